/*
 * Binds a product detail layout from two inputs, a Product and an int quantity. Four TextViews
 * show the product's name, subtitle, price and original price, and countView shows the quantity.
 * setQuantity sets bit 0x1 and setProduct sets 0x2, each then requesting a rebind. The constructor
 * and invalidateAll set 0x4, which lies inside both masks tested in executeBindings, so a full
 * refresh rewrites all five views. setVariable routes property ids to the same two setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Product;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 商品UI
 */
public class ProductBinding extends ProductBaseBinding {
    /**
     * Maps layout ids to slots 6 to 16 for views that the base class receives but nothing here
     * fills. Slots 0 to 5 come from binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Guarded by the object lock. -1L marks everything dirty until the constructor replaces it
     * with 0x4.
     */
    public long mDirtyFlags;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView originalPriceView;
    @NonNull
    public final TextView countView;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Filled once at class load and shared by every instance for the id lookup in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spec_bar, 6);
        sViewsWithIds.put(R.id.video_view, 7);
        sViewsWithIds.put(R.id.price_tag, 8);
        sViewsWithIds.put(R.id.sale_price, 9);
        sViewsWithIds.put(R.id.original_price, 10);
        sViewsWithIds.put(R.id.sale_count, 11);
        sViewsWithIds.put(R.id.bar, 12);
        sViewsWithIds.put(R.id.img_back, 13);
        sViewsWithIds.put(R.id.go_view, 14);
        sViewsWithIds.put(R.id.icon_tag, 15);
        sViewsWithIds.put(R.id.txtCount, 16);
    }

    public ProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 to 5 are tagged views, and 6 to 16 are located through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sViewsWithIds));
    }

    private ProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Most views go to the base class. Only slots 1 to 5, the five text views, are kept as
        // fields here.
        super(bindingComponent, root, 0, ((ConstraintLayout) bindings[12])
                , ((ImageView) bindings[13]), ((LinearLayout) bindings[8])
                , ((RelativeLayout) bindings[6]), ((RelativeLayout) bindings[0])
                , ((TextView) bindings[10]), ((TextView) bindings[16])
                , ((TextView) bindings[15]), ((TextView) bindings[14])
                , ((TextView) bindings[9]), ((ViewPager) bindings[7])
                , ((WebView) bindings[11]));
        this.mDirtyFlags = -1L;
        this.titleView = ((TextView) bindings[1]);
        this.titleView.setTag((Object) null);
        this.subtitleView = ((TextView) bindings[2]);
        this.subtitleView.setTag((Object) null);
        this.priceView = ((TextView) bindings[3]);
        this.priceView.setTag((Object) null);
        this.originalPriceView = ((TextView) bindings[4]);
        this.originalPriceView.setTag((Object) null);
        this.countView = ((TextView) bindings[5]);
        this.countView.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);
        // Lets the data binding library find this instance again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets only 0x4, which by itself triggers every branch of executeBindings on the first
        // pass.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 973, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 0x4L;
            }
            this.requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 977, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            // Taking and zeroing the flags together keeps setter calls made during the pass from
            // being dropped.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            int quantity = this.quantity;
            Product product = this.product;
            String countString = null;
            String originalPrice = null;
            String subtitle = null;
            String price = null;
            String title = null;
            // The count text is rebuilt only for a quantity change (0x1) or a full refresh (0x4).
            // For example, a quantity of 12 becomes "12".
            if ((dirtyFlags & 0x5L) != 0L) {
                countString = String.valueOf(quantity);
            }
            // On a product change or full refresh with a null product, all four strings stay null.
            // The four TextViews are then cleared rather than left showing an earlier product.
            if ((dirtyFlags & 0x6L) != 0L && product != null) {
                originalPrice = product.getOriginal_price();
                subtitle = product.getProduct_sub_title();
                price = product.getProduct_price();
                title = product.getProduct_name();
            }
            // Separate guards keep a quantity-only change from rewriting the product texts, and a
            // product-only change from touching countView.
            if ((dirtyFlags & 0x6L) != 0x0L) {
                TextViewBindingAdapter.setText(this.titleView, title);
                TextViewBindingAdapter.setText(this.subtitleView, subtitle);
                TextViewBindingAdapter.setText(this.priceView, price);
                TextViewBindingAdapter.setText(this.originalPriceView, originalPrice);
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                TextViewBindingAdapter.setText(this.countView, countString);
            }
        }
    }

    /**
     * True while any of the three bits is pending.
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
     * Replaces the pending bits with 0x4 instead of ORing. This is enough because 0x4 matches both
     * masks, so nothing pending is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true only for ids 23 and 78, the ids that setQuantity and setProduct report. For 23
     * the value must be a non-null Integer: unboxing null throws NullPointerException, and any
     * other type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setQuantity((Integer) variable);
        } else if (78 == variableId) {
            setProduct((Product) variable);
        } else {
            // Unknown ids are left to the caller, which can tell from the false result that this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the super constructor registers no observed fields, so no field change
        // arrives that would need a rebind.
        return false;
    }

    /**
     * Stores the value before setting bit 0x1, so the scheduled pass reads the new quantity.
     * Listeners then get property id 23.
     */
    @Override
    public void setQuantity(int quantity) {
        if (!PatchProxy.proxy(new Object[]{new Integer(quantity)}, this, changeQuickRedirect, false, 975, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            this.quantity = quantity;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(23);
            super.requestRebind();
        }
    }

    /**
     * Sets bit 0x2, which reaches only the four product texts, and notifies property id 78.
     */
    @Override
    public void setProduct(@Nullable Product product) {
        if (!PatchProxy.proxy(new Object[]{product}, this, changeQuickRedirect, false, 976, new Class[]{Product.class}, Void.TYPE).isSupported) {
            this.product = product;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(78);
            super.requestRebind();
        }
    }
}
