/*
 * Implements the three switches of the dynamic-feed binding by recording which ones changed in a
 * bit mask and applying only those on the next rebind. Construction looks up the root and eight
 * id-bearing views through mapBindings and hands them to the base constructor. It then marks
 * everything dirty, so the first executeBindings sets all three views. Each setter stores its
 * value, sets its own bit under the lock, notifies listeners and requests a rebind.
 * executeBindings swaps the mask for zero under the same lock and updates only the views whose
 * bit, or the full-refresh bit, is set.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevel.yonglian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentDynamicBindingImpl extends FragmentDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the eight ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBar, 1);
        sViewsWithIds.put(R.id.rvTop, 2);
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(2131231239, 4);
        sViewsWithIds.put(R.id.rvMore, 5);
        sViewsWithIds.put(R.id.centerPanel, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.emptyHeader, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings is the array size: the root in slot 0 plus the eight mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must agree with the static map above; rvDynamic takes slot 4, the
        // entry whose id is written as a number.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mEmptyHeader = (View) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag stores this binding on the root. invalidateAll
        // then schedules the first full bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: every mask tested in executeBindings (0x9, 0xa,
                // 0xc) includes it, so all three views are set on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 75, 76 and 77 are the ones each setter passes to notifyPropertyChanged. A value that
        // is not a Boolean throws ClassCastException, and null throws NullPointerException on
        // unboxing. Any other id returns false to report that this layout has no such variable.
        if (75 == variableId) {
            setHeaderEnabled((Boolean) variable);
        }
        else if (76 == variableId) {
            setFooterEnabled((Boolean) variable);
        }
        else if (77 == variableId) {
            setEmptyEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderEnabled(boolean HeaderEnabled) {
        this.mHeaderEnabled = HeaderEnabled;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear the mask,
            // so a concurrent rebind cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setFooterEnabled(boolean FooterEnabled) {
        this.mFooterEnabled = FooterEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setEmptyEnabled(boolean EmptyEnabled) {
        this.mEmptyEnabled = EmptyEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setFooterEnabled, the mask is 0x2. 0x2 & 0x9 and 0x2 & 0xc are 0,
        // while 0x2 & 0xa is 2, so only the load-more switch is reapplied.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mEmptyHeader.setVisibility(mHeaderEnabled ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.srl.setEnableLoadMore(mFooterEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.centerPanel.setVisibility(mEmptyEnabled ? View.VISIBLE : View.GONE);
        }
    }
    @NonNull
    private final View mEmptyHeader;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
