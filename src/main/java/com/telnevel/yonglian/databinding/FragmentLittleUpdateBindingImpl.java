/*
 * Connects the little-update form to its five string properties. Each setter stores the value,
 * sets one dirty bit, notifies observers and requests a rebind, and executeBindings later copies
 * only the changed values into the text views. The name and class inputs are two-way, because text
 * watchers feed every edit back through the matching setter. Dirty bits are read and cleared under
 * the instance lock, so setters may run while a bind is pending without losing a change.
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
import com.telnevel.yonglian.R;
import java.lang.String;

public class FragmentLittleUpdateBindingImpl extends FragmentLittleUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     * Bits 0x1 to 0x10 stand for reporter name, title, class name, grade and school name, in that
     * order.
     */
    private long mDirtyFlags = -1L;

    public FragmentLittleUpdateBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings fills an 11-slot array: slots 0 to 5 are the tagged views bound below, and
        // slots 6 to 10 come from the id map in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, FragmentLittleUpdateBindingImpl.sIncludes, FragmentLittleUpdateBindingImpl.sViewsWithIds));
    }

    private FragmentLittleUpdateBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (RelativeLayout)array[6], (ImageView)array[7], (LinearLayout)array[8], (LinearLayout)array[9], (TextView)array[10]);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText)array[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)array[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText)array[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)array[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)array[5];
        this.mboundView5.setTag(null);
        // Each keystroke in the name or class input calls the setter with the current text, which
        // re-marks its dirty bit. The resulting rebind writes the same text back, and
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so
        // the edit does not loop.
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, () -> setReporterName(TextViewBindingAdapter.getTextString(this.mboundView1)));
        TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, () -> setClassName(TextViewBindingAdapter.getTextString(this.mboundView3)));
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier pending bits are replaced by the single
            // full-refresh bit 0x20, which every mask in executeBindings includes.
            this.mDirtyFlags = 32L;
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
     * Returns true only for the five variable ids this layout declares; each is the same id its
     * setter passes to notifyPropertyChanged. Any other id leaves the binding unchanged and
     * returns false, and a non-String value for a known id throws ClassCastException.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (120 == n) {
            this.setReporterName((String)o);
        }
        else if (39 == n) {
            this.setTitle((String)o);
        }
        else if (121 == n) {
            this.setClassName((String)o);
        }
        else if (122 == n) {
            this.setGrade((String)o);
        }
        else if (123 == n) {
            this.setSchoolName((String)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setReporterName(final String mReporterName) {
        this.mReporterName = mReporterName;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setTitle(final String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setClassName(final String mClassName) {
        this.mClassName = mClassName;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setGrade(final String mGrade) {
        this.mGrade = mGrade;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setSchoolName(final String mSchoolName) {
        this.mSchoolName = mSchoolName;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setter that runs during this method sets its bit
            // again and requests another pass, instead of being lost.
            this.mDirtyFlags = 0L;
        }
        final String mReporterName = this.mReporterName;
        // Each mask pairs one property bit with the full-refresh bit 0x20. For example, after only
        // setGrade the snapshot is 0x8, so just the 0x28 test passes and only the grade text is
        // rewritten.
        if ((mDirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, mReporterName);
        }
        final String mTitle = this.mTitle;
        if ((mDirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, mTitle);
        }
        final String mClassName = this.mClassName;
        if ((mDirtyFlags & 0x24L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, mClassName);
        }
        final String mGrade = this.mGrade;
        if ((mDirtyFlags & 0x28L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, mGrade);
        }
        final String mSchoolName = this.mSchoolName;
        if ((mDirtyFlags & 0x30L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, mSchoolName);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentLittleUpdateBindingImpl.sViewsWithIds.put(R.id.rlBar, 6);
        FragmentLittleUpdateBindingImpl.sViewsWithIds.put(R.id.iv_back, 7);
        FragmentLittleUpdateBindingImpl.sViewsWithIds.put(R.id.ll_grade, 8);
        FragmentLittleUpdateBindingImpl.sViewsWithIds.put(R.id.ll_school, 9);
        FragmentLittleUpdateBindingImpl.sViewsWithIds.put(R.id.tv_submit, 10);
    }
}
