/*
 * Shows the reporter type's gather name in the screen's title text view and keeps it current. The
 * constructor maps six slots, gives four views to the parent, keeps the root layout and the title
 * view, and invalidates. setReporterType, or setVariable with id 102, sets bit 0x1, notifies
 * observers and schedules a rebind, after which executeBindings rewrites the title.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.ReporterType;

public class FragmentReporterBindingImpl extends FragmentReporterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 marks a new reporter type and 0x2 marks a full rebind. The constructor's
     * invalidateAll replaces the -1 start value with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentReporterBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, FragmentReporterBindingImpl.sIncludes, FragmentReporterBindingImpl.sViewsWithIds));
    }

    private FragmentReporterBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (RelativeLayout)array[2], (ImageView)array[3], (SmartRefreshLayout)array[4], (RecyclerView)array[5]);
        this.mboundView0 = (LinearLayout)array[0];
        // Clears the tags that mapBindings used to find the root layout and, next, the title view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)array[1];
        this.mboundView1.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters use, so a bit set by a setter is
            // seen here.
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
        // Only id 102 is accepted. A value that is not a ReporterType makes the cast throw, while
        // null is accepted and blanks the title.
        if (102 == n) {
            this.setReporterType((ReporterType)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setReporterType(@Nullable final ReporterType mReporterType) {
        this.mReporterType = mReporterType;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ReporterType mReporterType = this.mReporterType;
        // Example: after setReporterType the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // gather name is written. A null type writes null.
        if ((mDirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, mReporterType == null ? null : mReporterType.getGather_name());
        }
    }

    static {
        // Stays null because this layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentReporterBindingImpl.sViewsWithIds.put(R.id.rlBar, 2);
        FragmentReporterBindingImpl.sViewsWithIds.put(R.id.ivBack, 3);
        FragmentReporterBindingImpl.sViewsWithIds.put(R.id.srl, 4);
        FragmentReporterBindingImpl.sViewsWithIds.put(R.id.rvReporter, 5);
    }
}
