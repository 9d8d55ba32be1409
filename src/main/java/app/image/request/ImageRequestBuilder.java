/*
 * Wraps Glide's RequestBuilder so that option and load calls return ImageRequestBuilder, which
 * lets chained calls stay on this type. Each method other than the constructor first passes its
 * arguments to PatchProxy.proxy along with the static changeQuickRedirect field. If the returned
 * result has isSupported set, that result is cast and returned, and the code below is skipped.
 * Overrides that come from BaseRequestOptions check two patch points in a row. Several overrides
 * forward to a public helper with its own patch point, so one call can pass two checks before the
 * parent runs.
 */
package app.image.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Builder whose every option method returns ImageRequestBuilder, so chained calls keep this type
 * and never fall back to the parent type RequestBuilder.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable
{
  // Robust hot-fix hook: every method first lets an installed patch take over the call.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Hands all four arguments straight to RequestBuilder. There is no patch check here, so
   * construction cannot be redirected the way the other methods can.
   */
  public ImageRequestBuilder(Glide paramGlide, RequestManager paramRequestManager, Class<TranscodeType> paramClass, Context paramContext)
  {
    super(paramGlide, paramRequestManager, paramClass, paramContext);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean paramBoolean)
  {
    // This override has two patch points. The first is keyed to the BaseRequestOptions-typed signature, and the
    // second, below, to the ImageRequestBuilder-typed one. A patch on either one replaces the
    // whole call.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { new Byte(paramBoolean ? (byte)1 : (byte)0) }, this, changeQuickRedirect, false, 5455, new Class[] { Boolean.TYPE }, BaseRequestOptions.class);
    // When a patch claims the call, its result is cast to ImageRequestBuilder as it is. A patch
    // must therefore return an instance of this class, or the cast throws ClassCastException.
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // The boolean goes into the argument array as a Byte of 1 or 0, while the signature array
    // names Boolean.TYPE. If the parameters change, keep the two arrays matched by position.
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { new Byte(paramBoolean ? (byte)1 : (byte)0) }, this, changeQuickRedirect, false, 5352, new Class[] { Boolean.TYPE }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // This line runs only when neither patch point claimed the call. The parent's result is then
    // cast back to this type.
    return (ImageRequestBuilder)super.skipMemoryCache(paramBoolean);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap> paramTransformation)
  {
    // The signature array lists the raw Transformation class. Generic type arguments are erased at
    // runtime, so Transformation<Bitmap> and any other Transformation look the same to the patch
    // lookup.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramTransformation }, this, changeQuickRedirect, false, 5433, new Class[] { Transformation.class }, BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramTransformation }, this, changeQuickRedirect, false, 5373, new Class[] { Transformation.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // super.transform marks the transformation as required, unlike an optional one. Keep that
    // if the path is rerouted.
    return (ImageRequestBuilder)super.transform(paramTransformation);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean paramBoolean)
  {
    // The boolean is boxed as a Byte of 1 or 0, as in skipMemoryCache. The flag itself is passed
    // to the parent unchanged.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { new Byte(paramBoolean ? (byte)1 : (byte)0) }, this, changeQuickRedirect, false, 5466, new Class[] { Boolean.TYPE }, BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { new Byte(paramBoolean ? (byte)1 : (byte)0) }, this, changeQuickRedirect, false, 5341, new Class[] { Boolean.TYPE }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.useAnimationPool(paramBoolean);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> paramOptions)
  {
    // This override from RequestBuilder has one patch point, keyed with RequestBuilder as the
    // return class, rather than the two-step BaseRequestOptions check.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramOptions }, this, changeQuickRedirect, false, 5415, new Class[] { BaseRequestOptions.class }, RequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // With no patch installed, apply(opts) passes this check and then the one in
    // applyRequestOptions. It then ends in the parent's apply, so there are two patch points in
    // all.
    return applyRequestOptions(paramOptions);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> paramListener)
  {
    // This is the only patch point that belongs to listener itself. After it, replaceListener and
    // addListener each add their own check.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramListener }, this, changeQuickRedirect, false, 5413, new Class[] { RequestListener.class }, RequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // Unlike addListener, which keeps earlier listeners, replaceListener first clears the stored
    // listeners. The given one is then the only listener left on the builder.
    return replaceListener(paramListener);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> load(Drawable paramDrawable)
  {
    // A Drawable model passes two patch points before it is stored. The options step below then
    // passes through the patch points of apply and applyRequestOptions.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramDrawable }, this, changeQuickRedirect, false, 5405, new Class[] { Drawable.class }, RequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramDrawable }, this, changeQuickRedirect, false, 5390, new Class[] { Drawable.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // This calls the parent's load(Object) overload rather than load(Drawable), and discards its
    // return value. The builder returned comes from this class's apply chain instead.
    super.load((Object)paramDrawable);
    // Unlike the other load methods, a Drawable model also applies the options from
    // RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE). Removing that call changes how Drawable loads behave.
    return (ImageRequestBuilder)apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
  }

  @Override
  public ImageRequestBuilder<TranscodeType> load(Uri paramUri)
  {
    // This is the first of two patch points for a Uri model, keyed with RequestBuilder as the
    // return class.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramUri }, this, changeQuickRedirect, false, 5403, new Class[] { Uri.class }, RequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramUri }, this, changeQuickRedirect, false, 5392, new Class[] { Uri.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // The parent's return value is dropped and this builder is returned as it is. Chained calls
    // therefore keep working on the same instance.
    super.load((Object)paramUri);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> load(File paramFile)
  {
    // The File path follows the same two-step check as Uri. A patch for either step must return an
    // ImageRequestBuilder.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramFile }, this, changeQuickRedirect, false, 5402, new Class[] { File.class }, RequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramFile }, this, changeQuickRedirect, false, 5393, new Class[] { File.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // The file is stored as a plain Object model. Its return value is discarded in the same way as
    // in load(Uri).
    super.load((Object)paramFile);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> load(Integer paramInteger)
  {
    // This override has only one patch point of its own. The second check happens inside
    // loadResource.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramInteger }, this, changeQuickRedirect, false, 5401, new Class[] { Integer.class }, RequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // Delegates to loadResource, which uses the parent's resource handling rather than storing the model
    // directly.
    return loadResource(paramInteger);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> load(Object paramObject)
  {
    // This is the catch-all model overload, with two patch points like the Uri and File loads.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramObject }, this, changeQuickRedirect, false, 5407, new Class[] { Object.class }, RequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramObject }, this, changeQuickRedirect, false, 5388, new Class[] { Object.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // The call goes to super, not to this.load(Object). Calling this class's method here would
    // re-enter this same override without end.
    super.load((Object)paramObject);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> load(String paramString)
  {
    // This is the single patch point owned by load(String), keyed to the RequestBuilder signature.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramString }, this, changeQuickRedirect, false, 5404, new Class[] { String.class }, RequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // Delegates so that a patch on loadString also covers load(String).
    return loadString(paramString);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> paramListener)
  {
    // This has one patch point, keyed with ImageRequestBuilder as the return class.
    // replaceListener depends on this method, so a patch here also changes listener().
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramListener }, this, changeQuickRedirect, false, 5383, new Class[] { RequestListener.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // Must call super.addListener: this is addListener, so dropping super would loop.
    super.addListener(paramListener);
    // This builder is returned rather than the parent's result. That keeps the declared type,
    // whatever the parent returns.
    return (ImageRequestBuilder)this;
  }

  /**
   * This is the target of the apply override. It calls super.apply, not this.apply, because going
   * through the override would loop between the two methods.
   */
  public ImageRequestBuilder<TranscodeType> applyRequestOptions(BaseRequestOptions<?> paramOptions)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramOptions }, this, changeQuickRedirect, false, 5380, new Class[] { BaseRequestOptions.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    return (ImageRequestBuilder)super.apply(paramOptions);
  }

  /**
   * This makes the copy that clone() returns. It uses the parent's clone, so which fields are
   * copied deeply or shared depends on RequestBuilder.
   */
  public ImageRequestBuilder<TranscodeType> copyBuilder()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5396, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // The parent's clone result is cast to this type. That works as long as the object being
    // copied is an ImageRequestBuilder.
    return (ImageRequestBuilder)super.clone();
  }

  /**
   * The diskCacheStrategy override reaches this method. It calls the parent's diskCacheStrategy
   * directly, so it does not re-enter that override.
   */
  public ImageRequestBuilder<TranscodeType> applyDiskCacheStrategy(DiskCacheStrategy paramStrategy)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramStrategy }, this, changeQuickRedirect, false, 5343, new Class[] { DiskCacheStrategy.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    return (ImageRequestBuilder)super.diskCacheStrategy(paramStrategy);
  }

  /**
   * The dontAnimate override forwards here. Calling super.dontAnimate, not this.dontAnimate,
   * prevents a loop between the two methods.
   */
  public ImageRequestBuilder<TranscodeType> disableTransition()
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5379, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    return (ImageRequestBuilder)super.dontAnimate();
  }

  /**
   * This is the target of listener(). It clears the stored listeners, then adds one, so at most
   * the given listener stays registered after an unpatched call.
   */
  public ImageRequestBuilder<TranscodeType> replaceListener(RequestListener<TranscodeType> paramListener)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramListener }, this, changeQuickRedirect, false, 5382, new Class[] { RequestListener.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // drop the current listeners before adding the new one
    super.listener(null);
    // Goes through addListener, so its patches still apply.
    return (ImageRequestBuilder)addListener(paramListener);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> clone()
  {
    // This single patch point is keyed with Object as the return class, not BaseRequestOptions or
    // RequestBuilder as in the other overrides.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5469, new Class[0], Object.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // Forwarding to copyBuilder means a patch on copyBuilder also covers clone(). An unpatched
    // clone passes two checks before the parent copies the builder.
    return copyBuilder();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> centerInside()
  {
    // This follows the same two-step pattern as the other option overrides: first the
    // BaseRequestOptions-keyed point, then the ImageRequestBuilder-keyed one.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5440, new Class[0], BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5366, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // The centering rule is applied by the parent. This class only changes the return type.
    return (ImageRequestBuilder)super.centerInside();
  }

  /**
   * This is the target of load(Integer). It calls super.load(Integer), the parent's own resource
   * overload, so it does not loop back into load(Integer).
   */
  public ImageRequestBuilder<TranscodeType> loadResource(Integer paramInteger)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramInteger }, this, changeQuickRedirect, false, 5394, new Class[] { Integer.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // The resource id is handled by the parent's load. A null Integer is passed on unchanged.
    return (ImageRequestBuilder)super.load(paramInteger);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> circleCrop()
  {
    // circleCrop has two patch points, like centerInside. With neither claiming the call, the
    // parent's required circle crop is applied.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5434, new Class[0], BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5372, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.circleCrop();
  }

  /**
   * This is the target of load(String). It stores the string as an Object model and returns this,
   * the same way the Uri, File and Object loads do.
   */
  public ImageRequestBuilder<TranscodeType> loadString(String paramString)
  {
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramString }, this, changeQuickRedirect, false, 5391, new Class[] { String.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // The parent's load(Object) is used, not load(String). Calling this class's load(String) would
    // loop back here.
    super.load((Object)paramString);
    return this;
  }

  /**
   * The target of override(int, int). With no patch installed, override(200, 100) passes
   * override's check and then this one, and then reaches the parent's override(200, 100).
   */
  public ImageRequestBuilder<TranscodeType> overrideSize(int paramInt1, int paramInt2)
  {
    // Both ints are boxed as Integer in the argument array, in the same order as the two
    // Integer.TYPE entries in the signature array.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { new Integer(paramInt1), new Integer(paramInt2) }, this, changeQuickRedirect, false, 5353, new Class[] { Integer.TYPE, Integer.TYPE }, ImageRequestBuilder.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // Both sizes go to the parent's override unchecked. Their range rules are whatever the parent
    // enforces.
    return (ImageRequestBuilder)super.override(paramInt1, paramInt2);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> decode(Class<?> paramClass)
  {
    // The Class argument is checked against the BaseRequestOptions-keyed point first. The
    // ImageRequestBuilder-keyed one is checked second.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramClass }, this, changeQuickRedirect, false, 5449, new Class[] { Class.class }, BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramClass }, this, changeQuickRedirect, false, 5357, new Class[] { Class.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // The resource class to decode into is set by the parent. A null class is passed on as it is.
    return (ImageRequestBuilder)super.decode(paramClass);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy paramStrategy)
  {
    // Only one patch point lives in this override. The second one is in applyDiskCacheStrategy,
    // which is called next.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramStrategy }, this, changeQuickRedirect, false, 5464, new Class[] { DiskCacheStrategy.class }, BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // Forwarding means a patch on applyDiskCacheStrategy changes every diskCacheStrategy call,
    // including calls that arrive through the base-typed override.
    return applyDiskCacheStrategy(paramStrategy);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> dontAnimate()
  {
    // This is the BaseRequestOptions-keyed patch point. disableTransition adds the
    // ImageRequestBuilder-keyed one.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5426, new Class[0], BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // Routes to disableTransition so the parent's dontAnimate runs behind one patch point.
    return disableTransition();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy paramDownsampleStrategy)
  {
    // The downsample strategy passes two patch points before the parent records it.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramDownsampleStrategy }, this, changeQuickRedirect, false, 5443, new Class[] { DownsampleStrategy.class }, BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramDownsampleStrategy }, this, changeQuickRedirect, false, 5363, new Class[] { DownsampleStrategy.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.downsample(paramDownsampleStrategy);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> error(int paramInt)
  {
    // The resource id is boxed as Integer for the patch lookup. Integer.TYPE in the signature
    // array keeps the primitive int signature.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { new Integer(paramInt) }, this, changeQuickRedirect, false, 5457, new Class[] { Integer.TYPE }, BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { new Integer(paramInt) }, this, changeQuickRedirect, false, 5350, new Class[] { Integer.TYPE }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // This int overload of error is separate from any other error overloads, so patches on those
    // do not affect it.
    return (ImageRequestBuilder)super.error(paramInt);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> fitCenter()
  {
    // fitCenter follows the same two-step check as centerInside and circleCrop. The first point is
    // BaseRequestOptions-keyed and the second is ImageRequestBuilder-keyed.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5438, new Class[0], BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5368, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.fitCenter();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> format(DecodeFormat paramFormat)
  {
    // The DecodeFormat is passed to the patch lookup as it is, with no boxing, because it is
    // already an object.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramFormat }, this, changeQuickRedirect, false, 5445, new Class[] { DecodeFormat.class }, BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramFormat }, this, changeQuickRedirect, false, 5361, new Class[] { DecodeFormat.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.format(paramFormat);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> optionalCenterCrop()
  {
    // This optional variant has patch points separate from the other crop and centering methods.
    // Patching centerCrop would not change this path.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5441, new Class[0], BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5365, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.optionalCenterCrop();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> optionalCenterInside()
  {
    // optionalCenterInside has its own pair of patch points. A patch on centerInside does not
    // reach this method.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5437, new Class[0], BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5369, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.optionalCenterInside();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> optionalCircleCrop()
  {
    // optionalCircleCrop is likewise patched apart from circleCrop, even though both end in the
    // parent's crop logic.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5439, new Class[0], BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5367, new Class[0], ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.optionalCircleCrop();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> override(int paramInt1, int paramInt2)
  {
    // This is the only patch point for the base-typed override. The boxing and forwarding that
    // follow are handled in overrideSize.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { new Integer(paramInt1), new Integer(paramInt2) }, this, changeQuickRedirect, false, 5454, new Class[] { Integer.TYPE, Integer.TYPE }, BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    // The BaseRequestOptions-typed override forwards to overrideSize. Ints are boxed as Integer for the patch with the
    // Integer.TYPE signature.
    return overrideSize(paramInt1, paramInt2);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> placeholder(int paramInt)
  {
    // The int placeholder is a resource id, boxed as Integer for the lookup. The Drawable overload
    // below has its own separate patch points.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { new Integer(paramInt) }, this, changeQuickRedirect, false, 5461, new Class[] { Integer.TYPE }, BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { new Integer(paramInt) }, this, changeQuickRedirect, false, 5346, new Class[] { Integer.TYPE }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.placeholder(paramInt);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> placeholder(Drawable paramDrawable)
  {
    // A Drawable placeholder is patched apart from the int overload, so each overload must be
    // patched on its own.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramDrawable }, this, changeQuickRedirect, false, 5462, new Class[] { Drawable.class }, BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramDrawable }, this, changeQuickRedirect, false, 5345, new Class[] { Drawable.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.placeholder(paramDrawable);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> priority(Priority paramPriority)
  {
    // The Priority value passes two patch points before the parent stores it.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramPriority }, this, changeQuickRedirect, false, 5463, new Class[] { Priority.class }, BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramPriority }, this, changeQuickRedirect, false, 5344, new Class[] { Priority.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    return (ImageRequestBuilder)super.priority(paramPriority);
  }

  @Override
  public <Y> ImageRequestBuilder<TranscodeType> set(Option<Y> paramOption, Y paramValue)
  {
    // The value of type Y is listed as Object.class in the signature array, because generic
    // parameters erase to Object at runtime.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramOption, paramValue }, this, changeQuickRedirect, false, 5450, new Class[] { Option.class, Object.class }, BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramOption, paramValue }, this, changeQuickRedirect, false, 5356, new Class[] { Option.class, Object.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // The option and its value are stored by the parent. Any check that a value suits its option
    // is left to the parent.
    return (ImageRequestBuilder)super.set(paramOption, paramValue);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> signature(Key paramKey)
  {
    // The cache key passes two patch points before it reaches the parent. A patch that swaps the
    // key changes which cached entries this request can match.
    PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[] { paramKey }, this, changeQuickRedirect, false, 5452, new Class[] { Key.class }, BaseRequestOptions.class);
    if (localPatchProxyResult.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult.result;
    PatchProxyResult localPatchProxyResult2 = PatchProxy.proxy(new Object[] { paramKey }, this, changeQuickRedirect, false, 5355, new Class[] { Key.class }, ImageRequestBuilder.class);
    if (localPatchProxyResult2.isSupported)
      return (ImageRequestBuilder)localPatchProxyResult2.result;
    // The key goes to the parent's signature unchanged. The cast relies on the parent returning this
    // builder.
    return (ImageRequestBuilder)super.signature(paramKey);
  }
}
