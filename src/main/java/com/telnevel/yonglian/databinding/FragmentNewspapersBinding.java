/*
 * Holds the newspaper screen's title bar, empty-state image, refresh layout and list as final
 * fields handed in by the subclass's constructor. It declares no variables, so nothing here is
 * data-bound and callers work with the views themselves.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_newspapers: title bar with back button, newspaper list under pull-to-refresh.
 */
public abstract class FragmentNewspapersBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvNews;

    protected FragmentNewspapersBinding(final Object o, final View view, final int n, final RelativeLayout rlBar, final ImageView emptyImage, final SmartRefreshLayout srl, final RecyclerView rvNews) {
        super(o, view, n);
        this.rlBar = rlBar;
        this.emptyImage = emptyImage;
        this.srl = srl;
        this.rvNews = rvNews;
    }
}
