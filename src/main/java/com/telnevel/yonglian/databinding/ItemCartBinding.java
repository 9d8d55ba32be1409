/*
 * Declares the binding for R.layout.item_cart: one exposed LinearLayout, llProducts, and a
 * bindable Cart read back through getCart. setCart is left to the subclass, which stores the Cart
 * and schedules the view update. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated versions, which call
 * ViewDataBinding with the item_cart layout id.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Cart;

public abstract class ItemCartBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llProducts;
    /**
     * Null until setCart runs. The subclass reads it when pushing the avatar and nickname to the
     * views.
     */
    @Bindable
    protected Cart mCart;
    
    /**
     * llProducts is the only view exposed to callers; the layout's other views stay private to the
     * subclass.
     */
    protected ItemCartBinding(final Object o, final View view, final int n, final LinearLayout llProducts) {
        super(o, view, n);
        this.llProducts = llProducts;
    }
    
    public abstract void setCart(@Nullable final Cart p0);
    
    @Nullable
    public Cart getCart() {
        return this.mCart;
    }
    
    @NonNull
    public static ItemCartBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // b decides whether the root is added to viewGroup at once.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemCartBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return ViewDataBinding.<ItemCartBinding>inflateInternal(layoutInflater, R.layout.item_cart, viewGroup, b, o);
    }
    
    @NonNull
    public static ItemCartBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemCartBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return ViewDataBinding.<ItemCartBinding>inflateInternal(layoutInflater, R.layout.item_cart, null, false, o);
    }
    
    public static ItemCartBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemCartBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The Object is the binding component. The subclass needs one that supplies
        // FragmentBindingAdapters, or construction fails.
        return (ItemCartBinding) bind(o, view, R.layout.item_cart);
    }
}
