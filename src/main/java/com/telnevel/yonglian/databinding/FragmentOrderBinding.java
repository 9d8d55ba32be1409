/*
 * Holds the order screen's title bar, back button, three tab labels, refresh layout and order
 * list, handed in by the subclass, plus the selected tab number. The subclass's setPageIndex
 * stores the number and requests a rebind, which marks one of tv0, tv1 and tv2 as selected.
 * getPageIndex reads back the stored number.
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
 * Binding of fragment_order: the three order tabs (pageIndex picks the selected one) over the order list.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvOrder;
    /**
     * Selected tab: 0, 1 and 2 pick tv0, tv1 and tv2, and any other value leaves none selected. It
     * starts at 0, so tv0 is selected until setPageIndex is called.
     */
    protected int mPageIndex;

    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBar, ImageView ivBack, TextView tv0, TextView tv1, TextView tv2, SmartRefreshLayout srl, RecyclerView rvOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBar = clBar;
        this.ivBack = ivBack;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.srl = srl;
        this.rvOrder = rvOrder;
    }

    public abstract void setPageIndex(int pageIndex);

    public int getPageIndex() {
        return mPageIndex;
    }
}
