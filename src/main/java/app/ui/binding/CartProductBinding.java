/*
 * Binds one cart product row: a CartProduct fills four TextViews, and a separate label string is
 * passed to loadUrlOrPlaceholder for imageView. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose bits are set: 0x1 is the label, 0x2 the product,
 * and 0x4 is the initial full-refresh bit set by the constructor. Each method that carries a
 * PatchProxy.proxy check runs its body only when that call reports the invocation as not
 * supported.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ImageLoader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.CartProduct;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 购物车商品条目
 */
public class CartProductBinding extends CartProductBaseBinding {
    /**
     * Read and written only while synchronized on this. Starts at -1L, with every bit set, until
     * the constructor narrows it to 0x4.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Public entry point; the layout's views are collected before the private constructor wires
     * them.
     */
    public CartProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots: slot 0 is the root LinearLayout and slots 1 to 5 are the
        // tagged child views. The null id map means no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null));
    }

    private CartProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageView) bindings[1]), ((TextView) bindings[5])
                , ((TextView) bindings[4]), ((TextView) bindings[3]), ((TextView) bindings[2]));
        this.mDirtyFlags = -1L;
        // Throws during construction, naming ImageLoader as the required type, when no
        // DataBindingComponent was supplied. Without this check the failure would surface later,
        // at the image call in executeBindings.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.imageView.setTag((Object) null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.subtotalText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        // The tags cleared above are the layout's binding markers. Tagging root with this instance
        // lets the data binding library return the same binding for the view later.
        root.setTag(R.id.dataBinding, this);
        // Leaves only 0x4 pending, so the first pass fills every view. If the body is skipped,
        // mDirtyFlags keeps its -1L value.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1481, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 0x4L;
            }
            this.requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1485, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            // Reading and zeroing the flags in one locked step means a setter called during this
            // pass sets a fresh bit and schedules another pass, rather than being lost.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            String productImage = this.label;
            CartProduct cartProduct = this.cartProduct;
            int quantity = 0;
            String quantityString = null;
            String price = null;
            String spec = null;
            String name = null;
            // Mask 0x6 matches a product change (0x2) or the initial pass (0x4). With a null
            // cartProduct, quantity stays 0, so countText shows "0" while the other three texts
            // are set to null. A product_number of 3 gives "3".
            if ((dirtyFlags & 0x6L) != 0L) {
                if (cartProduct != null) {
                    quantity = cartProduct.getProduct_number();
                    price = cartProduct.getProduct_price();
                    spec = cartProduct.getProduct_spec_name();
                    name = cartProduct.getProduct_name();
                }
                quantityString = String.valueOf(quantity);
            }
            // Mask 0x5 matches a label change (0x1) or the initial pass, so setting only the
            // product leaves the image untouched.
            if ((dirtyFlags & 0x5L) != 0x0L) {
                this.mBindingComponent.a().loadUrlOrPlaceholder(this.imageView, productImage);
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                TextViewBindingAdapter.setText(this.countText, quantityString);
                TextViewBindingAdapter.setText(this.priceText, price);
                TextViewBindingAdapter.setText(this.subtotalText, spec);
                TextViewBindingAdapter.setText(this.nameText, name);
            }
        }
    }

    /**
     * True while any bit is set, including the 0x4 left before the first pass.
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
     * The bit is set before notifyPropertyChanged and requestRebind, so the scheduled pass sees
     * the label change. Listeners receive property id 43.
     */
    @Override
    public void setLabel(@Nullable String label) {
        if (!PatchProxy.proxy(new Object[]{label}, this, changeQuickRedirect, false, 1483, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.label = label;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(43);
            super.requestRebind();
        }
    }

    /**
     * Same order as setLabel, with bit 0x2 and property id 78, so only the text branch and not the
     * image runs for this change.
     */
    @Override
    public void setCartProduct(@Nullable CartProduct cartProduct) {
        if (!PatchProxy.proxy(new Object[]{cartProduct}, this, changeQuickRedirect, false, 1484, new Class[]{CartProduct.class}, Void.TYPE).isSupported) {
            this.cartProduct = cartProduct;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(78);
            super.requestRebind();
        }
    }
}
