/*
 * Declares the video page's views that code reaches directly and two bindable flags;
 * FragmentVideoBindingImpl implements the setters, which decide whether tvMore and the empty hint
 * are shown.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_video: title bar, the label strip with its more/less toggle (handed to the video list as its header), the empty hint and the video list under pull-to-refresh.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView rvLabel;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvVideo;
    /**
     * Set through setIsLoading; in the subclass it shows tvMore when true and hides it when false.
     */
    @Bindable
    protected boolean mIsLoading;
    /**
     * Set through setIsEmpty; in the subclass it shows the empty hint when true.
     */
    @Bindable
    protected boolean mIsEmpty;

    protected FragmentVideoBinding(final Object o, final View view, final int n, final LinearLayout llBar, final TextView titleText, final LinearLayout footerLayout, final RecyclerView rvLabel, final TextView tvMore, final SmartRefreshLayout srl, final RecyclerView rvVideo) {
        super(o, view, n);
        this.llBar = llBar;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.rvLabel = rvLabel;
        this.tvMore = tvMore;
        this.srl = srl;
        this.rvVideo = rvVideo;
    }

    /**
     * The subclass stores the flag, marks bit 0x1 and requests a rebind; the view change waits for
     * that pass.
     */
    public abstract void setIsLoading(final boolean p0);

    public boolean getIsLoading() {
        return this.mIsLoading;
    }

    /**
     * Marks bit 0x2 in the subclass.
     */
    public abstract void setIsEmpty(final boolean p0);

    public boolean getIsEmpty() {
        return this.mIsEmpty;
    }
}
