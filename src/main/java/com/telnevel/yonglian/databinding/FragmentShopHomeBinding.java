/*
 * Holds typed references to the shop home screen's views. The views are the search bar row, the
 * search text, three shortcut rows, the refresh container and the product list. It declares no
 * bindable variables, so a binding of this type only gives callers view access and never pushes
 * data into these views.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_shop_home: the search bar, the category/cart/member shortcuts and the product list.
 */
public abstract class FragmentShopHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBar;
    @NonNull
    public final TextView shopSearch;
    @NonNull
    public final LinearLayout llCategory;
    @NonNull
    public final LinearLayout llCart;
    @NonNull
    public final LinearLayout llMy;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvProduct;

    /**
     * The superclass receives the component, the root and the local field count; the seven views
     * are then stored in the order given.
     */
    protected FragmentShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBar, TextView shopSearch, LinearLayout llCategory, LinearLayout llCart, LinearLayout llMy, SmartRefreshLayout srl, RecyclerView rvProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBar = llBar;
        this.shopSearch = shopSearch;
        this.llCategory = llCategory;
        this.llCart = llCart;
        this.llMy = llMy;
        this.srl = srl;
        this.rvProduct = rvProduct;
    }
}
