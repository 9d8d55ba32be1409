/*
 * Declares the four views the topics page reaches directly, with no bindable variables;
 * FragmentTopicsBindingImpl finds them and passes them in.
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
 * Binding for fragment_topics: title bar with back button, topic list under pull-to-refresh.
 */
public abstract class FragmentTopicsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvTopic;

    /**
     * Parameters arrive in slot order 1 to 4 from the subclass; n is the observed-field count,
     * which is 0 there.
     */
    protected FragmentTopicsBinding(final Object o, final View view, final int n, final RelativeLayout rlBar, final ImageView ivBack, final SmartRefreshLayout srl, final RecyclerView rvTopic) {
        super(o, view, n);
        this.rlBar = rlBar;
        this.ivBack = ivBack;
        this.srl = srl;
        this.rvTopic = rvTopic;
    }
}
