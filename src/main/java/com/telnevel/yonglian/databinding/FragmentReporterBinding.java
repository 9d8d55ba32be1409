/*
 * Exposes the reporter screen's bar, back icon, pull-to-refresh layout and reporter list as public
 * fields, plus one bindable ReporterType. The subclass fills the bar's title from that type.
 * Callers set it with setReporterType and read it back with getReporterType.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.base.ReporterType;

/**
 * Binding for fragment_reporter: title bar with the gather name, its reporters under pull-to-refresh.
 */
public abstract class FragmentReporterBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvReporter;
    /**
     * Null until setReporterType is called, and the title text stays blank while it is null.
     */
    @Bindable
    protected ReporterType mReporterType;

    protected FragmentReporterBinding(final Object o, final View view, final int n, final RelativeLayout rlBar, final ImageView ivBack, final SmartRefreshLayout srl, final RecyclerView rvReporter) {
        super(o, view, n);
        this.rlBar = rlBar;
        this.ivBack = ivBack;
        this.srl = srl;
        this.rvReporter = rvReporter;
    }

    public abstract void setReporterType(@Nullable final ReporterType p0);

    @Nullable
    public ReporterType getReporterType() {
        return this.mReporterType;
    }
}
