/*
 * Binds the submission form: each of the four strings owns a dirty bit (0x1 subtitle, 0x2 title,
 * 0x4 content, 0x8 instructor name), and 0x10 means refresh all. Setters store the value, raise
 * their bit, notify listeners and schedule a rebind; executeBindings then copies each changed
 * string into its view. Title, content and instructor name are two-way: watchers added in the
 * constructor send typed text back through their setters, while the subtitle only flows into a
 * plain TextView.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.telnevel.yonglian.R;
import java.lang.String;

public class FragmentLittleSubmissionBindingImpl extends FragmentLittleSubmissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    private long mDirtyFlags = -1L;

    public FragmentLittleSubmissionBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Ten slots: 0 is the root, 1 to 4 are the views with expressions, and 5 to 9 are the
        // id-matched views below.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, FragmentLittleSubmissionBindingImpl.sIncludes, FragmentLittleSubmissionBindingImpl.sViewsWithIds));
    }

    private FragmentLittleSubmissionBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Only the id-matched slots 5 to 9 go to the parent; slots 0 to 4 stay private to this
        // class.
        super(dataBindingComponent, view, 0, (RelativeLayout)array[5], (ImageView)array[6], (TextView)array[7], (RecyclerView)array[8], (RecyclerView)array[9]);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)array[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText)array[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText)array[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText)array[4];
        this.mboundView4.setTag(null);
        // Each watcher runs on every text change and calls its setter with the current text,
        // raising that field's bit; the rebind then writes the same string back, which
        // TextViewBindingAdapter.setText skips because the text has not changed.
        TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, () -> setTitle(TextViewBindingAdapter.getTextString(this.mboundView2)));
        TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, () -> setContent(TextViewBindingAdapter.getTextString(this.mboundView3)));
        TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, () -> setInstructorName(TextViewBindingAdapter.getTextString(this.mboundView4)));
        this.setRootTag(view);
        // Runs last, once every view and watcher is in place.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value with bit 0x10, which every mask includes, so the
            // first pass writes all four views.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Ids 124, 39, 40 and 125 are the ones the setters notify with; any other id returns false and
     * stores nothing, and a non-String value throws ClassCastException.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (124 == n) {
            this.setSubtitle((String)o);
        }
        else if (39 == n) {
            this.setTitle((String)o);
        }
        else if (40 == n) {
            this.setContent((String)o);
        }
        else if (125 == n) {
            this.setInstructorName((String)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setSubtitle(final String mSubtitle) {
        this.mSubtitle = mSubtitle;
        synchronized (this) {
            // Bit 0x1 alone matches only mask 0x11, so a subtitle change rewrites mboundView1 and
            // nothing else.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setTitle(final String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            // For example, the flags 0x2 left by setTitle match only mask 0x12, so only
            // mboundView2 is written.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setContent(final String mContent) {
        this.mContent = mContent;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setInstructorName(final String mInstructorName) {
        this.mInstructorName = mInstructorName;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so setters running while the views update keep
            // their bits for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mSubtitle = this.mSubtitle;
        // Each mask combines the variable's bit with 0x10: after setContent and setInstructorName
        // the flags are 0xC, which matches 0x14 and 0x18, so mboundView3 and then mboundView4 are
        // written.
        if ((mDirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, mSubtitle);
        }
        final String mTitle = this.mTitle;
        if ((mDirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, mTitle);
        }
        final String mContent = this.mContent;
        if ((mDirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, mContent);
        }
        final String mInstructorName = this.mInstructorName;
        if ((mDirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, mInstructorName);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must line up with the casts in the private constructor; for example slot 7,
        // found by tv_submission, becomes tvSubmission.
        FragmentLittleSubmissionBindingImpl.sViewsWithIds.put(R.id.rlBar, 5);
        FragmentLittleSubmissionBindingImpl.sViewsWithIds.put(R.id.iv_back, 6);
        FragmentLittleSubmissionBindingImpl.sViewsWithIds.put(R.id.tv_submission, 7);
        FragmentLittleSubmissionBindingImpl.sViewsWithIds.put(R.id.rvLabel, 8);
        FragmentLittleSubmissionBindingImpl.sViewsWithIds.put(R.id.rvImage, 9);
    }
}
