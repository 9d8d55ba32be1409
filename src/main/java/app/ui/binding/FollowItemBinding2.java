/*
 * Binds one row of a follow list. A Follow object fills the avatar, nickname, certified badge and
 * follow-button look, and a separate boolean decides whether the follow button is shown. Setters
 * store their value, set a bit in mDirtyFlags and request a rebind; executeBindings snapshots and
 * clears the bits and updates only the views those bits cover. The button's background and label
 * both depend on whether is_followed() is zero. Avatars load through the ImageLoader obtained from
 * the binding component, which the constructor requires.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Follow;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import com.telnevel.yonglian.binding.BindingAdapters;
import app.binding.ImageLoader;
import app.binding.ViewUtils;

public class FollowItemBinding2 extends AbstractFollowBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bits: 0x1 following, 0x2 follow, 0x4 initial pass. It starts at -1 with all bits set.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView nicknameView;
    public final android.widget.ImageView avatarView;
    public final android.widget.ImageView certifiedView;

    public FollowItemBinding2(DataBindingComponent bindingComponent,
                              View root) {
        // mapBindings returns 5 slots and is given no id map; slot 4 is the follow button passed
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null));
    }

    private FollowItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
        );
        // Throws here if no binding component was supplied, because executeBindings calls
        // mBindingComponent.getImageLoader().
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.certifiedView = (android.widget.ImageView) bindings[3];
        this.certifiedView.setTag(null);
        // followButton was set by the base constructor from slot 4, so only its tag is cleared
        // here.
        this.followButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // marks every binding dirty unless a hotfix patch handles it
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1358, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x4 lies in both masks, 0x6 and 0x5, so the first pass fills every view and sets the
            // button's visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void executeBindings() {
        boolean followCe_typeInt0Int01 = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1362, new Class[0], void.class).isSupported) {
            return;
        }

        long dirtyFlags = 0;
        // The snapshot and reset share the setters' lock, so a bit raised during the pass survives
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With follow null, every derived value keeps its default: null text and URL, is_followed
        // 0 and ce_type 0.
        boolean following = this.following;
        com.telnevel.yonglian.base.Follow follow = this.follow;
        java.lang.String followNickname = null;
        boolean followIs_followedInt1Int0 = false;
        int followIs_followedInt1Int01 = 0;
        java.lang.String followAvatar = null;
        int followCe_typeInt0 = 0;
        android.graphics.drawable.Drawable followIs_followedFollowButtonAndroidDrawableLy_icon_add_greyFollowButtonAndroidDrawableLy_icon_spot_red = null;
        java.lang.String followIs_followedFollowButtonAndroidResourcesString3FollowButtonAndroidResourcesString8 = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null follow skips these reads, so the row is shown as not followed and the badge
            // as hidden.
            if (follow != null) {
                // read follow.nickname
                followNickname = follow.getNickname();
                // read follow.is_followed
                followIs_followedInt1Int01 = follow.is_followed();
                // read follow.avatar
                followAvatar = follow.getAvatar();
                // read follow.ce_type
                followCe_typeInt0 = follow.getCe_type();
            }


            // true while the user is not followed yet
            followIs_followedInt1Int0 = (followIs_followedInt1Int01 == 0);

            // The badge shows only for a positive ce_type; 0 or a negative value hides it.
            followCe_typeInt0Int01 = (followCe_typeInt0) > (0);


            if ((dirtyFlags & 0x6L) != 0) {
                if (followIs_followedInt1Int0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // A zero is_followed() picks the first drawable and the first string, and any other
            // value picks the second pair. For example, is_followed() == 1 selects the second
            // drawable and second label.
            followIs_followedFollowButtonAndroidDrawableLy_icon_add_greyFollowButtonAndroidDrawableLy_icon_spot_red = AppCompatResources.getDrawable(followButton.getContext(), followIs_followedInt1Int0 ? 2131231255 : 2131231235);
            followIs_followedFollowButtonAndroidResourcesString3FollowButtonAndroidResourcesString8 = followButton.getResources().getString(followIs_followedInt1Int0 ? 2131821354 : 2131820754);
        }
        // 0x6 is follow (0x2) or the initial pass (0x4), so a setFollowing call alone (0x1) leaves
        // all of these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mBindingComponent.getImageLoader().loadUrlPlain(this.avatarView, followAvatar);
            BindingAdapters.setText(this.nicknameView, followNickname);
            ViewUtils.setVisible(this.certifiedView, followCe_typeInt0Int01);
            followButton.setBackground(followIs_followedFollowButtonAndroidDrawableLy_icon_add_greyFollowButtonAndroidDrawableLy_icon_spot_red);
            BindingAdapters.setText(followButton, followIs_followedFollowButtonAndroidResourcesString3FollowButtonAndroidResourcesString8);
        }
        // 0x5 is following or the initial pass; the button's visibility depends only on following,
        // never on the Follow object.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setVisible(this.followButton, following);
        }
    }

    @Override
    public void setFollowing(boolean following) {
        // The boolean is boxed as a Byte 1 or 0 for PatchProxy, with boolean.class as its declared
        // type.
        if (PatchProxy.proxy(new Object[]{new Byte(following ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1360, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // The value is stored first, then bit 0x1 is set under the lock, then observers are
        // notified and a pass is scheduled.
        this.following = following;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setFollow(com.telnevel.yonglian.base.Follow follow) {
        if (PatchProxy.proxy(new Object[]{follow}, this, changeQuickRedirect, false, 1361, new Class[]{Follow.class}, void.class).isSupported) {
            return;
        }

        // Bit 0x2 reruns the whole Follow block, including the image load and the drawable and
        // string lookups.
        this.follow = follow;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
}
