/*
 * Concrete binding for a user row with an avatar, nickname, verified badge and a follow button
 * whose look depends on the follow state. setFollow marks bit 2 and setFollowed bit 1, each
 * notifying observers and requesting a rebind, and the constructor marks bit 4 for the first full
 * bind. executeBindings takes and clears the flags under the lock. It rebinds the row contents
 * under mask 6 (item or initial bit) and the button visibility under mask 5 (flag or initial bit).
 * All five views are found by binding tag, with no id table.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Follow;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FollowItemBinding extends FollowBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bit 1 is the followed flag, bit 2 the Follow item and bit 4 the initial bind.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final ImageView avatarView;
    public final TextView nicknameView;
    public final ImageView verifiedView;

    public FollowItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
    }

    private FollowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4]);
        dirtyFlags = -1;
        // Throws if no binding component was supplied, since the avatar load in executeBindings
        // goes through it.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        avatarView = (ImageView) bindings[1];
        avatarView.setTag(null);
        nicknameView = (TextView) bindings[2];
        nicknameView.setTag(null);
        verifiedView = (ImageView) bindings[3];
        verifiedView.setTag(null);
        // textView is the follow button the superclass received from slot 4; its tag is cleared
        // like the rest.
        textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Robust hot-patch hook; the rest runs only when no patch handles it
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1350, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 4 falls inside both masks 6 and 5, so the first pass binds the row and the
            // button visibility together.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1354, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Fields are read into locals only after the flags were taken, so one pass uses one
        // consistent set of values.
        boolean followed = this.followed;
        Follow follow = this.follow;
        String nickname = null;
        String avatarUrl = null;
        int followState = 0;
        boolean unfollowed = false;
        int verifyType = 0;
        Drawable background = null;
        String buttonText = null;

        // bit 1: followed flag, bit 2: follow item
        if ((flags & 6) != 0) {
            if (follow != null) {
                nickname = follow.getNickname();
                followState = follow.is_followed();
                avatarUrl = follow.getAvatar();
                verifyType = follow.getCe_type();
            }
            // With a null follow, followState stays 0, so the row gets the unfollowed background
            // and label with a null nickname and avatar url.
            unfollowed = followState == 0;
            // Example: a ce_type of 0 hides the badge, and 1 or more shows it.
            boolean verified = verifyType > 0;

            if ((flags & 6) != 0) {
                flags |= unfollowed ? 0x10 | 0x40 : 0x8 | 0x20;
            }

            // Picks one of two drawables by follow state, resolved against the button's own
            // context.
            background = AppCompatResources.getDrawable(textView.getContext(),
                    unfollowed ? 2131231255 : 2131231235);
            // The button label is chosen by the same unfollowed test, so the background and text
            // always switch together.
            buttonText = textView.getResources().getString(unfollowed ? 2131821354 : 2131820897);

            this.mBindingComponent.a().loadUrlPlain(this.avatarView, avatarUrl);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
            ViewUtils.setVisible(this.verifiedView, verified);
            this.textView.setBackground(background);
            TextViewBindingAdapter.setText(this.textView, buttonText);
        }
        if ((flags & 5) != 0) {
            // The button is shown only while followed is true; this also runs on the initial bit,
            // so it starts hidden unless setFollowed(true) came first.
            ViewUtils.setVisible(this.textView, followed);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setFollow(Follow follow) {
        if (PatchProxy.proxy(new Object[]{follow}, this, changeQuickRedirect, false, 1353, new Class[]{Follow.class}, Void.TYPE).isSupported) {
            return;
        }
        // The item is stored before the dirty bit is set, so the rebind that follows reads the new
        // value.
        this.follow = follow;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setFollowed(boolean followed) {
        // Robust takes its arguments as objects, so the boolean is passed as a Byte, 1 or 0.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(followed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1352, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.followed = followed;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers are told about the flag change before the rebind is requested.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
}
