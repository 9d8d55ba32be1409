/*
 * Wraps Glide's RequestOptions so that each chained option setter returns ImageRequestOptions and
 * can be replaced at run time through Robust's PatchProxy. Most overrides make two proxy checks in
 * a fixed order: first under the inherited BaseRequestOptions return type, then under
 * ImageRequestOptions. Only when neither check is supported do they call the matching superclass
 * method. Each check carries the boxed arguments and a Class array naming the declared parameter
 * types. The static changeQuickRedirect field is the one piece of state every check reads. apply
 * and clone send their fallback through applyOptions and copyOptions, so those two methods are the
 * only places where the superclass apply and clone run.
 */
package app.image.request;

import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

// Each override first asks Robust whether a patch replaces it, then falls back to the superclass.
public final class ImageRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Shared by every instance and handed to each PatchProxy.proxy call below. No code in this
     * class assigns it, so whether any check reports a patch depends on what is stored here from
     * outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Sets whether loads with these options bypass the memory cache. The superclass runs only
     * after id 5323 and then id 5259 both report no patch. For example, with flag true and no
     * patch, the result is super.skipMemoryCache(true) cast to this class.
     */
    @Override
    public ImageRequestOptions skipMemoryCache(boolean flag) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so a patch reads it as a
        // byte, not a Boolean. The same encoding appears in useAnimationPool.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 5323, new Class[]{boolean.class}, BaseRequestOptions.class);
        // A supported result returns at once, so a patch on the first id hides any patch on the
        // second. The result must be an ImageRequestOptions, or the cast throws
        // ClassCastException. The same holds for every such check below.
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 5259, new Class[]{boolean.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.skipMemoryCache(flag);
    }

    /**
     * Replaces the bitmap transformation, with ids 5301 then 5281 checked first. Generics are
     * erased, so the parameter array lists the raw Transformation.class, and a patch cannot see
     * the Bitmap type argument in the signature.
     */
    @Override
    public ImageRequestOptions transform(Transformation<Bitmap> value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5301,
                new Class[]{Transformation.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5281,
                new Class[]{Transformation.class}, ImageRequestOptions.class);
        // super.transform marks the transformation as required. A patch under id 5281 must keep
        // that behaviour, or transform stops matching the unpatched result.
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.transform(value);
    }

    /**
     * Passes the flag to the superclass only after the checks under ids 5334 and 5248 both come
     * back unsupported.
     */
    @Override
    public ImageRequestOptions useAnimationPool(boolean flag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 5334, new Class[]{boolean.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 5248, new Class[]{boolean.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * Merges the settings of other into this instance. The method is not an override, so it has no
     * inherited signature to mirror. It makes a single check, id 5288, declared with
     * ImageRequestOptions as the return type.
     */
    public ImageRequestOptions applyOptions(BaseRequestOptions<?> other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 5288,
                new Class[]{BaseRequestOptions.class}, ImageRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        // super.apply is named explicitly, not apply. Calling apply here would reenter the
        // override below, which calls applyOptions again and recurses until the stack overflows.
        return (ImageRequestOptions) super.apply(other);
    }

    /**
     * Copies these options through super.clone after one check under id 5263. clone delegates
     * here, so this is the only method in the class that calls super.clone. Calling super rather
     * than clone keeps the two methods from calling each other without end.
     */
    public ImageRequestOptions copyOptions() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5263, new Class[0],
                ImageRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        // The same cast rule applies to the copy that super.clone returns.
        return (ImageRequestOptions) super.clone();
    }

    /**
     * Overrides the inherited apply, whose declared return type is the base options class. For
     * that reason its single check, id 5293, is declared with BaseRequestOptions.
     */
    @Override
    public ImageRequestOptions apply(BaseRequestOptions<?> other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 5293,
                new Class[]{BaseRequestOptions.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        // This delegates to applyOptions so that both entry points share one fallback to super.apply.
        // A patch on 5288 then covers calls through apply as well, unless 5293 is patched on its own,
        // which takes precedence.
        return applyOptions(other);
    }

    /**
     * Applies center-crop scaling through the superclass unless id 5291 or id 5290 answers first.
     */
    @Override
    public ImageRequestOptions centerCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5291, new Class[0],
                BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5290, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.centerCrop();
    }

    /**
     * Overrides Object's clone, so its one check, id 5337, is declared with Object.class as the
     * return type. The covariant ImageRequestOptions return type lets callers chain further
     * setters without a cast.
     */
    @Override
    public ImageRequestOptions clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5337, new Class[0],
                Object.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        // Cloning goes through copyOptions, so every clone shares the copy logic and the patch
        // hook 5263. The returned object is whatever super.clone produces, cast to this class.
        return copyOptions();
    }

    /**
     * Falls back to super.centerInside only when ids 5308 and 5274 are both unsupported.
     */
    @Override
    public ImageRequestOptions centerInside() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5308, new Class[0],
                BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5274, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.centerInside();
    }

    /**
     * Falls back to super.circleCrop only when ids 5302 and 5280 are both unsupported.
     */
    @Override
    public ImageRequestOptions circleCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5302, new Class[0],
                BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5280, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.circleCrop();
    }

    /**
     * The argument array holds the caller's Class object, while the parameter array names
     * Class.class itself. A patch therefore matches on the parameter type, not on the particular
     * class passed.
     */
    @Override
    public ImageRequestOptions decode(Class<?> type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 5317,
                new Class[]{Class.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 5265,
                new Class[]{Class.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.decode(type);
    }

    /**
     * Falls back to super.diskCacheStrategy only when ids 5332 and 5250 are both unsupported.
     */
    @Override
    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5332,
                new Class[]{DiskCacheStrategy.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5250,
                new Class[]{DiskCacheStrategy.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.diskCacheStrategy(value);
    }

    /**
     * Falls back to super.dontAnimate only when ids 5294 and 5287 are both unsupported.
     */
    @Override
    public ImageRequestOptions dontAnimate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5294, new Class[0],
                BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5287, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.dontAnimate();
    }

    /**
     * Falls back to super.downsample only when ids 5311 and 5271 are both unsupported.
     */
    @Override
    public ImageRequestOptions downsample(DownsampleStrategy value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5311,
                new Class[]{DownsampleStrategy.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5271,
                new Class[]{DownsampleStrategy.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.downsample(value);
    }

    /**
     * The int is boxed with new Integer only to fit the Object array. The parameter array lists
     * int.class, so a patch matches the primitive signature, not one that takes an Integer.
     */
    @Override
    public ImageRequestOptions error(int value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 5325,
                new Class[]{int.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false,
                5257, new Class[]{int.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.error(value);
    }

    /**
     * Falls back to super.fitCenter only when ids 5306 and 5276 are both unsupported.
     */
    @Override
    public ImageRequestOptions fitCenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5306, new Class[0],
                BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5276, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.fitCenter();
    }

    /**
     * Falls back to super.format only when ids 5313 and 5269 are both unsupported.
     */
    @Override
    public ImageRequestOptions format(DecodeFormat value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5313,
                new Class[]{DecodeFormat.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5269,
                new Class[]{DecodeFormat.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.format(value);
    }

    @Override
    public ImageRequestOptions lock() {
        // When id 5292 is supported, its result returns before id 5289 is checked, so neither the
        // typed patch nor super.lock runs on that call.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5292, new Class[0],
                BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5289, new Class[0],
                ImageRequestOptions.class);
        // Only the unpatched path locks. When patch 5289 is active, that patch decides
        // whether the options are locked.
        ImageRequestOptions options;
        if (typedResult.isSupported) {
            options = (ImageRequestOptions) typedResult.result;
        } else {
            // super.lock locks this instance and returns it. The call mutates the receiver in
            // place, and repeated calls return the same object.
            options = (ImageRequestOptions) super.lock();
        }
        return options;
    }

    /**
     * Falls back to super.optionalCenterCrop only when ids 5309 and 5273 are both unsupported.
     */
    @Override
    public ImageRequestOptions optionalCenterCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5309, new Class[0],
                BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5273, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.optionalCenterCrop();
    }

    /**
     * Falls back to super.optionalCenterInside only when ids 5305 and 5277 are both unsupported.
     */
    @Override
    public ImageRequestOptions optionalCenterInside() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5305, new Class[0],
                BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5277, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.optionalCenterInside();
    }

    /**
     * Falls back to super.optionalCircleCrop only when ids 5307 and 5275 are both unsupported.
     */
    @Override
    public ImageRequestOptions optionalCircleCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5307, new Class[0],
                BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5275, new Class[0],
                ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.optionalCircleCrop();
    }

    /**
     * Both ints are boxed in argument order, first then second, and the parameter array lists
     * int.class twice, so a patch receives them in that same order. For example, a call with 100
     * and 200 and no patch runs super.override(100, 200).
     */
    @Override
    public ImageRequestOptions override(int first, int second) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(first), new Integer(second)}, this,
                changeQuickRedirect, false, 5322, new Class[]{int.class, int.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{new Integer(first), new Integer(second)}, this,
                changeQuickRedirect, false, 5260, new Class[]{int.class, int.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.override(first, second);
    }

    /**
     * The two placeholder overloads use separate ids, 5329 and 5253 here and 5330 and 5252 below.
     * Their parameter arrays, int.class against Drawable.class, keep the two patch signatures
     * apart.
     */
    @Override
    public ImageRequestOptions placeholder(int value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 5329,
                new Class[]{int.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false,
                5253, new Class[]{int.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.placeholder(value);
    }

    /**
     * The drawable goes into the argument array unchanged. If neither id answers,
     * super.placeholder(drawable) receives the same object.
     */
    @Override
    public ImageRequestOptions placeholder(Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 5330,
                new Class[]{Drawable.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 5252,
                new Class[]{Drawable.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.placeholder(drawable);
    }

    /**
     * Falls back to super.priority only when ids 5331 and 5251 are both unsupported.
     */
    @Override
    public ImageRequestOptions priority(Priority value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5331,
                new Class[]{Priority.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5251,
                new Class[]{Priority.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.priority(value);
    }

    /**
     * The type variable Y is erased, so the value's parameter type is listed as Object.class. The
     * key and the value are passed in that order, matching the Class array.
     */
    @Override
    public <Y> ImageRequestOptions set(Option<Y> key, Y value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 5318,
                new Class[]{Option.class, Object.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 5264,
                new Class[]{Option.class, Object.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.set(key, value);
    }

    /**
     * Falls back to super.signature only when ids 5320 and 5262 are both unsupported. The key
     * object is passed to the patch or the superclass unchanged.
     */
    @Override
    public ImageRequestOptions signature(Key value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5320,
                new Class[]{Key.class}, BaseRequestOptions.class);
        if (result.isSupported) {
            return (ImageRequestOptions) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 5262,
                new Class[]{Key.class}, ImageRequestOptions.class);
        return typedResult.isSupported ? (ImageRequestOptions) typedResult.result : (ImageRequestOptions) super.signature(value);
    }
}
