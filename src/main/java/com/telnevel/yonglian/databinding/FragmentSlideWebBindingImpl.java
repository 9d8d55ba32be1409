/*
 * Ties the web layout's root and rlWeb to the base binding with no data to bind; the dirty-flag
 * cycle runs on a single invalidate-all bit that executeBindings simply clears.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnevel.yonglian.R;

public class FragmentSlideWebBindingImpl extends FragmentSlideWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSlideWebBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Two slots: 0 the root LinearLayout and 1 rlWeb, placed by sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, FragmentSlideWebBindingImpl.sIncludes, FragmentSlideWebBindingImpl.sViewsWithIds));
    }

    private FragmentSlideWebBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (RelativeLayout)array[1]);
        this.mboundView0 = (LinearLayout)array[0];
        // The tag only marked the root for mapBindings and is cleared once the view is found.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; the constructor's call replaces the initial -1 with it.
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
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        // No variables exist, so the value is ignored and every id reports true.
        return true;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // The pass only clears the flags, after which hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 must match the cast in the private constructor.
        FragmentSlideWebBindingImpl.sViewsWithIds.put(R.id.rlWeb, 1);
    }
}
