/*
 * Concrete binding for fragment_other that copies fields of a User and three boolean flags into
 * the views. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears the bits under a lock and updates only the view groups
 * whose inputs changed. The bits are 0x1 fixBar, 0x2 showBanner, 0x4 isMy, 0x8 user and 0x10 for a
 * full refresh, and each group tests its own bit together with 0x10. Nothing listens for changes
 * inside a User object, so edits to it appear only after setUser or invalidateAll.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.binding.BindingAdapters;
import com.telnevel.yonglian.binding.FragmentBindingAdapters;

public class FragmentOtherBindingImpl extends FragmentOtherBinding {

    /**
     * sIncludes is null because no included layouts are mapped. sViewsWithIds maps each view that
     * has an id but no binding expression to a slot from 15 to 31. Slots 0 to 14 hold views with
     * binding expressions, which are found by their tags instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 15);
        sViewsWithIds.put(R.id.nsv, 16);
        sViewsWithIds.put(R.id.ivUserShadow, 17);
        sViewsWithIds.put(R.id.vBackground, 18);
        sViewsWithIds.put(R.id.ivDate, 19);
        sViewsWithIds.put(R.id.vpAD, 20);
        sViewsWithIds.put(R.id.llPoints, 21);
        sViewsWithIds.put(R.id.rv0, 22);
        sViewsWithIds.put(R.id.rv1, 23);
        sViewsWithIds.put(R.id.rv2, 24);
        sViewsWithIds.put(R.id.clBar, 25);
        sViewsWithIds.put(R.id.ivBack, 26);
        sViewsWithIds.put(R.id.ivShare, 27);
        sViewsWithIds.put(R.id.rvTop, 28);
        sViewsWithIds.put(R.id.tvAdd, 29);
        sViewsWithIds.put(R.id.llFunction, 30);
        sViewsWithIds.put(R.id.tvMessage, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views carry bindings but have no id, so they are reachable only by slot number. Slots
     * 12 and 13 follow fixBar, slot 6 shows the fans count and slot 8 shows the follow count.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Starting at -1 marks every bit pending until the constructor's invalidateAll replaces the
     * value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 32-entry array (slots 0 to 31),
        // placing each view at the index from its tag or from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each index here must match the slot table. For example, slot 25 is cast to ConstraintLayout
     * for clBar, so a layout where that view has another type fails with ClassCastException.
     */
    private FragmentOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // executeBindings calls mBindingComponent.getFragmentBindingAdapters(), so a missing
        // component is rejected here, at construction, rather than on the first bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clears the tags that mapBindings used to locate the bound views, leaving those views'
        // tags free for other use.
        this.ivCertification.setTag(null);
        this.ivHead.setTag(null);
        this.ivUserBG.setTag(null);
        this.llFans.setTag(null);
        this.llFollow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlAD.setTag(null);
        this.tvCenter.setTag(null);
        this.tvFollow.setTag(null);
        this.tvIntroduction.setTag(null);
        this.tvName.setTag(null);
        // Records this binding on the root view so that a later bind on the same view returns this
        // object.
        setRootTag(root);
        // Schedules the first full bind, so every view group is filled once even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x10 on its own passes every
                // group test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from a setter or invalidateAll until executeBindings clears the
        // flags.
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
        // The ids 27, 9, 37 and 66 select fixBar, showBanner, isMy and user. For the three flag
        // ids the value must be a non-null Boolean, or the unboxing cast throws. Unknown ids
        // return false and change nothing.
        if (27 == variableId) {
            setFixBar((boolean) variable);
        }
        else if (9 == variableId) {
            setShowBanner((boolean) variable);
        }
        else if (37 == variableId) {
            setIsMy((boolean) variable);
        }
        else if (66 == variableId) {
            setUser((com.telnevel.yonglian.base.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFixBar(boolean FixBar) {
        // The field is written before the dirty bit is set, so a bind pass that sees the bit reads
        // the new value. notifyPropertyChanged(27) tells registered observers, and requestRebind
        // schedules executeBindings.
        this.mFixBar = FixBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setShowBanner(boolean ShowBanner) {
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setIsMy(boolean IsMy) {
        this.mIsMy = IsMy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setUser(@Nullable com.telnevel.yonglian.base.User User) {
        // A null user is stored as is. The next pass takes the null branch in executeBindings.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false is consistent with the local field count of 0 passed to the superclass:
        // no observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so one pass uses a consistent set of values even
        // if a setter runs meanwhile.
        boolean fixBar = mFixBar;
        boolean showBanner = mShowBanner;
        boolean isMy = mIsMy;
        com.telnevel.yonglian.base.User user = mUser;
        java.lang.String backgroundImage = null;
        java.lang.String user_avatar = null;
        int user_followCount = 0;
        java.lang.String followStr = null;
        java.lang.String fansStr = null;
        java.lang.String followedStr = null;
        int user_fansCount = 0;
        java.lang.String user_introduction = null;
        int user_isFollowed = 0;
        android.graphics.drawable.Drawable tvFollowAndroidDrawableRadioRedTwentyShapeTvFollowAndroidDrawableRadioBlueTwentyShape = null;
        int user_ce_type = 0;
        java.lang.String user_nickname = null;

        // 0x18 is the user bit 0x8 or the full-refresh bit 0x10. For example, after only setFixBar
        // the flags are 0x1, so no User field is read or re-bound.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null user every local keeps its default. Strings stay null, counts become
                // "0", and is_followed stays 0, which selects the not-followed text and drawable.
                if (user != null) {
                    // read user.background_image
                    backgroundImage = user.getBackground_image();
                    // read user.ce_type
                    user_ce_type = user.getCe_type();
                    // read user.avatar
                    user_avatar = user.getAvatar();
                    // read user.nickname
                    user_nickname = user.getNickname();
                    // read user.is_followed
                    user_isFollowed = user.is_followed();
                    // read user.introduction
                    user_introduction = user.getIntroduction();
                    // read user.follow_count
                    user_followCount = user.getFollow_count();
                    // read user.fans_count
                    user_fansCount = user.getFans_count();
                }

                // read (user.is_followed) == (0)
                boolean isFollowedInt0FollowedStr = (user_isFollowed) == (0);
            if((dirtyFlags & 0x18L) != 0) {
                // The test is true only when is_followed is exactly 0. Then the button gets
                // special_follow and the red drawable; any other value, such as 1, gives followed
                // and the blue drawable.
                if(isFollowedInt0FollowedStr) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read String.valueOf(user.follow_count)
                followStr = String.valueOf(user_followCount);
                // read String.valueOf(user.fans_count)
                fansStr = String.valueOf(user_fansCount);

                // read (user.is_followed) == (0) ? @string/special_follow : @string/followed
                followedStr = isFollowedInt0FollowedStr ? tvFollow.getResources().getString(R.string.special_follow) : tvFollow.getResources().getString(R.string.followed);
                // read (user.is_followed) == (0) ? @drawable/radio_red_twenty_shape : @drawable/radio_blue_twenty_shape
                tvFollowAndroidDrawableRadioRedTwentyShapeTvFollowAndroidDrawableRadioBlueTwentyShape = isFollowedInt0FollowedStr ? getDrawableFromResource(tvFollow, R.drawable.radio_red_twenty_shape) : getDrawableFromResource(tvFollow, R.drawable.radio_blue_twenty_shape);
        }
        // Uses the same mask as the computation above, so views receive values from this pass
        // only. The nickname fills both tvCenter and tvName, and a count of 12 is shown as the
        // string "12".
        if ((dirtyFlags & 0x18L) != 0) {

            // The certification, avatar and background views are set through the component's
            // FragmentBindingAdapters rather than by direct view calls.
            mBindingComponent.getFragmentBindingAdapters().bindCertification(this.ivCertification, user_ce_type);
            mBindingComponent.getFragmentBindingAdapters().bindAvatar(this.ivHead, user_avatar);
            mBindingComponent.getFragmentBindingAdapters().bindUserBackground(this.ivUserBG, backgroundImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, fansStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, followStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenter, user_nickname);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, tvFollowAndroidDrawableRadioRedTwentyShapeTvFollowAndroidDrawableRadioBlueTwentyShape);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, followedStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduction, user_introduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, user_nickname);
        }
        // 0x14 is isMy or a full refresh. Both llFans and llFollow are passed to showHide with the
        // same flag.
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.showHide(this.llFans, isMy);
            BindingAdapters.showHide(this.llFollow, isMy);
        }
        // 0x11 is fixBar or a full refresh. The two id-less views in slots 12 and 13 follow the
        // same flag.
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapters.showHide(this.mboundView12, fixBar);
            BindingAdapters.showHide(this.mboundView13, fixBar);
        }
        // 0x12 is showBanner or a full refresh. Only the banner container rlAD depends on it.
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.showHide(this.rlAD, showBanner);
        }
    }
}
