/*
 * Shows one recommended user in a list row. A single bound user supplies the avatar address,
 * nickname, mobile and creation time for four views. setUser stores the user, marks bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, and on 0x1 or the
 * initial 0x2 rewrites all four views together. The binding component must provide the image
 * loading used for the avatar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.RecommendUser;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecommendUserBinding2 extends RecommendUserBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Bits: 0x1 user, 0x2 initial pass. Starts at -1 until the constructor narrows it.
   */
  public long mDirtyFlags = -1L;
  // views

  public final android.widget.LinearLayout rootLayout;
  public final android.widget.ImageView avatarImage;
  public final android.widget.TextView nicknameView;
  public final android.widget.TextView mobileView;
  public final android.widget.TextView createTimeView;

  public RecommendUserBinding2(DataBindingComponent bindingComponent, View root) {
    // Five slots with no id table, so every view comes from a binding tag, cleared below once
    // captured.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
  }

  private RecommendUserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Throws at construction when no binding component is given, because executeBindings loads the
    // avatar through it.
    this.ensureBindingComponentIsNotNull(ImageLoader.class);

    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarImage = (android.widget.ImageView) bindings[1];
    this.avatarImage.setTag(null);
    this.nicknameView = (android.widget.TextView) bindings[2];
    this.nicknameView.setTag(null);
    this.mobileView = (android.widget.TextView) bindings[3];
    this.mobileView.setTag(null);
    this.createTimeView = (android.widget.TextView) bindings[4];
    this.createTimeView.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1529, new Class[0], void.class)
        .isSupported) {
      synchronized (this) {
        // Unless the redirect handles construction, 0x2 makes the first pass fill all four views.
        mDirtyFlags = 0x2L;
      }
      requestRebind();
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
  public void setUser(com.telnevel.yonglian.base.RecommendUser User) {
    if (PatchProxy.proxy(new Object[]{User}, this, changeQuickRedirect, false, 1531,
        new Class[]{RecommendUser.class}, void.class).isSupported) {
      return;
    }
    // A null user is accepted. The next pass then clears all three texts and loads a null avatar
    // address.
    this.user = User;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1532, new Class[0], void.class)
        .isSupported) {
      return;
    }
    long dirtyFlags;
    synchronized (this) {
      // Copy and clear happen under one lock, so a setUser during the pass leaves 0x1 for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    com.telnevel.yonglian.base.RecommendUser user = this.user;
    long dirtyFlagsOrUser = dirtyFlags & 0x3L;
    java.lang.String userGetAvatar = null;
    java.lang.String userGetNickname;
    java.lang.String userGetMobile;
    java.lang.String userGetCreatetime;

    // Values are read only when the user or initial bit is set and the user is non-null. In every
    // other case they stay null.
    if (dirtyFlagsOrUser != 0 && user != null) {
      // read user.createtime
      userGetCreatetime = user.getCreatetime();
      // read user.avatar
      userGetAvatar = user.getAvatar();
      // read user.nickname
      userGetNickname = user.getNickname();
      // read user.mobile
      userGetMobile = user.getMobile();
    } else {
      userGetMobile = null;
      userGetCreatetime = null;
      userGetNickname = null;
    }
    // Worked case: setUser alone sets 0x1, and 0x1 & 0x3 is nonzero, so the avatar and all three
    // texts are rewritten in one step.
    if (dirtyFlagsOrUser != 0) {
      this.mBindingComponent.a().loadUrlPlain(this.avatarImage, userGetAvatar);
      TextViewBindingAdapter.setText(this.nicknameView, userGetNickname);
      TextViewBindingAdapter.setText(this.mobileView, userGetMobile);
      TextViewBindingAdapter.setText(this.createTimeView, userGetCreatetime);
    }
  }
}
