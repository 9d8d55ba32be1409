/*
 * Binds a User and three booleans (empty, selected, loading) to a profile page whose views the
 * base class holds. Each setter stores its value, ORs its bit into dirtyFlags under the lock and
 * requests a rebind. executeBindings snapshots and clears the bits, derives display values from
 * the user, and updates only the groups whose masks match. The image helpers come from the binding
 * component's a(), which the constructor requires to be present. The full bit 0x20 is in every
 * mask, so the first pass sets every bound view.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.User;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileBinding extends ProfilePageBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // dirty bits: 0x2 empty, 0x4 selected, 0x8 loading, 0x10 user, 0x20 full rebind
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(2131297027, 9);
        VIEW_IDS.put(2131296796, 10);
        VIEW_IDS.put(2131296789, 11);
        VIEW_IDS.put(2131297458, 12);
        VIEW_IDS.put(2131296463, 13);
        VIEW_IDS.put(2131297622, 14);
        VIEW_IDS.put(2131296929, 15);
        VIEW_IDS.put(2131297233, 16);
        VIEW_IDS.put(2131297234, 17);
        VIEW_IDS.put(2131297235, 18);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Requests nineteen slots: tagged views at 0 to 8 and the ten VIEW_IDS entries at 9 to 18.
        // Slot 0, the SmartRefreshLayout, goes to the base class, while slot 5 becomes rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, VIEW_IDS));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) map[13],
                (ImageView) map[3],
                (ImageView) map[1],
                (ImageView) map[11],
                (ImageView) map[10],
                (LinearLayout) map[15],
                (NestedScrollView) map[9],
                (RelativeLayout) map[7],
                (RecyclerView) map[16],
                (RecyclerView) map[17],
                (RecyclerView) map[18],
                (SmartRefreshLayout) map[0],
                (TextView) map[6],
                (TextView) map[4],
                (TextView) map[12],
                (TextView) map[8],
                (TextView) map[2],
                (ViewPager) map[14]);
        ensureBindingComponentIsNotNull(ImageLoader.class);
        // These views were assigned by the base constructor; clearing their tags removes the
        // markers mapBindings used to find them.
        ceTypeImage.setTag(null);
        avatarImage.setTag(null);
        rootLayout = (LinearLayout) map[5];
        rootLayout.setTag(null);
        emptyView.setTag(null);
        likeCountText.setTag(null);
        mFollowButton.setTag(null);
        bioText.setTag(null);
        selectedView.setTag(null);
        nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Unless PatchProxy reports the call as supported, this replaces -1 with the full bit so
        // the first pass binds everything.
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1171, new Class[]{}, Void.TYPE).isSupported) {
            synchronized(this) {
                    this.dirtyFlags = 0x20L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Marks 0x8; executeBindings turns loading into rootLayout's visibility, so the layout is
        // visible only while not loading.
        if (PatchProxy.proxy(new Object[]{new Byte(Loading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1175, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.loading = Loading;
        synchronized(this) {
                this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setEmpty(boolean Empty) {
        // Marks 0x2, which the 0x22 mask maps to emptyView's visibility, so the view shows exactly
        // when empty is true.
        if (PatchProxy.proxy(new Object[]{new Byte(Empty ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1173, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.empty = Empty;
        synchronized(this) {
                this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        // Marks 0x4 for the 0x24 check, which shows selectedView when selected is true.
        if (PatchProxy.proxy(new Object[]{new Byte(Selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1174, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.selected = Selected;
        synchronized(this) {
                this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setUser(User User) {
        // Marks 0x10; all user-derived views, from the avatar to the follow text, refresh together
        // under the 0x30 mask.
        if (PatchProxy.proxy(new Object[]{User}, this, changeQuickRedirect, false, 1176, new Class[]{User.class}, Void.TYPE).isSupported) {
            return;
        }
        this.user = User;
        synchronized(this) {
                this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Stays 0 when user is null, which the follow text treats as not followed.
        int isUserFollowed = 0;
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1177, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean empty = this.empty;
        boolean selected = this.selected;
        boolean loading = this.loading;
        User user = this.user;
        // Computed only when the loading bit or the full bit is set. For flags of 0x08 with
        // loading true, it is false and rootLayout is hidden; with neither bit set it stays false
        // but is never applied.
        boolean notLoading = (dirtyFlags & 0x28L) != 0L ? !loading : false;
        long userDirty = dirtyFlags & 0x30L;
        boolean userHasCeType;
        java.lang.String userIntroduction;
        String userAvatar;
        String userNickname;
        java.lang.String followText;
        int userCeType;

        if (userDirty != 0L) {
            // A null user sets the texts and avatar url to null and the type to 0, so the views
            // are cleared instead of showing the previous user.
            if (user != null) {
                userCeType = user.getCe_type();
                userAvatar = user.getAvatar();
                isUserFollowed = user.is_followed();
                userNickname = user.getNickname();
                userIntroduction = user.getIntroduction();
            } else {
                userIntroduction = null;
                userAvatar = null;
                userNickname = null;
                userCeType = 0;
            }
            // Only a positive ce_type counts; 0 or a negative value makes showCeType false.
            userHasCeType = userCeType > 0;
            boolean userFollowed = isUserFollowed == 1;
            if (userDirty != 0L) {
                // 0x80 or 0x40 is added only to the local copy of the flags, and showCeType reads
                // 0x80 below.
                if (userHasCeType) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The 512 and 256 bits also go only into the local copy.
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= userFollowed ? 512L : 256L;
            }
            Resources resources;
            int stringId;
            // is_followed must equal exactly 1; any other value, including 0 from a null user,
            // picks the second string from mFollowButton's resources.
            if (userFollowed) {
                resources = mFollowButton.getResources();
                stringId = 2131820754;
            } else {
                resources = mFollowButton.getResources();
                stringId = 2131821354;
            }
            followText = resources.getString(stringId);
        } else {
            followText = null;
            userNickname = null;
            userAvatar = null;
            userIntroduction = null;
            userCeType = 0;
            userHasCeType = false;
        }
        long userDirtyAfter = 0x30L & dirtyFlags;
        // Visible only for a ce_type from 1 to 7: a type of 3 gives true, while 0 or 8 gives
        // false. setCeType still receives the value either way.
        boolean showCeType = userDirtyAfter != 0L ? userHasCeType && (dirtyFlags & 0x80L) != 0L && userCeType < 8 : false;

        if (userDirtyAfter != 0L) {
            // Both image calls go through mBindingComponent.a(), the component the constructor
            // checked. All six user views update together whenever the user bit or the full bit is
            // set.
            this.mBindingComponent.a().setCeType(ceTypeImage, userCeType);
            ViewUtils.setVisible(ceTypeImage, showCeType);
            this.mBindingComponent.a().loadUrl(avatarImage, userAvatar);
            TextViewBindingAdapter.setText(mFollowButton, followText);
            TextViewBindingAdapter.setText(bioText, userIntroduction);
            TextViewBindingAdapter.setText(nameText, userNickname);
        }
        if ((0x28L & dirtyFlags) != 0L) {
            ViewUtils.setVisible(rootLayout, notLoading);
        }
        if ((0x22L & dirtyFlags) != 0L) {
            ViewUtils.setVisible(emptyView, empty);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            ViewUtils.setVisible(selectedView, selected);
        }
    }
}
