/*
 * Declares the views the reporter page reaches directly and its one bindable variable, a
 * ReporterType; FragmentSlideReporterBindingImpl supplies the views and implements the setter.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.base.ReporterType;

/**
 * Binding for fragment_slide_reporter: the gather name above its reporters, under pull-to-refresh.
 */
public abstract class FragmentSlideReporterBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvReporter;
    /**
     * Written only by the subclass setter, which also flags a rebind; getReporter just returns it.
     */
    @Bindable
    protected ReporterType mReporter;

    protected FragmentSlideReporterBinding(final Object o, final View view, final int n, final SmartRefreshLayout srl, final RecyclerView rvReporter) {
        super(o, view, n);
        this.srl = srl;
        this.rvReporter = rvReporter;
    }

    /**
     * Null is allowed and makes the next pass show no gather name.
     */
    public abstract void setReporter(@Nullable final ReporterType p0);

    @Nullable
    public ReporterType getReporter() {
        return this.mReporter;
    }
}
