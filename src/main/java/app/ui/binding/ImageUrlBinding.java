/*
 * Binds a single string, title, to a two-image layout. That one value decides whether coverImage
 * is visible and is also the URL passed to loadUrl for imageView. setTitle marks bit 0x1 and the
 * constructor marks 0x2. executeBindings tests both under mask 0x3, so every pass refreshes both
 * views together.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ImageLoader;
import app.binding.ViewUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import androidx.databinding.DataBindingComponent;

/**
 * 图片url
 */
public class ImageUrlBinding extends CoverBaseBinding {
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    public static ChangeQuickRedirect changeQuickRedirect;

    public ImageUrlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the RelativeLayout root, 1 is imageView and 2 is the view handed to
        // the base class as coverImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private ImageUrlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageView) bindings[2]));
        this.mDirtyFlags = -1L;
        // Fails during construction when no DataBindingComponent is supplied, since
        // executeBindings calls through it for every image load.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.coverImage.setTag((Object) null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag((Object) null);
        this.imageView = ((ImageView) bindings[1]);
        this.imageView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1381, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // 0x2 lies inside mask 0x3, so the first pass binds whatever title holds at that
                // moment, null included.
                this.mDirtyFlags = 0x2L;
            }
            this.requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1384, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            // Snapshot and clear under the lock, so a setTitle call during binding marks a new bit
            // and is not lost.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            String title = this.title;
            boolean titleVisible = false;
            if ((dirtyFlags & 0x3L) != 0L) {
                // TextUtils.isEmpty treats null and "" alike. coverImage is hidden in both cases
                // and shown for any other string; for example, "a.jpg" makes it visible.
                titleVisible = !TextUtils.isEmpty(title);
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                ViewUtils.setVisible(this.coverImage, titleVisible);
                // loadUrl receives title unchanged, whether or not it is empty.
                this.mBindingComponent.a().loadUrl(this.imageView, title);
            }
        }
    }

    /**
     * Reports pending work while either bit remains set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Marks bit 0x1, notifies property id 43, then schedules the rebind that applies both the
     * visibility and the image.
     */
    @Override
    public void setTitle(@Nullable String title) {
        if (!PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 1383, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.title = title;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(43);
            super.requestRebind();
        }
    }
}
