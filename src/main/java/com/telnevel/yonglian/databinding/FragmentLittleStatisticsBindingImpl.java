/*
 * Finds the statistics screen's views once and hands them to the parent. The layout carries no
 * expressions, so the binding keeps only the one dirty bit that invalidateAll sets and
 * executeBindings clears, and it never writes to a view.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.R;

public class FragmentLittleStatisticsBindingImpl extends FragmentLittleStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLittleStatisticsBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Seven slots: the root at 0, then slots 1 to 6 from the id table below.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, FragmentLittleStatisticsBindingImpl.sIncludes, FragmentLittleStatisticsBindingImpl.sViewsWithIds));
    }

    private FragmentLittleStatisticsBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (RelativeLayout)array[1], (ImageView)array[2], (TextView)array[3], (TextView)array[4], (SmartRefreshLayout)array[5], (RecyclerView)array[6]);
        this.mboundView0 = (LinearLayout)array[0];
        // The root's lookup tag is cleared before setRootTag, which records this binding on the
        // root so it can later be retrieved from the view.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables; it keeps hasPendingBindings true
            // until the next executeBindings.
            this.mDirtyFlags = 1L;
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
        // Always false: with zero observed fields there is nothing to rebind.
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any id and value without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order must match the casts in the private constructor; for example slot 3, found by
        // tv_0, becomes tv0.
        FragmentLittleStatisticsBindingImpl.sViewsWithIds.put(R.id.rlBar, 1);
        FragmentLittleStatisticsBindingImpl.sViewsWithIds.put(R.id.iv_back, 2);
        FragmentLittleStatisticsBindingImpl.sViewsWithIds.put(R.id.tv_0, 3);
        FragmentLittleStatisticsBindingImpl.sViewsWithIds.put(R.id.tv_1, 4);
        FragmentLittleStatisticsBindingImpl.sViewsWithIds.put(R.id.srl, 5);
        FragmentLittleStatisticsBindingImpl.sViewsWithIds.put(R.id.rvSubmission, 6);
    }
}
