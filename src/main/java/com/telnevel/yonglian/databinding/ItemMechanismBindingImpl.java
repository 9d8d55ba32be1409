/*
 * Fills an item_mechanism row from a Mechanism: avatar, nickname, a member line built from
 * fans_count, an introduction line, an activity line built from activity_count, and a follow
 * button whose text and background follow is_followed. setMechanism stores the object, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object's lock, reads each field once, builds the strings and pushes them to the views. The
 * constructor maps the views from the inflated root, then calls invalidateAll so the row is bound
 * even before any Mechanism is set.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;

public class ItemMechanismBindingImpl extends ItemMechanismBinding  {

    /**
     * Both are null because the layout has no included layouts and no views captured only by id.
     * Every mapped view below carries a binding.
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
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Collects the layout's bound views into a 7-slot array, indices 0 to 6, which the private
     * constructor casts into fields.
     */
    public ItemMechanismBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 becomes ivHead and slot 6 becomes tvFollow. The local field count is 0 because no
     * observable fields are tracked, which matches onFieldChange always returning false.
     */
    private ItemMechanismBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // executeBindings loads the avatar through the component's getFragmentBindingAdapters.
        // Checking for the component here surfaces its absence when the binding is built, not on
        // the first bind.
        ensureBindingComponentIsNotNull(com.telnevel.yonglian.binding.FragmentBindingAdapters.class);
        // Clears the tags that mapBindings used to locate each bound view, so no binding tags
        // remain on the views.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFollow.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can return it
        // instead of mapping again.
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings runs the full update, even with a null
        // Mechanism.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. That loses nothing,
                // because 0x2 alone passes the 0x3 mask and every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setMechanism or invalidateAll until the executeBindings that zeroes
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is handled, the same id that setMechanism notifies. Any other id
        // returns false and changes nothing, and a value of another type fails the cast.
        if (44 == variableId) {
            setMechanism((com.telnevel.yonglian.base.Mechanism) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMechanism(@Nullable com.telnevel.yonglian.base.Mechanism Mechanism) {
        // The field is written outside the lock; only the dirty bits are guarded by synchronized.
        this.mMechanism = Mechanism;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding before the rebind is scheduled.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the bits in one locked step. A setMechanism that arrives mid-bind
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds is_followed, and it stays 0 when mMechanism is null.
        int androidxDatabindingViewDataBindingSafeUnboxMMechanismIs_followed = 0;
        java.lang.String stringValueOfMMechanismActivityCount = null;
        android.graphics.drawable.Drawable tvFollowAndroidDrawableRadioRedFiveShapeTvFollowAndroidDrawableRadioBlueFiveShape = null;
        java.lang.String stringValueOfMMechanismFansCount = null;
        boolean isFollow = false;
        java.lang.String tvFollowAndroidStringSpecialFollowTvFollowAndroidStringFollowed = null;
        java.lang.String mboundView4AndroidStringSpecialPurposeMMechanismIntroduction = null;
        java.lang.String mboundView3AndroidStringSpecialMemberMMechanismFansCount = null;
        java.lang.String stringValueOfMMechanismIntroduction = null;
        java.lang.String mboundView3AndroidStringPeople = null;
        java.lang.String mboundView3AndroidStringSpecialMemberMMechanismFansCountMboundView3AndroidStringPeople = null;
        // A local copy, so every read below sees the same Mechanism even if setMechanism runs
        // during the bind.
        com.telnevel.yonglian.base.Mechanism mMechanism = this.mMechanism;
        java.lang.String mboundView5AndroidStringSpecialReleaseEltevanMMechanismActivityCount = null;
        java.lang.String mMechanismNickname = null;
        java.lang.String mMechanismAvatar = null;
        int mMechanismActivityCount = 0;
        int mMechanismFansCount = 0;

        // Mask 0x3 covers both the mechanism bit and the invalidateAll bit, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Mechanism the counts stay 0, nickname and avatar stay null and
                // is_followed stays 0. The counts still render as "0", and the introduction line
                // gets the text null appended, because Java string concatenation renders null that
                // way.
                if (mMechanism != null) {
                    // read mMechanism.introduction
                    stringValueOfMMechanismIntroduction = mMechanism.getIntroduction();
                    // read mMechanism.avatar
                    mMechanismAvatar = mMechanism.getAvatar();
                    // read mMechanism.activity_count
                    mMechanismActivityCount = mMechanism.getActivity_count();
                    // read mMechanism.fans_count
                    mMechanismFansCount = mMechanism.getFans_count();
                    // read mMechanism.nickname
                    mMechanismNickname = mMechanism.getNickname();
                    // read mMechanism.is_followed
                    int mMechanismIs_followed = mMechanism.is_followed();


                    // read mMechanism.is_followed
                    androidxDatabindingViewDataBindingSafeUnboxMMechanismIs_followed = mMechanismIs_followed;
                }
            // read String.valueOf(mMechanism.activity_count)
            stringValueOfMMechanismActivityCount = java.lang.String.valueOf(mMechanismActivityCount);
            // read String.valueOf(mMechanism.fans_count)
            stringValueOfMMechanismFansCount = java.lang.String.valueOf(mMechanismFansCount);
            // read @string/special_purpose
            mboundView4AndroidStringSpecialPurposeMMechanismIntroduction = this.mboundView4.getResources().getString(R.string.special_purpose);
            // read @string/special_release_eltevan
            mboundView5AndroidStringSpecialReleaseEltevanMMechanismActivityCount = this.mboundView5.getResources().getString(R.string.special_release_eltevan);
            // read @string/special_member
            mboundView3AndroidStringSpecialMemberMMechanismFansCount = this.mboundView3.getResources().getString(R.string.special_member);


            // read (@string/special_purpose) + (mMechanism.introduction)
            mboundView4AndroidStringSpecialPurposeMMechanismIntroduction = (mboundView4AndroidStringSpecialPurposeMMechanismIntroduction) + (stringValueOfMMechanismIntroduction);
            // read (@string/special_release_eltevan) + (mMechanism.activity_count)
            mboundView5AndroidStringSpecialReleaseEltevanMMechanismActivityCount = (mboundView5AndroidStringSpecialReleaseEltevanMMechanismActivityCount) + (stringValueOfMMechanismActivityCount);
            // read (@string/special_member) + (mMechanism.fans_count)
            mboundView3AndroidStringSpecialMemberMMechanismFansCount = (mboundView3AndroidStringSpecialMemberMMechanismFansCount) + (stringValueOfMMechanismFansCount);
            // read androidx.databinding.ViewDataBinding.safeUnbox(mMechanism.is_followed)
            isFollow = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMMechanismIs_followed) == 0;
            // isFollow is true exactly when is_followed equals 0, which includes the
            // null-Mechanism case. For example, is_followed 1 takes the else branch, which later
            // selects the followed text and the blue five shape.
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


            // read @string/people
            mboundView3AndroidStringPeople = mboundView3.getResources().getString(R.string.people);
            // read (@string/special_member) + (mMechanism.fans_count) + (@string/people)
            mboundView3AndroidStringSpecialMemberMMechanismFansCountMboundView3AndroidStringPeople = (mboundView3AndroidStringSpecialMemberMMechanismFansCount) + (mboundView3AndroidStringPeople);
            // read @drawable/radio_red_five_shape : @drawable/radio_blue_five_shape
            tvFollowAndroidDrawableRadioRedFiveShapeTvFollowAndroidDrawableRadioBlueFiveShape = isFollow ? getDrawableFromResource(tvFollow, R.drawable.radio_red_five_shape) : getDrawableFromResource(tvFollow, R.drawable.radio_blue_five_shape);
            // read @string/special_follow : @string/followed
            tvFollowAndroidStringSpecialFollowTvFollowAndroidStringFollowed = isFollow ? tvFollow.getResources().getString(R.string.special_follow) : tvFollow.getResources().getString(R.string.followed);
        }
        // Pushes every value in one pass. For example, fans_count 12 shows the special_member
        // text, then 12, then the people text, all in mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the component's bindAdapterImage, which is why the
            // constructor insists on a binding component.
            this.mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.ivHead, mMechanismAvatar);
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text, so rebinding the same Mechanism does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMechanismNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringSpecialMemberMMechanismFansCountMboundView3AndroidStringPeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringSpecialPurposeMMechanismIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringSpecialReleaseEltevanMMechanismActivityCount);
            // Background and text are both chosen by the same isFollow value, so they always
            // switch together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, tvFollowAndroidDrawableRadioRedFiveShapeTvFollowAndroidDrawableRadioBlueFiveShape);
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
