/*
 * Fills the product detail screen's name, price and quantity text views from the stored product
 * and quantity. The constructor maps fourteen view slots, hands ten of them to the parent, keeps
 * three text views and then invalidates. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags and rewrites
 * all three texts together on every pass.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Product;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bits: 0x1 is product, 0x2 is quantity, 0x4 is spec text and 0x8 is full rebind. The -1 start
     * value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 4 to 13 come from sViewsWithIds. Slots 0 to 3 are the top view and the three bound
        // text views found by their layout tags, which is why fourteen slots are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (ImageView) bindings[5], (RelativeLayout) bindings[6], (ViewPager) bindings[7], (LinearLayout) bindings[8], (WebView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any of the four bits is set. For example, it stays true after
            // setQuantity(2) until the next pass clears the flags.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setProduct(@Nullable Product product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setQuantity(int quantity) {
        this.mQuantity = quantity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSpecText(@Nullable String specText) {
        this.mSpecText = specText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null product gives null text for both name and price, so those views are blanked
        // instead of throwing.
        TextViewBindingAdapter.setText(mboundView1, mProduct == null ? null : mProduct.getProduct_name());
        // The currency sign is prepended by string concatenation, so a price of 25 shows as ￥25.
        TextViewBindingAdapter.setText(mboundView2, mProduct == null ? null : "￥" + mProduct.getProduct_price());
        // Quantity is written on every pass even with no product. For example, setQuantity(3)
        // shows 3.
        TextViewBindingAdapter.setText(mboundView3, String.valueOf(mQuantity));
    }

    static {
        // This static block sits after the methods, but it runs when the class is initialized, so
        // the map is ready before any constructor reaches mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_parent, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.rl_image, 6);
        sViewsWithIds.put(R.id.vp_image, 7);
        sViewsWithIds.put(R.id.ll_points, 8);
        sViewsWithIds.put(R.id.web_view, 9);
        sViewsWithIds.put(R.id.tv_sub, 10);
        sViewsWithIds.put(R.id.tv_add, 11);
        sViewsWithIds.put(R.id.tv_cart, 12);
        sViewsWithIds.put(R.id.tv_buy, 13);
    }
}
