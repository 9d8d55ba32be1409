/*
 * Concrete binding for fragment_follow. It maps ten slots from the layout, copies eight into the
 * base fields, and keeps the root LinearLayout and a RelativeLayout privately. setCount stores the
 * value, sets bit 0x1, notifies observers and requests a rebind. invalidateAll sets bit 0x2 for
 * the first pass. executeBindings takes and clears the mask under synchronized(this) and, when
 * either bit is set, passes mboundView1 and whether count equals 0 to BindingAdapters.showHide.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;

public class FragmentFollowBindingImpl extends FragmentFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 9 are views reached by id only; slots 0 and 1 are the tagged root and
        // container, so the array size passed to mapBindings must be at least 10.
        sViewsWithIds.put(R.id.rlBar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_center, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.rv0, 6);
        sViewsWithIds.put(R.id.srl, 7);
        sViewsWithIds.put(R.id.rv1, 8);
        sViewsWithIds.put(R.id.tvError, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the view whose state follows count through showHide.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold indexes 0 to 9, as the existing note on sViewsWithIds requires.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: slot 3 ivBack, 5 ivSearch, 2 rlBar, 6
        // rv0, 8 rv1, 7 srl, 4 tvCenter, 9 tvError.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 0 and 1 are found by tag; setTag(null) clears those tags once the views are
        // captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so showHide runs once even if setCount is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the mask 0x3, so the first pass calls showHide with the default
                // count of 0, and therefore passes true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from setCount or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (21 == variableId) {
            // Unboxing needs an Integer: null throws NullPointerException and any other type
            // throws ClassCastException.
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        // The field is written before the bit, so a pass that sees bit 0x1 also reads the new
        // count.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Scheduling the rebind rather than running it lets several setCount calls collapse into
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable objects registered, there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a setCount called during the pass
        // gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Count = mCount;
        boolean countEquals0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // Only exactly 0 gives true: for example count 3 or -1 gives false, and count 0
                // gives true.
                if (Count == 0) {
                    countEquals0 = true;
                }
        }
        // Both blocks test the same mask, so the flag is never computed without also being
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.mboundView1, countEquals0);
        }
    }
}
