/*
 * Declares the views and two variables of the reply screen layout, which a subclass finds and
 * binds. The constructor keeps the views it is handed as final fields. The subclass's setters
 * store the comment text and the review and schedule a rebind. The getters here only read back the
 * last stored values.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_news_reply: one news review over its replies, with the reply box.
 */
public abstract class FragmentNewsReplyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReply;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srl;
    @NonNull
    public final android.widget.TextView tvComment;
    /**
     * Last comment text, from setComment; the subclass also writes the edit box's text back here
     * as the user types, so getComment returns what was entered.
     */
    @Bindable
    protected String mComment;
    @Bindable
    protected com.telnevel.yonglian.base.NewsReview mReview;

    protected FragmentNewsReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.RelativeLayout rlBar, androidx.recyclerview.widget.RecyclerView rvReply, com.scwang.smartrefresh.layout.SmartRefreshLayout srl, android.widget.TextView tvComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlBar = rlBar;
        this.rvReply = rvReply;
        this.srl = srl;
        this.tvComment = tvComment;
    }

    public abstract void setComment(@Nullable String comment);

    @Nullable
    public String getComment() {
        return mComment;
    }

    public abstract void setReview(@Nullable com.telnevel.yonglian.base.NewsReview review);

    @Nullable
    public com.telnevel.yonglian.base.NewsReview getReview() {
        return mReview;
    }
}
