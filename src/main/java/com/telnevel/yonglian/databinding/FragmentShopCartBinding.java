/*
 * Holds typed references to the cart screen's views and one bindable title string. The views are
 * the bar, the back icon, the delete text, the refresh container, the list and the settlement
 * text. A subclass constructor passes the views in once, and they never change afterwards. How the
 * title reaches the views is left to the implementing subclass, which alone defines setTitle.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_shop_cart: the cart list and the total of the checked lines (title).
 */
public abstract class FragmentShopCartBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvCart;
    @NonNull
    public final TextView tvSettlement;
    /**
     * Backing value for getTitle, which returns it as is; it stays null until a subclass assigns
     * it.
     */
    protected String mTitle;

    /**
     * Each view argument is stored unchanged; the superclass receives the binding component, the
     * root view and the count of observed local fields.
     */
    protected FragmentShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBar, ImageView ivBack, TextView tvDelete, SmartRefreshLayout srl, RecyclerView rvCart, TextView tvSettlement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBar = clBar;
        this.ivBack = ivBack;
        this.tvDelete = tvDelete;
        this.srl = srl;
        this.rvCart = rvCart;
        this.tvSettlement = tvSettlement;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
