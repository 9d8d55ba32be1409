/*
 * Fills an item_mechanism_re row from a Mechanism: avatar, nickname, an introduction line, an
 * activity line built from activity_count, and a follow button whose text and background follow
 * is_followed. Unlike the item_mechanism binding, it shows no fans count, uses the twenty shapes
 * and loads the avatar with bindAvatar. setMechanism records a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, computes all values and then
 * writes them to the views. The constructor ends with invalidateAll so the row gets its first bind
 * without a Mechanism.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;

public class ItemMechanismReBindingImpl extends ItemMechanismReBinding  {

    /**
     * Both are null because there are no included layouts and no views captured only by id.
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Gathers the bound views into a 6-slot array, indices 0 to 5.
     */
    public ItemMechanismReBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is ivHead and slot 5 is tvFollow. No observable fields are tracked, hence the local
     * field count of 0.
     */
    private ItemMechanismReBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // executeBindings calls getFragmentBindingAdapters on the component, so its absence is
        // reported here, at construction.
        ensureBindingComponentIsNotNull(com.telnevel.yonglian.binding.FragmentBindingAdapters.class);
        // Removes the tags that mapBindings used to find the bound views.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFollow.setTag(null);
        // Attaches this binding to the root so that binding the same view again returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds every view, even with a null Mechanism.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 alone still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is still owed.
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
        // Accepts only variable id 44, which matches the id notified in setMechanism. Other ids
        // return false with no change.
        if (44 == variableId) {
            setMechanism((com.telnevel.yonglian.base.Mechanism) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMechanism(@Nullable com.telnevel.yonglian.base.Mechanism Mechanism) {
        // Only the flag update is synchronized; the field write is not.
        this.mMechanism = Mechanism;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            // Taking and zeroing the bits together means a change made during the bind schedules a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfMMechanismActivityCount = null;
        boolean isFollow = false;
        int androidxDatabindingViewDataBindingSafeUnboxMMechanismIs_followed = 0;
        java.lang.String mboundView3AndroidStringSpecialPurposeMMechanismIntroduction = null;
        java.lang.String stringValueOfMMechanismIntroduction = null;
        android.graphics.drawable.Drawable tvFollowAndroidDrawableRadioRedTwentyShapeTvFollowAndroidDrawableRadioBlueTwentyShape = null;
        java.lang.String tvFollowAndroidStringSpecialFollowTvFollowAndroidStringFollowed = null;
        // A snapshot, so all reads in this pass use one Mechanism.
        com.telnevel.yonglian.base.Mechanism mMechanism = this.mMechanism;
        java.lang.String mboundView4AndroidStringSpecialReleaseEltevanMMechanismActivityCount = null;
        java.lang.String mMechanismNickname = null;
        java.lang.String mMechanismAvatar = null;
        int mMechanismActivityCount = 0;

        // Either the mechanism bit 0x1 or the invalidateAll bit 0x2 recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // When null, activity_count stays 0 and renders as "0". A null introduction
                // appends the text null after special_purpose.
                if (mMechanism != null) {
                    // read mMechanism.introduction
                    stringValueOfMMechanismIntroduction = mMechanism.getIntroduction();
                    // read mMechanism.avatar
                    mMechanismAvatar = mMechanism.getAvatar();
                    // read mMechanism.nickname
                    mMechanismNickname = mMechanism.getNickname();
                    // read mMechanism.is_followed
                    int mMechanismIs_followed = mMechanism.is_followed();
                    // read mMechanism.activity_count
                    mMechanismActivityCount = mMechanism.getActivity_count();


                    // read mMechanism.is_followed
                    androidxDatabindingViewDataBindingSafeUnboxMMechanismIs_followed = mMechanismIs_followed;
                }
            // read String.valueOf(mMechanism.activity_count)
            stringValueOfMMechanismActivityCount = java.lang.String.valueOf(mMechanismActivityCount);
            // read @string/special_purpose
            mboundView3AndroidStringSpecialPurposeMMechanismIntroduction = this.mboundView3.getResources().getString(R.string.special_purpose);
            // read @string/special_release_eltevan
            mboundView4AndroidStringSpecialReleaseEltevanMMechanismActivityCount = this.mboundView4.getResources().getString(R.string.special_release_eltevan);


            // read (@string/special_purpose) + (mMechanism.introduction)
            mboundView3AndroidStringSpecialPurposeMMechanismIntroduction = (mboundView3AndroidStringSpecialPurposeMMechanismIntroduction) + (stringValueOfMMechanismIntroduction);
            // read androidx.databinding.ViewDataBinding.safeUnbox(mMechanism.is_followed)
            isFollow = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMMechanismIs_followed) == 0;
            // read (@string/special_release_eltevan) + (mMechanism.activity_count)
            mboundView4AndroidStringSpecialReleaseEltevanMMechanismActivityCount = (mboundView4AndroidStringSpecialReleaseEltevanMMechanismActivityCount) + (stringValueOfMMechanismActivityCount);
            // isFollow holds only when is_followed is 0. For example, is_followed 2 gives the
            // followed text on the blue twenty shape, and 0 gives special_follow on the red one.
            if((dirtyFlags & 0x3L) != 0) {
                if(isFollow) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read @drawable/radio_red_twenty_shape : @drawable/radio_blue_twenty_shape
            tvFollowAndroidDrawableRadioRedTwentyShapeTvFollowAndroidDrawableRadioBlueTwentyShape = isFollow ? getDrawableFromResource(tvFollow, R.drawable.radio_red_twenty_shape) : getDrawableFromResource(tvFollow, R.drawable.radio_blue_twenty_shape);
            // read @string/special_follow : @string/followed
            tvFollowAndroidStringSpecialFollowTvFollowAndroidStringFollowed = isFollow ? tvFollow.getResources().getString(R.string.special_follow) : tvFollow.getResources().getString(R.string.followed);

        }
        // For example, activity_count 5 puts the special_release_eltevan text followed by 5 into
        // mboundView4.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the avatar through bindAvatar on the component's adapters, not through
            // bindAdapterImage.
            this.mBindingComponent.getFragmentBindingAdapters().bindAvatar(this.ivHead, mMechanismAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMechanismNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringSpecialPurposeMMechanismIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringSpecialReleaseEltevanMMechanismActivityCount);
            // Background and text share one isFollow decision, so they never disagree.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, tvFollowAndroidDrawableRadioRedTwentyShapeTvFollowAndroidDrawableRadioBlueTwentyShape);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, tvFollowAndroidStringSpecialFollowTvFollowAndroidStringFollowed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mechanism
        flag 1 (0x2L): null
        flag 2 (0x4L): follow background, isFollow == false
        flag 3 (0x8L): follow background, isFollow == true
        flag 4 (0x10L): follow text, isFollow == false
        flag 5 (0x20L): follow text, isFollow == true
    flag mapping end*/
}
