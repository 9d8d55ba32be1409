/*
 * Declares the typed view handles and the bindable Topic for R.layout.fragment_topic, plus static
 * factories that inflate or bind that layout through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with the fragment_topic layout id. Subclasses supply setTopic, which
 * stores mTopic and schedules the view update, and getTopic returns that same field.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Topic;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTopicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final RecyclerView rvTopic;
    @NonNull
    public final SmartRefreshLayout srl;
    /**
     * Holds the last Topic passed to setTopic. It is null until set and is read by the subclass
     * when bindings run.
     */
    @Bindable
    protected Topic mTopic;
    
    /**
     * n is the number of observable fields the binding watches and goes unchanged to
     * ViewDataBinding. The views come from the subclass's mapped view array.
     */
    protected FragmentTopicBinding(final Object o, final View view, final int n, final ImageView ivBack, final ImageView ivImage, final ImageView ivShare, final RelativeLayout rlBar, final RecyclerView rvTopic, final SmartRefreshLayout srl) {
        super(o, view, n);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivShare = ivShare;
        this.rlBar = rlBar;
        this.rvTopic = rvTopic;
        this.srl = srl;
    }
    
    public abstract void setTopic(@Nullable final Topic p0);
    
    @Nullable
    public Topic getTopic() {
        return this.mTopic;
    }
    
    @NonNull
    public static FragmentTopicBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentTopicBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return ViewDataBinding.<FragmentTopicBinding>inflateInternal(layoutInflater, R.layout.fragment_topic, viewGroup, b, o);
    }
    
    @NonNull
    public static FragmentTopicBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentTopicBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentTopicBinding>inflateInternal(layoutInflater, R.layout.fragment_topic, null, false, o);
    }
    
    public static FragmentTopicBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentTopicBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Wraps a view already inflated from fragment_topic. The Object argument is the binding
        // component.
        return (FragmentTopicBinding) bind(o, view, R.layout.fragment_topic);
    }
}
