/*
 * Binds the member screen: the avatar image and the nickname text are written from the current
 * User on each rebind pass. setUser stores the user, sets its dirty bit and requests a pass.
 * executeBindings then snapshots and clears the flags under a lock and pushes both values to the
 * views. The avatar goes through the binding component's fragment adapters, while the nickname
 * goes through the standard text adapter.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.User;

public class FragmentShopMyBindingImpl extends FragmentShopMyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1 is a bound-by-tag view with no id entry, so it is kept privately here instead of
     * being passed to the parent constructor.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * All bits start set, so the binding is pending before invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentShopMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses 6 slots: slot 0 is the root, slots 1 and 2 are the tagged bound views,
        // and slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentShopMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 5 match the id map below: cl_bar is 3, btnSetting is 4 and btnOrder is 5.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and bit 0x1 is kept for user changes.
            mDirtyFlags = 0x2L;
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
    public void setUser(@Nullable User user) {
        // The field is written before the flag is set, so a pass triggered by requestRebind
        // already sees the new user.
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock; executeBindings does not test them,
            // so every pass rewrites both views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null user gives null for both values; the nickname view then receives null, and the
        // avatar adapter receives a null URL.
        String avatar = mUser == null ? null : mUser.getAvatar();
        String nickname = mUser == null ? null : mUser.getNickname();
        // The binding component supplies the adapter here, so a binding built without a component
        // that provides getFragmentBindingAdapters cannot complete this pass.
        mBindingComponent.getFragmentBindingAdapters().bindAvatar(mboundView1, avatar);
        TextViewBindingAdapter.setText(mboundView2, nickname);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 3);
        sViewsWithIds.put(R.id.btnSetting, 4);
        sViewsWithIds.put(R.id.btnOrder, 5);
    }
}
