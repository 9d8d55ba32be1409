/*
 * Abstract side of the submission form binding: five located views as final fields plus four
 * bindable strings (subtitle, title, content and instructor name), whose setters the generated
 * subclass implements. The getters return the last stored value. For the three edited fields this
 * also reflects what the user typed, because the subclass pushes typed text back through the
 * setters.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_little_submission: title bar with back and submit, the reporter line, title, content and instructor inputs (two-way), the label strip and the image grid.
 */
public abstract class FragmentLittleSubmissionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvSubmission;
    @NonNull
    public final RecyclerView rvLabel;
    @NonNull
    public final RecyclerView rvImage;
    /**
     * Read-only on screen: the subclass writes it into a TextView that has no watcher.
     */
    @Bindable
    protected String mSubtitle;
    /**
     * Two-way with an EditText in the subclass, like mContent and mInstructorName.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;
    @Bindable
    protected String mInstructorName;

    /**
     * The views arrive already cast by the subclass, in this parameter order.
     */
    protected FragmentLittleSubmissionBinding(final Object o, final View view, final int n, final RelativeLayout rlBar, final ImageView ivBack, final TextView tvSubmission, final RecyclerView rvLabel, final RecyclerView rvImage) {
        super(o, view, n);
        this.rlBar = rlBar;
        this.ivBack = ivBack;
        this.tvSubmission = tvSubmission;
        this.rvLabel = rvLabel;
        this.rvImage = rvImage;
    }

    public abstract void setSubtitle(@Nullable final String p0);

    @Nullable
    public String getSubtitle() {
        return this.mSubtitle;
    }

    public abstract void setTitle(@Nullable final String p0);

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setContent(@Nullable final String p0);

    @Nullable
    public String getContent() {
        return this.mContent;
    }

    public abstract void setInstructorName(@Nullable final String p0);

    @Nullable
    public String getInstructorName() {
        return this.mInstructorName;
    }
}
