/*
 * Declares the binding for R.layout.item_comment: two exposed views, the LinearLayout llReply and
 * the TextView tvAll, and a bindable Review that a subclass stores through setReview. getReview
 * returns that field, which is null until a Review is set. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate or bind through
 * ViewDataBinding with the item_comment layout id.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Review;

public abstract class ItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llReply;
    @NonNull
    public final TextView tvAll;
    /**
     * Holds the last Review set; the concrete binding reads it when refreshing the views.
     */
    @Bindable
    protected Review mReview;
    
    /**
     * n, the count of watched observable fields, goes straight to ViewDataBinding. The two views
     * come from the subclass's mapped array.
     */
    protected ItemCommentBinding(final Object o, final View view, final int n, final LinearLayout llReply, final TextView tvAll) {
        super(o, view, n);
        this.llReply = llReply;
        this.tvAll = tvAll;
    }
    
    public abstract void setReview(@Nullable final Review p0);
    
    @Nullable
    public Review getReview() {
        return this.mReview;
    }
    
    @NonNull
    public static ItemCommentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemCommentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return ViewDataBinding.<ItemCommentBinding>inflateInternal(layoutInflater, R.layout.item_comment, viewGroup, b, o);
    }
    
    @NonNull
    public static ItemCommentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemCommentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflated without a parent, so no parent layout params are applied and the caller must
        // attach the root.
        return ViewDataBinding.<ItemCommentBinding>inflateInternal(layoutInflater, R.layout.item_comment, null, false, o);
    }
    
    public static ItemCommentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemCommentBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Expects a view inflated from item_comment. The Object is the binding component.
        return (ItemCommentBinding) bind(o, view, R.layout.item_comment);
    }
}
