/*
 * Abstract holder for the statistics screen's views: the bar, the back image, two text views tv0
 * and tv1, the refresh container and the list, each assigned once and exposed as public final
 * fields for the screen code to use directly.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_little_statistics: title bar with back, the pending/approved tabs, the submission list under pull-to-refresh.
 */
public abstract class FragmentLittleStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvSubmission;

    /**
     * The subclass passes the views in this parameter order; o and n go to ViewDataBinding
     * unchanged.
     */
    protected FragmentLittleStatisticsBinding(final Object o, final View view, final int n, final RelativeLayout rlBar, final ImageView ivBack, final TextView tv0, final TextView tv1, final SmartRefreshLayout srl, final RecyclerView rvSubmission) {
        super(o, view, n);
        this.rlBar = rlBar;
        this.ivBack = ivBack;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.srl = srl;
        this.rvSubmission = rvSubmission;
    }
}
