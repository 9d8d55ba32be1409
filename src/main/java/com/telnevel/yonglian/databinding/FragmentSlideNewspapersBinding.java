/*
 * Holds the newspaper layout's refresh container and list, with no bindable values.
 * FragmentSlideNewspapersBindingImpl supplies both views from its array in this order.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_slide_newspapers: the newspaper list under pull-to-refresh.
 */
public abstract class FragmentSlideNewspapersBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvNews;

    protected FragmentSlideNewspapersBinding(final Object o, final View view, final int n, final SmartRefreshLayout srl, final RecyclerView rvNews) {
        super(o, view, n);
        this.srl = srl;
        this.rvNews = rvNews;
    }
}
