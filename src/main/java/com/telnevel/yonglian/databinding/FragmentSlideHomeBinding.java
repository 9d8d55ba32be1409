/*
 * Exposes the home layout's refresh container, list, banner pager and banner title, plus bindable
 * banner values: index, count and edition as ints, and a string title. The setters are abstract
 * and implemented in FragmentSlideHomeBindingImpl, which updates the views. The getters return the
 * last stored value, which is 0 or null before any setter runs.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_slide_home: the headline list under pull-to-refresh and the ad banner (pager, title, "index/count") that the list shows in its first row.
 */
public abstract class FragmentSlideHomeBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rv1;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final ViewPager vpAD;
    @NonNull
    public final TextView tvAdTitle;
    /**
     * Only the subclass setters write these fields, so a getter always returns the value last
     * passed to the matching setter.
     */
    @Bindable
    protected int mAdIndex;
    @Bindable
    protected int mAdCount;
    @Bindable
    protected String mAdTitle;
    @Bindable
    protected int mEdition;

    /**
     * Passes the first three arguments to ViewDataBinding and stores the views in the same order
     * in which FragmentSlideHomeBindingImpl casts them from its array.
     */
    protected FragmentSlideHomeBinding(final Object o, final View view, final int n, final SmartRefreshLayout srl, final RecyclerView rv1, final RelativeLayout rlBanner, final ViewPager vpAD, final TextView tvAdTitle) {
        super(o, view, n);
        this.srl = srl;
        this.rv1 = rv1;
        this.rlBanner = rlBanner;
        this.vpAD = vpAD;
        this.tvAdTitle = tvAdTitle;
    }

    public abstract void setAdIndex(final int p0);

    public int getAdIndex() {
        return this.mAdIndex;
    }

    public abstract void setAdCount(final int p0);

    public int getAdCount() {
        return this.mAdCount;
    }

    public abstract void setAdTitle(@Nullable final String p0);

    @Nullable
    public String getAdTitle() {
        return this.mAdTitle;
    }

    public abstract void setEdition(final int p0);

    public int getEdition() {
        return this.mEdition;
    }
}
