/*
 * Binds two flags to visibility on the video page: isLoading shows or hides tvMore and isEmpty
 * shows or hides the empty-hint TextView. Each setter stores its value, sets its bit under the
 * lock, notifies observers and requests a rebind; executeBindings takes and clears the bits and
 * updates only the view whose mask matches. invalidateAll sets bit 0x4, which both masks include,
 * so the first pass sets both visibilities.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 is isLoading, 0x2 isEmpty and 0x4 invalidate-all; the constructor's invalidateAll
     * replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Nine slots: 0 the root, 1 the empty hint, 2 to 8 the views placed by sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, FragmentVideoBindingImpl.sIncludes, FragmentVideoBindingImpl.sViewsWithIds));
    }

    private FragmentVideoBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Casts follow the slot numbers in the static block; slot 7 must stay the
        // SmartRefreshLayout and slot 8 the video list.
        super(dataBindingComponent, view, 0, (LinearLayout)array[2], (TextView)array[3], (LinearLayout)array[4], (RecyclerView)array[5], (TextView)array[6], (SmartRefreshLayout)array[7], (RecyclerView)array[8]);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)array[1];
        this.mboundView1.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        // Ids 112 and 113 map to the two setters, and the value must be a non-null Boolean since
        // unboxing null throws; other ids return false.
        if (112 == n) {
            this.setIsLoading((Boolean)o);
        }
        else if (113 == n) {
            this.setIsEmpty((Boolean)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setIsLoading(final boolean mIsLoading) {
        this.mIsLoading = mIsLoading;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(final boolean mIsEmpty) {
        this.mIsEmpty = mIsEmpty;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Read and cleared in one locked step, so a flag set during the pass gets its own
            // pass.
            this.mDirtyFlags = 0L;
        }
        final boolean mIsLoading = this.mIsLoading;
        if ((mDirtyFlags & 0x5L) != 0L) {
            // Example: setIsLoading(false) leaves flags 0x1; 0x1 & 0x5 is 1, so tvMore goes GONE,
            // and 0x1 & 0x6 is 0, so the hint keeps its state.
            this.tvMore.setVisibility(mIsLoading ? View.VISIBLE : View.GONE);
        }
        final boolean mIsEmpty = this.mIsEmpty;
        if ((mDirtyFlags & 0x6L) != 0L) {
            this.mboundView1.setVisibility(mIsEmpty ? View.VISIBLE : View.GONE);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentVideoBindingImpl.sViewsWithIds.put(R.id.llBar, 2);
        FragmentVideoBindingImpl.sViewsWithIds.put(R.id.titleText, 3);
        FragmentVideoBindingImpl.sViewsWithIds.put(R.id.footerLayout, 4);
        FragmentVideoBindingImpl.sViewsWithIds.put(R.id.rvLabel, 5);
        FragmentVideoBindingImpl.sViewsWithIds.put(R.id.tvMore, 6);
        FragmentVideoBindingImpl.sViewsWithIds.put(R.id.srl, 7);
        FragmentVideoBindingImpl.sViewsWithIds.put(R.id.rvVideo, 8);
    }
}
