/*
 * Fills the cart item views from a Cart. The avatar URL goes through the component's
 * FragmentBindingAdapters into an ImageView, and the nickname goes into a TextView; llProducts is
 * only exposed, not bound. setCart, or setVariable with id 5, stores the Cart, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * updates both views if any bit was set. The constructor requires a binding component because the
 * image adapter is reached through it.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Cart;
import com.telnevel.yonglian.binding.FragmentBindingAdapters;

public class ItemCartBindingImpl extends ItemCartBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * 0x1 marks a new Cart and 0x2 a full invalidation. The value -1 keeps every bit set until the
     * constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    
    public ItemCartBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The array has four slots: 0 to 2 are the tagged views bound below, and 3 is llProducts,
        // found by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, ItemCartBindingImpl.sIncludes, ItemCartBindingImpl.sViewsWithIds));
    }
    
    private ItemCartBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (LinearLayout)array[3]);
        // Checks up front that a component exists, since executeBindings calls
        // getFragmentBindingAdapters on it.
        this.ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView)array[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)array[2];
        this.mboundView2.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // 5 matches the id setCart sends to notifyPropertyChanged. Other ids return false, telling
        // the caller this binding has no such variable.
        if (5 == n) {
            this.setCart((Cart)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setCart(@Nullable final Cart mCart) {
        // The Cart is stored before the flag is set, so the scheduled pass reads this Cart.
        this.mCart = mCart;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Cart mCart = this.mCart;
        // Worked case: after construction the flags are 2, and a later setCart makes them 3. Since
        // 3 & 3 is nonzero, the views update. A second executeBindings with flags 0 does nothing.
        final long n = mDirtyFlags & 0x3L;
        String avatar = null;
        String nickname = null;
        // With a null Cart both values stay null and are still passed on, so the views receive
        // null rather than being skipped.
        if (n != 0L && mCart != null) {
            avatar = mCart.getAvatar();
            nickname = mCart.getNickname();
        }
        if (n != 0L) {
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.mboundView1, avatar);
            TextViewBindingAdapter.setText(this.mboundView2, nickname);
        }
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.llProducts, 3);
    }
}
