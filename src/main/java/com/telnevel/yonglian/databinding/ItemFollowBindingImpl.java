/*
 * Binds a Follow and a showFollow flag onto a row of five views: avatar, nickname, an indicator
 * image and tvFollow. The only difference from the fans row is that tvFollow shows the followed
 * string when is_followed is nonzero. Setters set one bit each in mDirtyFlags under the lock and
 * request a rebind. executeBindings later applies the changes: bit 0x1 (showFollow) controls only
 * tvFollow visibility, bit 0x2 (follow) controls the rest, and 0x4 forces everything.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;

public class ItemFollowBindingImpl extends ItemFollowBinding  {

    /**
     * Null because item_follow has no included layouts and no views located only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the tagged views under root: slots 0 to 3 go to the
        // private fields and slot 4 goes to tvFollow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        // The avatar binding later reads FragmentBindingAdapters from mBindingComponent, so a null
        // component is rejected at construction.
        this.ensureBindingComponentIsNotNull(com.telnevel.yonglian.binding.FragmentBindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFollow.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from that view later.
        setRootTag(root);
        // Marks the 0x4 bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An overwrite is enough because 0x4 matches both update masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as a pending change, including the all-ones start value.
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
        if (32 == variableId) {
            setShowFollow((boolean) variable);
        }
        else if (56 == variableId) {
            setFollow((com.telnevel.yonglian.base.Follow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowFollow(boolean ShowFollow) {
        this.mShowFollow = ShowFollow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFollow(@Nullable com.telnevel.yonglian.base.Follow Follow) {
        this.mFollow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and reset inside the lock, so changes made while binding are
        // kept for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean follow = false;
        com.telnevel.yonglian.base.Follow follow1 = mFollow;
        boolean showFollow = mShowFollow;

        java.lang.String follow1Nickname = null;
        int follow1Is_followed = 0;
        java.lang.String follow1Avatar = null;
        boolean follow1CeTypeGt0 = false;
        android.graphics.drawable.Drawable tvFollowAndroidDrawableRadioRedTenShapeAndroidDrawableRadioBlueTenShape = null;
        java.lang.String tvFollowAndroidStringSpecialFollowAndroidStringFollowed = null;

        // Runs for bit 0x2 or 0x4. For example, flags 0x4 after invalidateAll give 0x4 & 0x6 =
        // 0x4, so the follow-driven values are computed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no Follow, is_followed stays 0, so follow is true and tvFollow gets
                // radio_red_ten_shape and special_follow; nickname and avatar stay null.
                if (follow1 != null) {
                    // read follow.nickname
                    follow1Nickname = follow1.getNickname();
                    // read follow.is_followed
                    follow1Is_followed = follow1.is_followed();
                    // read follow.avatar
                    follow1Avatar = follow1.getAvatar();
                    // read follow.ce_type
                    int follow1CeType = follow1.getCe_type();


                    // read follow.ce_type > 0
                    follow1CeTypeGt0 = (follow1CeType) > (0);
                }


                // read follow.is_followed == 0
                follow = (follow1Is_followed) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(follow) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                        else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read follow.is_followed == 0 ? @drawable/radio_red_ten_shape : @drawable/radio_blue_ten_shape
                tvFollowAndroidDrawableRadioRedTenShapeAndroidDrawableRadioBlueTenShape = follow ? (getDrawableFromResource(this.tvFollow, R.drawable.radio_red_ten_shape)) : (getDrawableFromResource(this.tvFollow, R.drawable.radio_blue_ten_shape));


                // read follow.is_followed == 0 ? @string/special_follow : @string/followed
                tvFollowAndroidStringSpecialFollowAndroidStringFollowed = follow ? (tvFollow.getResources().getString(R.string.special_follow)) : (tvFollow.getResources().getString(R.string.followed));
        }
        // Applies the values computed above under the same 0x6 mask.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mBindingComponent.getFragmentBindingAdapters().bindAvatar(this.mboundView1, follow1Avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, follow1Nickname);
            // Passes true only for ce_type greater than 0.
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.mboundView3, follow1CeTypeGt0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, tvFollowAndroidDrawableRadioRedTenShapeAndroidDrawableRadioBlueTenShape);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, tvFollowAndroidStringSpecialFollowAndroidStringFollowed);
        }
        // Runs for bit 0x1 or 0x4. For example, flags 0x1 give 0x1 & 0x5 = 0x1, while 0x2 & 0x5 =
        // 0 skips this branch.
        if ((dirtyFlags & 0x5L) != 0) {

            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.tvFollow, showFollow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showFollow
        flag 1 (0x2L): follow
        flag 2 (0x4L): null
        flag 3 (0x8L): follow.is_followed == 0 ? @drawable/radio_red_ten_shape : @drawable/radio_blue_ten_shape
        flag 4 (0x10L): follow.is_followed == 0 ? @drawable/radio_red_ten_shape : @drawable/radio_blue_ten_shape
        flag 5 (0x20L): follow.is_followed == 0 ? @string/special_follow : @string/followed
        flag 6 (0x40L): follow.is_followed == 0 ? @string/special_follow : @string/followed
    flag mapping end*/
}
