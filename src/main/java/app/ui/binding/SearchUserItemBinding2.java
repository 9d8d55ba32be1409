/*
 * Binds a search result row with an avatar and a nickname. setUser stores the SearchUser and
 * raises bit 1, and the constructor raises bit 2 for a first pass. executeBindings reads both
 * values whenever either bit is set and writes them, as null when the user is null, to the avatar
 * through loadUrlPlain and to the nickname view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ImageLoader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.SearchUser;
import com.telnevel.yonglian.binding.BindingAdapters;

public class SearchUserItemBinding2 extends SearchUserItemBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ImageView avatarView;
    public final LinearLayout container;
    public final TextView nicknameView;
    // Dirty bits: 1 = user, 2 = full rebind requested
    public long pendingFlags;

    public SearchUserItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Assigned before mapping, so pendingFlags reads -1 if PatchProxy returns early below.
        this.pendingFlags = -1L;
        // Three slots with no id map: the root container at 0, the avatar at 1 and the nickname at
        // 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null);
        // Fails at construction when no binding component was given, since the avatar is loaded
        // through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1565, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Bit 2 falls inside mask 3, so the first pass writes both views.
        synchronized (this) {
            this.pendingFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void setUser(SearchUser user) {
        if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 1567, new Class[]{SearchUser.class}, Void.TYPE).isSupported) {
            return;
        }
        // The user is stored before the bit is raised under the lock, so the pass that takes bit 1
        // also reads this user.
        this.user = user;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1568, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        final SearchUser user = this.user;
        // Mask 3 combines the user bit and the first-pass bit; a null user still writes null to
        // both views.
        long dirty = pendingFlags & 3;
        String avatar = null;
        String nickname;
        if (dirty != 0 && user != null) {
            avatar = user.getAvatar();
            nickname = user.getNickname();
        } else {
            nickname = null;
        }
        if (dirty != 0) {
            this.mBindingComponent.a().loadUrlPlain(this.avatarView, avatar);
            BindingAdapters.setText(this.nicknameView, nickname);
        }
    }

    /**
     * True while any bit is set, including the -1 kept if the constructor returned early.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean dirty = this.pendingFlags != 0;
            return dirty;
        }
    }

}
