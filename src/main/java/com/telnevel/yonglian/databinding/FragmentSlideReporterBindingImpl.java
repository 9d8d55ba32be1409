/*
 * Shows a ReporterType's gather name in a TextView and hands the refresh layout and reporter list
 * to the base class. setReporter stores the value, sets bit 0x1 under the lock, notifies observers
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits and rewrites the text when either one is set.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.ReporterType;

public class FragmentSlideReporterBindingImpl extends FragmentSlideReporterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 marks a new reporter and 0x2 invalidate-all; the constructor's invalidateAll
     * replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSlideReporterBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Four slots: 0 the root LinearLayout, 1 the name TextView, 2 and 3 the refresh layout and
        // list placed by sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, FragmentSlideReporterBindingImpl.sIncludes, FragmentSlideReporterBindingImpl.sViewsWithIds));
    }

    private FragmentSlideReporterBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (SmartRefreshLayout)array[2], (RecyclerView)array[3]);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)array[1];
        this.mboundView1.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask, so a full pass always rewrites the name.
            this.mDirtyFlags = 2L;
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

    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Only id 101 is known; any other id returns false and stores nothing.
        if (101 == n) {
            this.setReporter((ReporterType)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setReporter(@Nullable final ReporterType mReporter) {
        this.mReporter = mReporter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Taken and cleared together under the lock so a setter running during the pass keeps
            // its bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        final ReporterType mReporter = this.mReporter;
        if ((mDirtyFlags & 0x3L) != 0L) {
            // Example: setReporter(null) leaves flags 0x1; 0x1 & 0x3 is nonzero, so the TextView
            // gets null text.
            TextViewBindingAdapter.setText(this.mboundView1, mReporter == null ? null : mReporter.getGather_name());
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentSlideReporterBindingImpl.sViewsWithIds.put(R.id.srl, 2);
        FragmentSlideReporterBindingImpl.sViewsWithIds.put(R.id.rvReporter, 3);
    }
}
