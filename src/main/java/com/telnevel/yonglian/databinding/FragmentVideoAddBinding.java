/*
 * Declares the views of the video post page that code reaches directly and three bindable strings;
 * FragmentVideoAddBindingImpl implements the setters and keeps the title and content in step with
 * their edit fields in both directions.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_video_add: title and content of a video post, its cover and the chosen video's name.
 */
public abstract class FragmentVideoAddBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.TextView tvRelease;
    @NonNull
    public final android.widget.TextView tvVideo;
    /**
     * Written by setTitle, which the title field's text watcher also calls, so it tracks what the
     * user typed.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;
    /**
     * Shown in a TextView only; unlike title and content, no watcher writes it back.
     */
    @Bindable
    protected String mHint;

    protected FragmentVideoAddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivImage, android.widget.RelativeLayout rlBar, android.widget.TextView tvRelease, android.widget.TextView tvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.rlBar = rlBar;
        this.tvRelease = tvRelease;
        this.tvVideo = tvVideo;
    }

    /**
     * Implemented to store the value, mark it dirty and request a rebind.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setHint(@Nullable String hint);

    @Nullable
    public String getHint() {
        return mHint;
    }
}
