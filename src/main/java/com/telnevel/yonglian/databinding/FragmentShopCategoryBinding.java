package com.telnevel.yonglian.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_shop_category: top-level categories beside the children of the selected one.
 */
public abstract class FragmentShopCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBar;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvFirst;
    @NonNull
    public final RecyclerView rvSecond;

    protected FragmentShopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBar, SmartRefreshLayout srl, RecyclerView rvFirst, RecyclerView rvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBar = clBar;
        this.srl = srl;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
    }
}
