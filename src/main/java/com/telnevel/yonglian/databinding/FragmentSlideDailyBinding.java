/*
 * Holds typed references to the daily card's views and six bindable values that the layout reads:
 * date, illustration flag, input visibility, title, content and author. The view fields are
 * assigned once in the constructor and never change, so code can keep them for the life of the
 * binding. Each value has an abstract setter, implemented in FragmentSlideDailyBindingImpl, that
 * stores it in the protected field, marks it dirty and schedules a rebind. The getters here only
 * read the field back. Callers should go through the setters rather than the fields so that the
 * views get updated.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_slide_daily: the daily card (illustration, title, content, author, date, QR code) in a scroll view, its edit buttons, and the text input bar.
 */
public abstract class FragmentSlideDailyBinding extends ViewDataBinding {
    /**
     * Every view field is non-null and final. The subclass fills them by casting slots of the
     * array built when the layout is inflated, so if a view in the layout changes type,
     * construction fails with a ClassCastException.
     */
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final LinearLayout anchorView;
    @NonNull
    public final LinearLayout ivShot;
    @NonNull
    public final ImageView ivIllustration;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final ImageView ivQRCode;
    @NonNull
    public final ImageView ivPick;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView ivContent;
    @NonNull
    public final ImageView ivAuthor;
    @NonNull
    public final ImageView ivGenerate;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivAccept;
    /**
     * These fields back the bindable values. They are null or false until a setter runs, and only
     * the subclass setters write them.
     */
    @Bindable
    protected String mDate;
    @Bindable
    protected boolean mIllustrationSelected;
    @Bindable
    protected boolean mInputVisible;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;
    @Bindable
    protected String mAuthor;

    /**
     * The first three arguments go straight to the ViewDataBinding constructor. The views are
     * stored in the order of the parameter list, which must match the order in which
     * FragmentSlideDailyBindingImpl passes its array slots.
     */
    protected FragmentSlideDailyBinding(final Object o, final View view, final int n, final NestedScrollView nsv, final LinearLayout anchorView, final LinearLayout ivShot, final ImageView ivIllustration, final TextView tvTitle, final TextView tvContent, final TextView tvAuthor, final TextView tvDate, final ImageView ivQRCode, final ImageView ivPick, final ImageView ivTitle, final ImageView ivContent, final ImageView ivAuthor, final ImageView ivGenerate, final ImageView ivShare, final EditText etInput, final ImageView ivCancel, final ImageView ivAccept) {
        super(o, view, n);
        this.nsv = nsv;
        this.anchorView = anchorView;
        this.ivShot = ivShot;
        this.ivIllustration = ivIllustration;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvAuthor = tvAuthor;
        this.tvDate = tvDate;
        this.ivQRCode = ivQRCode;
        this.ivPick = ivPick;
        this.ivTitle = ivTitle;
        this.ivContent = ivContent;
        this.ivAuthor = ivAuthor;
        this.ivGenerate = ivGenerate;
        this.ivShare = ivShare;
        this.etInput = etInput;
        this.ivCancel = ivCancel;
        this.ivAccept = ivAccept;
    }

    public abstract void setDate(@Nullable final String p0);

    /**
     * Returns the last value given to setDate, or null if none has been set. Reading it never
     * triggers a rebind.
     */
    @Nullable
    public String getDate() {
        return this.mDate;
    }

    public abstract void setIllustrationSelected(final boolean p0);

    public boolean getIllustrationSelected() {
        return this.mIllustrationSelected;
    }

    public abstract void setInputVisible(final boolean p0);

    public boolean getInputVisible() {
        return this.mInputVisible;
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

    public abstract void setAuthor(@Nullable final String p0);

    @Nullable
    public String getAuthor() {
        return this.mAuthor;
    }
}
