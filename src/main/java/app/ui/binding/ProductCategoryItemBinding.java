/*
 * Binds one product-category entry. The category's image URL and name go into an ImageView and a
 * TextView, and a separate selected flag sets the visibility of that same ImageView. setCategory
 * and setSelected each set one bit and request a rebind. executeBindings snapshots and clears the
 * bits, reads the category's fields only when its bit or the initial-pass bit is set, and touches
 * each view only for the bits that cover it. Image loading goes through the ImageLoader from the
 * binding component, which must be present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.ProductCategory;
import androidx.databinding.DataBindingComponent;
import com.telnevel.yonglian.binding.BindingAdapters;

public class ProductCategoryItemBinding extends AbstractProductCategoryBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 0x1 category, 0x2 selected, 0x4 initial pass; the value starts at -1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView nameView;

    public ProductCategoryItemBinding(DataBindingComponent bindingComponent,
                                      View root) {
        // 3 slots and no id map: the root layout, the icon and the name, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null));
    }

    private ProductCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Throws at construction when there is no binding component, since executeBindings needs
        // mBindingComponent.getImageLoader().
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // marks every binding dirty unless a hotfix patch handles it
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1254, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x4 sits in both masks, 0x5 and 0x6, so the first pass loads the image, sets the
            // name and applies selected.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // If the call is handled by the patch path, the flags are not cleared and
        // hasPendingBindings stays true.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1258, new Class[0], void.class).isSupported) {
            return;
        }

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With category null, both strings stay null, and those nulls are still passed to the
        // image loader and the name view.
        com.telnevel.yonglian.base.ProductCategory category = this.category;
        boolean selected = this.selected;
        java.lang.String categoryCategoryImage = null;
        java.lang.String categoryCategoryName = null;


        if ((dirtyFlags & 0x5L) != 0) {


            if (category != null) {
                // read category.category_image
                categoryCategoryImage = category.getCategory_image();
                // read category.category_name
                categoryCategoryName = category.getCategory_name();
            }
        }
        // Example: setSelected(true) alone gives flags 0x2, so this block is skipped and only the
        // visibility below changes; setCategory alone gives 0x1 and leaves the visibility as it
        // was.
        if ((dirtyFlags & 0x5L) != 0) {
            mBindingComponent.getImageLoader().loadUrl(this.iconView, categoryCategoryImage);
            BindingAdapters.setText(this.nameView, categoryCategoryName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon is shown or hidden by selected alone, whether or not the category has an
            // image.
            ViewUtils.setVisible(this.iconView, selected);
        }
    }

    @Override
    public void setCategory(com.telnevel.yonglian.base.ProductCategory category) {
        if (PatchProxy.proxy(new Object[]{category}, this, changeQuickRedirect, false, 1256, new Class[]{ProductCategory.class}, void.class).isSupported) {
            return;
        }

        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        // The boolean is boxed as a Byte 1 or 0 for PatchProxy, with boolean.class as its declared
        // type.
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1257, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // The value is stored before bit 0x2 is set under the lock, so the scheduled pass reads
        // it.
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
}
