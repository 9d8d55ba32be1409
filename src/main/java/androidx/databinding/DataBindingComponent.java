/*
 * Every getter returns null unless a component overrides it, and getImageLoader only forwards to
 * a(), so a component that overrides a() alone serves both names.
 */
package androidx.databinding;

import app.binding.ImageLoader;
import com.telnevel.yonglian.binding.FragmentBindingAdapters;

/**
 * The app's data-binding component (what the data-binding compiler generates from the adapters
 * whose methods are not static): the bindings ask it for those adapters. A component supplies the
 * ones its screens use; the others it leaves null.
 */
public interface DataBindingComponent {
    default FragmentBindingAdapters getFragmentBindingAdapters() {
        return null;
    }

    /**
     * A component that overrides getImageLoader instead leaves a() returning null for its callers.
     */
    default ImageLoader getImageLoader() {
        return a();
    }

    /** getImageLoader under the name that ImageLoaderHolder and the app.ui.binding classes use. */
    default ImageLoader a() {
        return null;
    }
}
