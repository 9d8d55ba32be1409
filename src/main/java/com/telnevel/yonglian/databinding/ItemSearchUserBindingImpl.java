/*
 * Binds one SearchUser row to its avatar, name and follow button. Setting the user or the follow
 * flag stores the value, sets a bit in mDirtyFlags and asks for a rebind, and executeBindings
 * later pushes only the changed parts into the views. Bit 0x1 is the user, 0x2 the follow flag and
 * 0x4 a full refresh from invalidateAll, so masks 0x5 and 0x6 each mean "this value changed or
 * everything must be redrawn". The bits are read and cleared under the object lock, so a setter
 * that runs during a rebind schedules another pass rather than being lost.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnevel.yonglian.R;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 3 is the slot mapBindings fills with tvFollow, which the constructor passes to the
        // base class as bindings[3].
        sViewsWithIds.put(R.id.tvFollow, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first pass bind the avatar, name, follow text and visibility even though no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 66 and 32 are the same ones setUser and setShowFollow report through
        // notifyPropertyChanged; any other id returns false to say this layout has no such
        // variable.
        if (66 == variableId) {
            setUser((com.telnevel.yonglian.base.SearchUser) variable);
        }
        else if (32 == variableId) {
            setShowFollow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.telnevel.yonglian.base.SearchUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setShowFollow(boolean ShowFollow) {
        this.mShowFollow = ShowFollow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter running after this point
        // sets its bit again and triggers a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnevel.yonglian.base.SearchUser user = mUser;
        boolean showFollow = mShowFollow;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null user passes null, which clears the avatar instead of keeping the previous
            // row's picture.
            this.mBindingComponent.getFragmentBindingAdapters().bindAvatar(this.mboundView1, user != null ? user.getAvatar() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, user != null ? user.getNickname() : null);
            // For example, is_followed 1 shows R.string.followed; 0, any other value or a null
            // user shows R.string.label_follow_user.
            this.tvFollow.setText(user != null && user.is_followed() == 1 ? R.string.followed : R.string.label_follow_user);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
            this.tvFollow.setVisibility((showFollow) ? View.VISIBLE : View.GONE);
        }
    }
}
