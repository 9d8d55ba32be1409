package app.image.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import j.f.a.c;
import j.f.a.i_2;
import j.f.a.j_2;
import j.f.a.n.b;
import j.f.a.n.n_2;
import j.f.a.n.s_2;
import j.f.a.n.u.k_2;
import j.f.a.n.w.c.m_2;
import j.f.a.r.a;
import j.f.a.r.f_2;
import j.f.a.r.g_2;

import java.io.File;

/**
 * Builder whose every option method returns ImageRequestBuilder, so chained calls keep this type
 * and never fall back to the parent type i_2.
 */
public class ImageRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable
{
  // Robust hot-fix hook: every method first lets an installed patch take over the call.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Passes all four arguments straight to the parent; this class adds no state of its own.
   */
  public ImageRequestBuilder(c paramGlide, j_2 paramRequestManager, Class<TranscodeType> paramClass, Context paramContext)
  {
    super(paramGlide, paramRequestManager, paramClass, paramContext);
  }

  @Override
  public a A(boolean paramBoolean)
  {
    // This override has two patch points. The first is keyed to the a-typed signature, and the
    // second, below, to the ImageRequestBuilder-typed one. A patch on either one replaces the
    // whole call.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { new Byte(paramBoolean ? (byte)1 : (byte)0) }, this, changeQuickRedirect, false, 5455, new Class[] { Boolean.TYPE }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    // The boolean travels to the patch as a Byte, 1 or 0, matching the Boolean.TYPE entry in the
    // signature array.
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { new Byte(paramBoolean ? (byte)1 : (byte)0) }, this, changeQuickRedirect, false, 5352, new Class[] { Boolean.TYPE }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // The cast always holds, because the parent returns this builder.
    return (ImageRequestBuilder)super.A(paramBoolean);
  }

  @Override
  public a B(s_2 paramTransformation)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramTransformation }, this, changeQuickRedirect, false, 5433, new Class[] { s_2.class }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramTransformation }, this, changeQuickRedirect, false, 5373, new Class[] { s_2.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // Passes true as the second argument to C, unlike a plain transformation call. Keep the flag
    // if the path is rerouted.
    return (ImageRequestBuilder)C(paramTransformation, true);
  }

  @Override
  public a F(boolean paramBoolean)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { new Byte(paramBoolean ? (byte)1 : (byte)0) }, this, changeQuickRedirect, false, 5466, new Class[] { Boolean.TYPE }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { new Byte(paramBoolean ? (byte)1 : (byte)0) }, this, changeQuickRedirect, false, 5341, new Class[] { Boolean.TYPE }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.F(paramBoolean);
  }

  @Override
  public i_2 G(f_2<TranscodeType> paramListener)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramListener }, this, changeQuickRedirect, false, 5412, new Class[] { f_2.class }, i_2.class);
    if (localPatchProxyResult.isSupported)
      return (i_2)localPatchProxyResult.result;
    // Routes through addListener, which calls super.G directly. Calling G here instead would
    // recurse forever.
    return addListener(paramListener);
  }

  @Override
  public i_2 H_2(a paramOptions)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramOptions }, this, changeQuickRedirect, false, 5415, new Class[] { a.class }, i_2.class);
    if (localPatchProxyResult.isSupported)
      return (i_2)localPatchProxyResult.result;
    // Goes through applyRequestOptions so that patches keyed to either signature still run.
    return applyRequestOptions(paramOptions);
  }

  @Override
  public i_2 J_2()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5398, new Class[0], i_2.class);
    if (localPatchProxyResult.isSupported)
      return (i_2)localPatchProxyResult.result;
    // Copies through copyBuilder, so J_2, f_4 and clone all share one copy path and one set of
    // patch points.
    return copyBuilder();
  }

  @Override
  public i_2 N(f_2<TranscodeType> paramListener)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramListener }, this, changeQuickRedirect, false, 5413, new Class[] { f_2.class }, i_2.class);
    if (localPatchProxyResult.isSupported)
      return (i_2)localPatchProxyResult.result;
    // Replace semantics: the existing listeners are dropped first.
    return replaceListener(paramListener);
  }

  @Override
  public i_2 O(Drawable paramDrawable)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramDrawable }, this, changeQuickRedirect, false, 5405, new Class[] { Drawable.class }, i_2.class);
    if (localPatchProxyResult.isSupported)
      return (i_2)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramDrawable }, this, changeQuickRedirect, false, 5390, new Class[] { Drawable.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    F = paramDrawable;
    I = true;
    // Unlike the other load methods, a Drawable model also applies the options from
    // g_2.G(k_2.a_4). Removing that call changes how Drawable loads behave.
    return (ImageRequestBuilder)H_2(g_2.G(k_2.a_4));
  }

  @Override
  public i_2 P(Uri paramUri)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramUri }, this, changeQuickRedirect, false, 5403, new Class[] { Uri.class }, i_2.class);
    if (localPatchProxyResult.isSupported)
      return (i_2)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramUri }, this, changeQuickRedirect, false, 5392, new Class[] { Uri.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // Stores the Uri as given. A null Uri is stored as the model unchanged.
    F = paramUri;
    I = true;
    // Returns the same builder, not a copy, so later calls modify this request.
    return this;
  }

  @Override
  public i_2 Q(File paramFile)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramFile }, this, changeQuickRedirect, false, 5402, new Class[] { File.class }, i_2.class);
    if (localPatchProxyResult.isSupported)
      return (i_2)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramFile }, this, changeQuickRedirect, false, 5393, new Class[] { File.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    F = paramFile;
    I = true;
    return this;
  }

  @Override
  public i_2 R(Integer paramInteger)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramInteger }, this, changeQuickRedirect, false, 5401, new Class[] { Integer.class }, i_2.class);
    if (localPatchProxyResult.isSupported)
      return (i_2)localPatchProxyResult.result;
    // Delegates to loadResource, which uses the parent's resource handling rather than setting F
    // directly.
    return loadResource(paramInteger);
  }

  @Override
  public i_2 S(Object paramObject)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramObject }, this, changeQuickRedirect, false, 5407, new Class[] { Object.class }, i_2.class);
    if (localPatchProxyResult.isSupported)
      return (i_2)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramObject }, this, changeQuickRedirect, false, 5388, new Class[] { Object.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // Accepts any model type. Nothing here checks the type before the request is built.
    F = paramObject;
    I = true;
    return this;
  }

  @Override
  public i_2 T(String paramString)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramString }, this, changeQuickRedirect, false, 5404, new Class[] { String.class }, i_2.class);
    if (localPatchProxyResult.isSupported)
      return (i_2)localPatchProxyResult.result;
    // Delegates so that a patch on loadString also covers T.
    return loadString(paramString);
  }

  public ImageRequestBuilder<TranscodeType> addListener(f_2<TranscodeType> paramListener)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramListener }, this, changeQuickRedirect, false, 5383, new Class[] { f_2.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // Must call super.G, not G. G in this class comes back here, so dropping super would loop.
    super.G(paramListener);
    return (ImageRequestBuilder)this;
  }

  public ImageRequestBuilder<TranscodeType> applyRequestOptions(a<?> paramOptions)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramOptions }, this, changeQuickRedirect, false, 5380, new Class[] { a.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // The parent merges the given options into this builder and returns it, hence the cast.
    return (ImageRequestBuilder)super.H_2(paramOptions);
  }

  public ImageRequestBuilder<TranscodeType> copyBuilder()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5396, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // Uses the parent's copy, so the result is a separate builder of this class.
    return (ImageRequestBuilder)super.J_2();
  }

  @Override
  public a a(a paramOptions)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramOptions }, this, changeQuickRedirect, false, 5425, new Class[] { a.class }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    // Shares one path with H_2 so that option merging is patched in one place.
    return applyRequestOptions(paramOptions);
  }

  public ImageRequestBuilder<TranscodeType> applyDiskCacheStrategy(k_2 paramStrategy)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramStrategy }, this, changeQuickRedirect, false, 5343, new Class[] { k_2.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    return (ImageRequestBuilder)super.h(paramStrategy);
  }

  public ImageRequestBuilder<TranscodeType> disableTransition()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5379, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    return (ImageRequestBuilder)super.i();
  }

  public ImageRequestBuilder<TranscodeType> replaceListener(f_2<TranscodeType> paramListener)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramListener }, this, changeQuickRedirect, false, 5382, new Class[] { f_2.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // drop the current listeners before adding the new one
    G = null;
    // Goes through G, and so through addListener, so patches on either still apply.
    return (ImageRequestBuilder)G(paramListener);
  }

  @Override
  public Object clone()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5469, new Class[0], Object.class);
    if (localPatchProxyResult.isSupported)
      return localPatchProxyResult.result;
    // clone returns a copy built by copyBuilder, not Object.clone, so the parent's copy logic
    // runs.
    return copyBuilder();
  }

  @Override
  public a d()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5440, new Class[0], a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5366, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.d();
  }

  public ImageRequestBuilder<TranscodeType> loadResource(Integer paramInteger)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramInteger }, this, changeQuickRedirect, false, 5394, new Class[] { Integer.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // The resource id is handled by the parent's R. A null Integer is passed on unchanged.
    return (ImageRequestBuilder)super.R(paramInteger);
  }

  @Override
  public a e()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5434, new Class[0], a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5372, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.e();
  }

  public ImageRequestBuilder<TranscodeType> loadString(String paramString)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramString }, this, changeQuickRedirect, false, 5391, new Class[] { String.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // Sets the string as the model directly, without parsing it into a Uri or file.
    F = paramString;
    I = true;
    return this;
  }

  @Override
  public a f_4()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5451, new Class[0], a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    // f_4 is another copy entry point. It returns a new builder rather than this one.
    return copyBuilder();
  }

  public ImageRequestBuilder<TranscodeType> overrideSize(int paramInt1, int paramInt2)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { new Integer(paramInt1), new Integer(paramInt2) }, this, changeQuickRedirect, false, 5353, new Class[] { Integer.TYPE, Integer.TYPE }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // Both sizes go to the parent's t unchecked. Their range rules are whatever the parent
    // enforces.
    return (ImageRequestBuilder)super.t(paramInt1, paramInt2);
  }

  @Override
  public a g(Class<?> paramClass)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramClass }, this, changeQuickRedirect, false, 5449, new Class[] { Class.class }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramClass }, this, changeQuickRedirect, false, 5357, new Class[] { Class.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.g(paramClass);
  }

  @Override
  public a h(k_2 paramStrategy)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramStrategy }, this, changeQuickRedirect, false, 5464, new Class[] { k_2.class }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    // Routes to applyDiskCacheStrategy so the strategy setting has a single patchable path.
    return applyDiskCacheStrategy(paramStrategy);
  }

  @Override
  public a i()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5426, new Class[0], a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    // Routes to disableTransition so the parent's i runs behind one patch point.
    return disableTransition();
  }

  @Override
  public a j(m_2 paramDownsampleStrategy)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramDownsampleStrategy }, this, changeQuickRedirect, false, 5443, new Class[] { m_2.class }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramDownsampleStrategy }, this, changeQuickRedirect, false, 5363, new Class[] { m_2.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.j(paramDownsampleStrategy);
  }

  @Override
  public a k(int paramInt)
  {
    // The int goes to the patch boxed as an Integer. The first patch point wins if both are
    // installed.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { new Integer(paramInt) }, this, changeQuickRedirect, false, 5457, new Class[] { Integer.TYPE }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { new Integer(paramInt) }, this, changeQuickRedirect, false, 5350, new Class[] { Integer.TYPE }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.k(paramInt);
  }

  @Override
  public a l()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5438, new Class[0], a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5368, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.l();
  }

  @Override
  public a m(b paramFormat)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramFormat }, this, changeQuickRedirect, false, 5445, new Class[] { b.class }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramFormat }, this, changeQuickRedirect, false, 5361, new Class[] { b.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.m(paramFormat);
  }

  @Override
  public a p()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5441, new Class[0], a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5365, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.p();
  }

  @Override
  public a q()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5437, new Class[0], a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5369, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.q();
  }

  @Override
  public a r()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5439, new Class[0], a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5367, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.r();
  }

  @Override
  public a t(int paramInt1, int paramInt2)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { new Integer(paramInt1), new Integer(paramInt2) }, this, changeQuickRedirect, false, 5454, new Class[] { Integer.TYPE, Integer.TYPE }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    // The a-typed t forwards to overrideSize. Ints are boxed as Integer for the patch with the
    // Integer.TYPE signature.
    return overrideSize(paramInt1, paramInt2);
  }

  @Override
  public a u(int paramInt)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { new Integer(paramInt) }, this, changeQuickRedirect, false, 5461, new Class[] { Integer.TYPE }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { new Integer(paramInt) }, this, changeQuickRedirect, false, 5346, new Class[] { Integer.TYPE }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.u(paramInt);
  }

  @Override
  public a v(Drawable paramDrawable)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramDrawable }, this, changeQuickRedirect, false, 5462, new Class[] { Drawable.class }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramDrawable }, this, changeQuickRedirect, false, 5345, new Class[] { Drawable.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.v(paramDrawable);
  }

  @Override
  public a w(j.f.a.g_2 paramPriority)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramPriority }, this, changeQuickRedirect, false, 5463, new Class[] { j.f.a.g_2.class }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramPriority }, this, changeQuickRedirect, false, 5344, new Class[] { j.f.a.g_2.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.w(paramPriority);
  }

  @Override
  public a y(n_2 paramOption, Object paramValue)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramOption, paramValue }, this, changeQuickRedirect, false, 5450, new Class[] { n_2.class, Object.class }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramOption, paramValue }, this, changeQuickRedirect, false, 5356, new Class[] { n_2.class, Object.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // The option and value pass through unchanged, and a null value reaches the parent as is.
    return (ImageRequestBuilder)super.y(paramOption, paramValue);
  }

  @Override
  public a z(j.f.a.n.m_2 paramKey)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramKey }, this, changeQuickRedirect, false, 5452, new Class[] { j.f.a.n.m_2.class }, a.class);
    if (localPatchProxyResult.isSupported)
      return (a)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramKey }, this, changeQuickRedirect, false, 5355, new Class[] { j.f.a.n.m_2.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // The key goes to the parent's z unchanged. The cast relies on the parent returning this
    // builder.
    return (ImageRequestBuilder)super.z(paramKey);
  }
}
