/*
 * Binds a User to a profile header: the avatar URL goes through loadUrlPlain to avatarView, and
 * the nickname goes to nicknameView. The toolbar views in slots 3 to 7 are located by id and
 * passed to the base class without being filled. setUser marks bit 0x1 and the constructor marks
 * 0x2. executeBindings redraws both views whenever either bit is set.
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
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.User;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 个人资料头部UI
 */
public class UserHeaderBinding extends UserBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nicknameView;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Ids for the five views without binding tags, placed in slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.go_view, 5);
        sViewsWithIds.put(R.id.user_info_view, 6);
        sViewsWithIds.put(R.id.logo_view, 7);
    }

    public UserHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout, 1 the avatar, 2 the nickname, and 3 to 7 the
        // views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private UserHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed to the base class and used below as avatarView. The nickname view in
        // slot 2 stays a field of this class.
        super(bindingComponent, root, 0, ((ConstraintLayout) bindings[3]), ((ImageView) bindings[4]), ((ImageView) bindings[1])
                , ((RelativeLayout) bindings[7]), ((RelativeLayout) bindings[6]), ((TextView) bindings[5]));
        this.mDirtyFlags = -1L;
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        // Only the three tagged views that this class fills get their tags cleared. The by-id
        // views keep theirs.
        this.avatarView.setTag((Object) null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag((Object) null);
        this.nicknameView = ((TextView) bindings[2]);
        this.nicknameView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Initial bit 0x2 makes the first pass bind from whatever user holds, null included.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1061, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 0x2L;
            }
            this.requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1064, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            // Zeroing the flags in the same locked step lets a setUser during binding schedule
            // another pass.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            User user = this.user;
            String avatarUrl = null;
            String nickname = null;
            // With a null user, both strings stay null. The avatar is then loaded with null, and
            // the nickname is cleared.
            if ((dirtyFlags & 0x3L) != 0L && user != null) {
                avatarUrl = user.getAvatar();
                nickname = user.getNickname();
            }
            // Mask 0x3 covers both the user bit and the initial bit, so both views are always
            // refreshed together.
            if ((dirtyFlags & 0x3L) != 0x0L) {
                this.mBindingComponent.a().loadUrlPlain(this.avatarView, avatarUrl);
                TextViewBindingAdapter.setText(this.nicknameView, nickname);
            }
        }
    }

    /**
     * Pending while any bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Marks bit 0x1, reports property id 109 and requests the rebind.
     */
    @Override
    public void setUser(@Nullable User user) {
        if (!PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 1063, new Class[]{User.class}, Void.TYPE).isSupported) {
            this.user = user;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(109);
            super.requestRebind();
        }
    }
}
