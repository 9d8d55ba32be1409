/*
 * Finds the six views through sViewsWithIds, tags the root with this binding and, having no
 * variables, runs bindings that only clear the dirty flag.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.telnevel.yonglian.R;

public class FragmentDateImageBindingImpl extends FragmentDateImageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll leaves just bit
     * 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDateImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root, and slots 1 to 6 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentDateImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // With no variables there is nothing to apply; clearing the flags makes
            // hasPendingBindings false.
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // Example: R.id.iv_00 maps to 3, so bindings[3] becomes iv00.
        sViewsWithIds.put(R.id.iv_00, 3);
        sViewsWithIds.put(R.id.iv_01, 4);
        sViewsWithIds.put(R.id.iv_02, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
    }
}
