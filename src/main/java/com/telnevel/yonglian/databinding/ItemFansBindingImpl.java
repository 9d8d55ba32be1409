/*
 * Binds a Follow and a showFollow flag onto a five-view row: an avatar image, nickname text, an
 * indicator image and the tvFollow view, whose background and label depend on the follow state.
 * Each setter sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose inputs changed.
 * The showFollow bit (0x1) drives tvFollow visibility alone, the follow bit (0x2) drives every
 * other view, and the invalidate-all bit (0x4) drives both.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;

public class ItemFansBindingImpl extends ItemFansBinding  {

    /**
     * Both are null because the layout has no included layouts and no views that are found only by
     * id.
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

    public ItemFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views under root into an array of five slots: indexes 0
        // to 3 fill the private fields here and index 4 becomes tvFollow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        // executeBindings calls getFragmentBindingAdapters on mBindingComponent, so a missing
        // component fails here at construction rather than on the first bind.
        this.ensureBindingComponentIsNotNull(com.telnevel.yonglian.binding.FragmentBindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the library used to locate this view while mapping bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFollow.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets only the 0x4 bit, which matches both masks in executeBindings, so the first pass
        // fills every view.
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
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass marks
        // its change for the next pass instead of losing it.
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
        java.lang.String tvFollowAndroidStringSpecialFollowAndroidStringMutualFollowed = null;

        // 0x6 matches the follow bit or the invalidate-all bit. Example: after setFollow alone the
        // flags are 0x2; 0x2 & 0x6 = 0x2, so this branch runs, while 0x2 & 0x5 = 0, so tvFollow
        // visibility is left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {



                // When follow1 is null the defaults stay: nickname and avatar are null, the
                // ce_type test is false and is_followed is 0. follow therefore becomes true, and
                // tvFollow gets radio_red_ten_shape with the special_follow text.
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


                // read follow.is_followed == 0 ? @string/special_follow : @string/mutual_followed
                tvFollowAndroidStringSpecialFollowAndroidStringMutualFollowed = follow ? (tvFollow.getResources().getString(R.string.special_follow)) : (tvFollow.getResources().getString(R.string.mutual_followed));
        }
        // Uses the same mask as the computation above, so these views receive only values computed
        // in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // Relies on the non-null binding component that the constructor checked.
            this.mBindingComponent.getFragmentBindingAdapters().bindAvatar(this.mboundView1, follow1Avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, follow1Nickname);
            // The indicator receives true only when ce_type is above 0. For example, ce_type 2
            // gives true, while 0 or -1 gives false.
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.mboundView3, follow1CeTypeGt0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, tvFollowAndroidDrawableRadioRedTenShapeAndroidDrawableRadioBlueTenShape);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, tvFollowAndroidStringSpecialFollowAndroidStringMutualFollowed);
        }
        // 0x5 matches the showFollow bit or invalidate-all, so tvFollow visibility updates
        // independently of the Follow model.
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
        flag 5 (0x20L): follow.is_followed == 0 ? @string/special_follow : @string/mutual_followed
        flag 6 (0x40L): follow.is_followed == 0 ? @string/special_follow : @string/mutual_followed
    flag mapping end*/
}
