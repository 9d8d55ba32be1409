/*
 * Binds the My-centre header to a User. setUser records the value and bit 0x1, and
 * executeBindings, on that bit or the full-refresh bit 0x2, loads the avatar into ivHead through
 * the component's fragment binding adapters and sets the nickname into tvName. Every other view is
 * only located and handed to the parent constructor. Dirty bits are read and cleared under the
 * instance lock, so a user set during a bind triggers another pass.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnevel.yonglian.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps seventeen layout ids to slots 3 to 19 of the mapped-view array. Slots 1 and 2 are
        // left to the tagged avatar and name views.
        sViewsWithIds.put(R.id.rlBar, 3);
        sViewsWithIds.put(R.id.vBar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.tvUnread, 6);
        sViewsWithIds.put(R.id.iv_little, 7);
        sViewsWithIds.put(R.id.follow, 8);
        sViewsWithIds.put(R.id.other, 9);
        sViewsWithIds.put(R.id.exchange, 10);
        sViewsWithIds.put(R.id.record, 11);
        sViewsWithIds.put(R.id.uploadCount, 12);
        sViewsWithIds.put(R.id.order, 13);
        sViewsWithIds.put(R.id.eltevan, 14);
        sViewsWithIds.put(R.id.session, 15);
        sViewsWithIds.put(R.id.code, 16);
        sViewsWithIds.put(R.id.invite, 17);
        sViewsWithIds.put(R.id.bind, 18);
        sViewsWithIds.put(R.id.settings, 19);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked through the id map, not in order. For example, ivBack takes slot 5 from
        // R.id.back and llBind takes slot 18 from R.id.bind, while ivHead and tvName take the
        // tagged slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Only the two views that executeBindings writes have their binding tags cleared here.
        this.ivHead.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the full-refresh bit, so the first
                // bind fills both the avatar and the name.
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
        // Accepts only variable id 66, the id setUser notifies. Other ids return false, and a
        // non-User value throws ClassCastException.
        if (66 == variableId) {
            setUser((com.telnevel.yonglian.base.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.telnevel.yonglian.base.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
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
        com.telnevel.yonglian.base.User user = mUser;
        if ((dirtyFlags & 0x3L) != 0) {
            // Requires a binding component whose getFragmentBindingAdapters() is available, since
            // the avatar goes through bindAvatar instead of a standard adapter. A null user passes
            // null as the avatar.
            this.mBindingComponent.getFragmentBindingAdapters().bindAvatar(this.ivHead, user != null ? user.getAvatar() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, user != null ? user.getNickname() : null);
        }
    }
}
