/*
 * Holds the refresh layout and topic list for the topics page; there are no bindable variables,
 * and FragmentSlideTopicsBindingImpl supplies both views.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_slide_topics: the topic list under pull-to-refresh.
 */
public abstract class FragmentSlideTopicsBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final RecyclerView rvTopic;

    /**
     * n is the observed-field count handed to ViewDataBinding; the subclass passes 0.
     */
    protected FragmentSlideTopicsBinding(final Object o, final View view, final int n, final SmartRefreshLayout srl, final RecyclerView rvTopic) {
        super(o, view, n);
        this.srl = srl;
        this.rvTopic = rvTopic;
    }
}
