/*
 * Abstract binding base that keeps a cover image, its container and a photo pager as final fields,
 * which a subclass passes in after mapping its layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.util.view.PhotoViewPager;

public abstract class PhotoPagerBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    // fields
    public final ImageView coverImage;
    public final RelativeLayout container;
    public final PhotoViewPager photoPager;

    public PhotoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage, RelativeLayout container, PhotoViewPager photoPager
    ) {
        // The local field count goes to ViewDataBinding, which tracks that many observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.container = container;
        this.photoPager = photoPager;
    }
}
