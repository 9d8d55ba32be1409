/*
 * Binds a User to a profile header: the avatar URL is loaded into badgeImage, the nickname goes
 * into nameText, and two views are shown only for a positive ce_type. setUser stores the user in
 * the inherited mUser field, sets dirty bit 0x1 and requests a rebind; the constructor sets bit
 * 0x2 for the first pass. executeBindings takes and clears the bits under the lock and updates all
 * four views when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.User;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserInfoBindingImpl2 extends AbstractUserBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps the seven views located by id to slots 5 to 11 of the twelve-slot bindings array; slots
     * 0 to 4 hold the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296796, 5);
        sViewsWithIds.put(2131296899, 6);
        sViewsWithIds.put(2131297593, 7);
        sViewsWithIds.put(2131297597, 8);
        sViewsWithIds.put(2131297470, 9);
        sViewsWithIds.put(2131297498, 10);
        sViewsWithIds.put(2131296739, 11);
    }

    public final RelativeLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView nicknameText;

    public long mDirtyFlags = -1L;

    public UserInfoBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }
    private UserInfoBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine slots go to AbstractUserBinding, including badgeImage and nameText; slots 0, 3 and
        // 4 are kept here as rootLayout, avatarImage and nicknameText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // Fails fast without a binding component, because executeBindings loads the image through
        // mBindingComponent.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.badgeImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Only bit 0x2 is set here, which mask 0x3 picks up, so the first pass runs even before
        // setUser is called.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 864, new Class[0], void.class).isSupported) {
            synchronized(this) {
                mDirtyFlags = 0x2L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        boolean permissionVisible = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 867, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        User user = mUser;
        // Mask 0x3 joins setUser's bit 0x1 with the initial bit 0x2; either one alone triggers the
        // full update of all four views.
        long userFlags = dirtyFlags & 0x3L;
        String nickname = null;
        String avatar = null;
        if (userFlags != 0L) {
            int ceType;
            if (user != null) {
                nickname = user.getNickname();
                ceType = user.getCe_type();
                avatar = user.getAvatar();
            } else {
                // A null user counts as ce_type 0, leaving nickname and avatar null and both
                // marked views hidden. Example: ce_type 3 shows them; 0 or -1 hides them.
                ceType = 0;
            }
            // certification marks are shown only for a positive ce_type
            if (ceType > 0) {
                permissionVisible = true;
            }
        }
        if (userFlags != 0L) {
            // Both visibility calls use the same flag, so avatarImage and nicknameText appear or
            // disappear together; the avatar URL goes to badgeImage even when it is null.
            mBindingComponent.a().loadUrlPlain(this.badgeImage, avatar);
            ViewUtils.setVisible(this.avatarImage, permissionVisible);
            ViewUtils.setVisible(this.nicknameText, permissionVisible);
            TextViewBindingAdapter.setText(this.nameText, nickname);
        }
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
    public void setUser(User user) {
        if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 866, new Class[]{User.class},
                void.class).isSupported) {
            return;
        }
        // Written to the inherited mUser field, which executeBindings reads; OR-ing bit 0x1 keeps
        // any pending initial bit.
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified for the given property id before the rebind is scheduled, so
        // observers see the new user first.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

}
