/*
 * Holds the news layout's category list, refresh container, banner pager and news list. There are
 * no bindable values, so every change to these views is made by the code that holds the binding.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_slide_news: category strip, then the banner and the news list under pull-to-refresh.
 */
public abstract class FragmentSlideNewsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvType;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final ViewPager vpNews;
    @NonNull
    public final RecyclerView rvNews;

    /**
     * Stores the four views in the order in which FragmentSlideNewsBindingImpl casts them from its
     * array.
     */
    protected FragmentSlideNewsBinding(final Object o, final View view, final int n, final RecyclerView rvType, final SmartRefreshLayout srl, final ViewPager vpNews, final RecyclerView rvNews) {
        super(o, view, n);
        this.rvType = rvType;
        this.srl = srl;
        this.vpNews = vpNews;
        this.rvNews = rvNews;
    }
}
