/*
 * Concrete fragment_choose binding that maps the type variable to the state of two views. setType
 * stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * When the rebind runs, executeBindings takes the flags under the lock and clears them. If either
 * bit was set, it computes type > 1 and passes that result to BindingAdapters.showHide for ll02
 * and for the plain View in slot 1.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;

public class FragmentChooseBindingImpl extends FragmentChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids fill slots 3 to 7. Slots 0 to 2 are not in this table; the constructor
        // reads them as the root, a plain View and ll02, giving eight slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ll00, 5);
        sViewsWithIds.put(R.id.ll01, 6);
        sViewsWithIds.put(R.id.ivCancel, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public FragmentChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must match the highest slot index plus one, or bindings[7] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.ll02.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the type variable. The cast unboxes, so a null or non-Integer value throws
        // instead of returning false. Any other id returns false.
        if (2 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        // Sets the bit under the same lock that executeBindings uses to read and reset the flags,
        // so a call made during a rebind leaves the bit set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable sends to setType, so observers of the type property
        // are told before the rebind is requested.
        notifyPropertyChanged(2);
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
        // Reads mType outside the lock, so a later setType call is picked up by the rebind that
        // call requests.
        int type = mType;
        boolean typeNumHide = false;

        // Mask 0x3 covers both the setType bit and the invalidateAll bit. For example, type 2
        // gives true, while type 0 or 1 gives false.
        if ((dirtyFlags & 0x3L) != 0) {
                // the third option is shown only when more than one type is offered
                typeNumHide = type > 1;
        }
        // If no bit is set, neither showHide call runs and both views keep their current state;
        // when one does run, both views get the same flag.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.ll02, typeNumHide);
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.mboundView1, typeNumHide);
        }
    }
    /**
     * Runs before the constructor body, whose invalidateAll sets the flags to 0x2, so the first
     * pass calls showHide with mType still 0, giving false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
