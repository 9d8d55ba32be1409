/*
 * Locates the image viewer's views once and passes them to the parent. The layout has no
 * expressions, so the dirty bit set by invalidateAll is only cleared by executeBindings and
 * nothing is ever written to the views.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.telnevel.yonglian.R;

public class FragmentImageBindingImpl extends FragmentImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentImageBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Four slots: the root at 0, then the pager, bar and image at 1 to 3, found by the ids in
        // sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, FragmentImageBindingImpl.sIncludes, FragmentImageBindingImpl.sViewsWithIds));
    }

    private FragmentImageBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ViewPager)array[1], (RelativeLayout)array[2], (ImageView)array[3]);
        this.mboundView0 = (RelativeLayout)array[0];
        // The root's lookup tag is cleared before setRootTag ties this binding to that view.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // No observable fields are registered (the count passed up is 0), so no change can arrive
        // here.
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for every id and ignores the value, since there are no variables to hold
        // it.
        return true;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Resetting the flag turns hasPendingBindings false; no view changes.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentImageBindingImpl.sViewsWithIds.put(R.id.vpImage, 1);
        FragmentImageBindingImpl.sViewsWithIds.put(R.id.rlBar, 2);
        FragmentImageBindingImpl.sViewsWithIds.put(R.id.coverImage, 3);
    }
}
