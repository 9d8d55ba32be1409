/*
 * Binds a User and four boolean switches to a profile view tree. Each setter stores its value,
 * sets its own dirty bit (0x1 showBanner, 0x2 showOrders, 0x4 showCoupons, 0x8 showMenu, 0x10
 * user), notifies observers and requests a rebind. The constructor sets 0x20 so the first pass
 * touches every bound view. executeBindings takes and clears the bits under the lock, derives the
 * level icon, follow text and visibilities from the user, and writes each group only when its bit
 * or 0x20 is set. Bits 0x40 to 0x200 never enter mDirtyFlags; they are set on the local copy to
 * record which branch of the ce_type and is_followed tests was taken.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import com.telnevel.yonglian.binding.BindingAdapters;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.User;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserProfileBindingImpl extends UserCenterBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true until the constructor sets
     * 0x20.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots 12 to 26 are views found by these ids; slots 0 to 11 are the tagged views, slot 0
        // being the SmartRefreshLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297027, 12);
        sViewsWithIds.put(2131296796, 13);
        sViewsWithIds.put(2131297590, 14);
        sViewsWithIds.put(2131297458, 15);
        sViewsWithIds.put(2131296463, 16);
        sViewsWithIds.put(2131297622, 17);
        sViewsWithIds.put(2131296929, 18);
        sViewsWithIds.put(2131297233, 19);
        sViewsWithIds.put(2131297234, 20);
        sViewsWithIds.put(2131297235, 21);
        sViewsWithIds.put(2131296464, 22);
        sViewsWithIds.put(2131296739, 23);
        sViewsWithIds.put(2131296789, 24);
        sViewsWithIds.put(2131297260, 25);
        sViewsWithIds.put(2131297422, 26);
    }

    @NonNull
    public final View mboundView10;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final LinearLayout followLayout;

    public UserProfileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, indexes 0 to 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sViewsWithIds));
    }

    private UserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[24]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[18]
                , (NestedScrollView) bindings[12]
                , (RelativeLayout) bindings[7]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[20]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[25]
                , (SmartRefreshLayout) bindings[0]
                , (TextView) bindings[26]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (View) bindings[14]
                , (ViewPager) bindings[17]
        );
        // Throws when no binding component was given, since executeBindings loads images through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.settingsIcon.setTag(null);
        this.messageIcon.setTag(null);
        // Slots 10, 11 and 5 are absent from the superclass arguments, so this class keeps them as
        // its own fields.
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.likeLayout = (LinearLayout) bindings[11];
        this.likeLayout.setTag(null);
        this.followLayout = (LinearLayout) bindings[5];
        this.followLayout.setTag(null);
        this.walletLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.nicknameView.setTag(null);
        this.followView.setTag(null);
        this.introductionView.setTag(null);
        this.couponsView.setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 932, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x20 is inside every mask used later (0x30, 0x21, 0x28, 0x22, 0x24), so the first
            // pass writes every bound view.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 939, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Snapshot of every variable so one pass works from consistent values even if a setter
        // runs meanwhile.
        boolean showBanner = mShowBanner;
        boolean showOrders = mShowOrders;
        boolean showCoupons = mShowCoupons;
        boolean showMenu = mShowMenu;
        com.telnevel.yonglian.base.User user = mUser;
        // !showMenu is only computed when showMenu or the first-pass bit is set; otherwise it
        // stays false and the followLayout block, gated by the same mask, does not run.
        boolean notShowMenu = (dirtyFlags & 0x28L) != 0 ? !showMenu : false;
        int userIsFollowed = 0;
        int userCeType = 0;
        boolean userCeTypeAboveZero = false;
        java.lang.String userAvatar = null;
        java.lang.String userNickname = null;
        java.lang.String userIntroduction = null;
        java.lang.String followText = null;

        // With a null user the defaults hold: ce_type 0, is_followed 0 and null texts, so the
        // level icon is made invisible and the follow text takes the second string.
        if ((dirtyFlags & 0x30L) != 0) {
            if (user != null) {
                userCeType = user.getCe_type();
                userAvatar = user.getAvatar();
                userIsFollowed = user.is_followed();
                userNickname = user.getNickname();
                userIntroduction = user.getIntroduction();
            }
            userCeTypeAboveZero = userCeType > 0;
            boolean userFollowed = userIsFollowed == 1;
            // Inside this block the mask always matches; the test records the branch taken by
            // setting 0x80 or 0x40 on the local copy only.
            if ((dirtyFlags & 0x30L) != 0) {
                if (userCeTypeAboveZero) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (userFollowed) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // An is_followed of exactly 1 picks the first string; 0 or any other value picks the
            // second.
            followText = userFollowed
                    ? this.followView.getResources().getString(2131820754)
                    : this.followView.getResources().getString(2131821354);
        }
        // the level icon only shows for a ce_type from 1 to 7
        boolean userCeTypeBelowEight = (dirtyFlags & 0x80L) != 0 && userCeType < 8;
        boolean levelIconVisible = false;
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: ce_type 3 sets 0x80 and passes 3 < 8, so the icon is visible; ce_type 8
            // sets 0x80 but fails 8 < 8; ce_type 0 sets 0x40, so both terms are false.
            levelIconVisible = userCeTypeAboveZero ? userCeTypeBelowEight : false;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // loadLevelIcon still receives the raw ce_type when levelIconVisible is false;
            // visibility is set right after.
            this.mBindingComponent.a().loadLevelIcon(this.settingsIcon, userCeType);
            ViewUtils.setVisible(this.settingsIcon, levelIconVisible);
            this.mBindingComponent.a().loadUrlPlain(this.messageIcon, userAvatar);
            BindingAdapters.setText(this.nicknameView, userNickname);
            BindingAdapters.setText(this.followView, followText);
            BindingAdapters.setText(this.introductionView, userIntroduction);
            BindingAdapters.setText(this.nameView, userNickname);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // showBanner drives mboundView10 and likeLayout together; only 0x1 or 0x20 brings this
            // block in.
            ViewUtils.setVisible(this.mboundView10, showBanner);
            ViewUtils.setVisible(this.likeLayout, showBanner);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Inverted: setShowMenu(true) leads to setVisible(false) here, and false leads to
            // true.
            ViewUtils.setVisible(this.followLayout, notShowMenu);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // walletLayout follows showOrders directly, on bit 0x2 or the first pass.
            ViewUtils.setVisible(this.walletLayout, showOrders);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewUtils.setVisible(this.couponsView, showCoupons);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unused")
    public void setShowBanner(boolean ShowBanner) {
        if (PatchProxy.proxy(new Object[]{new Byte(ShowBanner ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 934, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x1 is read only by the mboundView10 and likeLayout block.
        this.mShowBanner = (ShowBanner);
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unused")
    public void setShowMenu(boolean ShowMenu) {
        if (PatchProxy.proxy(new Object[]{new Byte(ShowMenu ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 937, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x8 feeds only the !showMenu value and the followLayout block.
        this.mShowMenu = (ShowMenu);
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unused")
    public void setShowOrders(boolean ShowOrders) {
        if (PatchProxy.proxy(new Object[]{new Byte(ShowOrders ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 935, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x2 feeds only the walletLayout block.
        this.mShowOrders = (ShowOrders);
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unused")
    public void setShowCoupons(boolean ShowCoupons) {
        if (PatchProxy.proxy(new Object[]{new Byte(ShowCoupons ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 936, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x4 feeds only the couponsView block.
        this.mShowCoupons = (ShowCoupons);
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unused")
    public void setUser(@Nullable com.telnevel.yonglian.base.User User) {
        if (PatchProxy.proxy(new Object[]{User}, this, changeQuickRedirect, false, 938, new Class[]{User.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x10 brings in the whole user block. The User is not observed, so changes made
        // inside the same object reach the views only when setUser is called again.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /*
     * flag mapping
     * flag 0 (0x1L): showBanner
     * flag 1 (0x2L): showOrders
     * flag 2 (0x4L): showCoupons
     * flag 3 (0x8L): showMenu
     * flag 4 (0x10L): user
     * flag 5 (0x20L): null
     * flag 6 (0x40L): user.ce_type > 0 is false
     * flag 7 (0x80L): user.ce_type > 0 is true
     * flag 8 (0x100L): user.is_followed == 1 is false
     * flag 9 (0x200L): user.is_followed == 1 is true
     */
}
