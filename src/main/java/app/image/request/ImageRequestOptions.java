package app.image.request;

import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import j.f.a.n.n_2;
import j.f.a.n.s_2;
import j.f.a.n.u.k_2;
import j.f.a.n.w.c.m_2;
import j.f.a.r.g_2;

// Each override first asks Robust whether a patch replaces it, then falls back to the superclass.
public final class ImageRequestOptions extends g_2 implements Cloneable {
    /**
     * Robust assigns this field when a patch is loaded. While it is null, PatchProxy reports every
     * call as unsupported, so each method runs its fallback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public j.f.a.r.a A(boolean flag) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so a patch reads it as a
        // byte, not a Boolean. The same encoding appears in F.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 5323, new Class[]{boolean.class}, j.f.a.r.a.class);
        // Calls always try the base-typed id first. If a patch exists there, the typed id below is
        // never consulted, even if it is patched too.
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 5259, new Class[]{boolean.class}, ImageRequestOptions.class);
        // Fallback for the typed form of the hook. A patch can replace this method under either
        // its base-typed or its ImageRequestOptions-typed signature, so both ids are checked
        // before the superclass runs. The result is cast to ImageRequestOptions, so a patch for
        // either id must return an instance of this class or the cast throws.
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.A(flag);
    }

    @Override
    public j.f.a.r.a B(s_2 value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5301,
                new Class[]{s_2.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5281,
                new Class[]{s_2.class}, ImageRequestOptions.class);
        // This goes to C with true as its second argument rather than to super.B. A patch under id
        // 5281 must keep that behaviour, or B stops matching the unpatched result.
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) C(value, true);
    }

    @Override
    public j.f.a.r.a F(boolean flag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 5334, new Class[]{boolean.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 5248, new Class[]{boolean.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.F(flag);
    }

    public ImageRequestOptions applyOptions(j.f.a.r.a<?> other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 5288,
                new Class[]{j.f.a.r.a.class}, ImageRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        // The cast holds only while super.a returns the receiver or another ImageRequestOptions. A
        // result of a different subclass would throw here.
        return (ImageRequestOptions) super.a(other);
    }

    public ImageRequestOptions copyOptions() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5263, new Class[0],
                ImageRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        // The same cast rule applies to the copy that super.f_4 returns.
        return (ImageRequestOptions) super.f_4();
    }

    @Override
    public j.f.a.r.a a(j.f.a.r.a other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 5293,
                new Class[]{j.f.a.r.a.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        // This delegates to applyOptions so that both entry points share one fallback to super.a.
        // A patch on 5288 then covers calls through a as well, unless 5293 is patched on its own,
        // which takes precedence.
        return applyOptions(other);
    }

    @Override
    public j.f.a.r.a c() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5291, new Class[0],
                j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5290, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5337, new Class[0],
                Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Cloning goes through copyOptions, so a clone and f_4 share the copy logic and the patch
        // hook 5263. The returned object is whatever super.f_4 produces, cast to this class.
        return copyOptions();
    }

    @Override
    public j.f.a.r.a d() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5308, new Class[0],
                j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5274, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.d();
    }

    @Override
    public j.f.a.r.a e() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5302, new Class[0],
                j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5280, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.e();
    }

    @Override
    public j.f.a.r.a f_4() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5319, new Class[0],
                j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        // This routes to copyOptions instead of calling super.f_4 directly. That keeps one hook,
        // 5263, covering every copy path, while 5319 can still replace f_4 by itself.
        return copyOptions();
    }

    @Override
    public j.f.a.r.a g(Class type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 5317,
                new Class[]{Class.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 5265,
                new Class[]{Class.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.g(type);
    }

    @Override
    public j.f.a.r.a h(k_2 value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5332,
                new Class[]{k_2.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5250,
                new Class[]{k_2.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.h(value);
    }

    @Override
    public j.f.a.r.a i() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5294, new Class[0],
                j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5287, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.i();
    }

    @Override
    public j.f.a.r.a j(m_2 value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5311,
                new Class[]{m_2.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5271,
                new Class[]{m_2.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.j(value);
    }

    @Override
    public j.f.a.r.a k(int value) {
        // The int is boxed into an Integer in the argument array, and patches receive it in that
        // form. The same applies to u and to both ints of t.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 5325,
                new Class[]{int.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false,
                5257, new Class[]{int.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.k(value);
    }

    @Override
    public j.f.a.r.a l() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5306, new Class[0],
                j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5276, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.l();
    }

    @Override
    public j.f.a.r.a m(j.f.a.n.b value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5313,
                new Class[]{j.f.a.n.b.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5269,
                new Class[]{j.f.a.n.b.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.m(value);
    }

    @Override
    public j.f.a.r.a o() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5292, new Class[0],
                j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5289, new Class[0],
                ImageRequestOptions.class);
        // Only the unpatched path touches t_2. When patch 5289 is active, that patch decides
        // whether the flag is set.
        ImageRequestOptions options;
        if (typedResult.isSupported) {
            options = (ImageRequestOptions) typedResult.result;
        } else {
            // Unlike the other overrides, o sets t_2 directly on this instance and returns this
            // instead of calling super.o. The call mutates the receiver in place, and repeated
            // calls return the same object.
            t_2 = true;
            options = this;
        }
        return options;
    }

    @Override
    public j.f.a.r.a p() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5309, new Class[0],
                j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5273, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.p();
    }

    @Override
    public j.f.a.r.a q() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5305, new Class[0],
                j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5277, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.q();
    }

    @Override
    public j.f.a.r.a r() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5307, new Class[0],
                j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5275, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.r();
    }

    @Override
    public j.f.a.r.a t(int first, int second) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(first), new Integer(second)}, this,
                changeQuickRedirect, false, 5322, new Class[]{int.class, int.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{new Integer(first), new Integer(second)}, this,
                changeQuickRedirect, false, 5260, new Class[]{int.class, int.class}, ImageRequestOptions.class);
        // The first and second arguments are passed to super.t in their given order, matching the
        // order of the boxed array handed to the patch.
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.t(first, second);
    }

    @Override
    public j.f.a.r.a u(int value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 5329,
                new Class[]{int.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false,
                5253, new Class[]{int.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.u(value);
    }

    @Override
    public j.f.a.r.a v(Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 5330,
                new Class[]{Drawable.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 5252,
                new Class[]{Drawable.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.v(drawable);
    }

    @Override
    public j.f.a.r.a w(j.f.a.g_2 value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5331,
                new Class[]{j.f.a.g_2.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5251,
                new Class[]{j.f.a.g_2.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.w(value);
    }

    @Override
    public j.f.a.r.a y(n_2 key, Object value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 5318,
                new Class[]{n_2.class, Object.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 5264,
                new Class[]{n_2.class, Object.class}, ImageRequestOptions.class);
        // The key and value pair is forwarded unchanged. Any checks on null or on duplicate keys
        // happen in super.y, not here.
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.y(key, value);
    }

    @Override
    public j.f.a.r.a z(j.f.a.n.m_2 value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5320,
                new Class[]{j.f.a.n.m_2.class}, j.f.a.r.a.class);
        if (result.isSupported) {
            return (j.f.a.r.a) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5262,
                new Class[]{j.f.a.n.m_2.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.z(value);
    }
}
