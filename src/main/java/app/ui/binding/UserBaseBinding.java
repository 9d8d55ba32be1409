/*
 * Abstract binding for a user view that keeps the root ConstraintLayout, an avatar image and left
 * and right layouts, and binds one User through the abstract setUser.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.User;

public abstract class UserBaseBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final ConstraintLayout rootLayout;
  public final ImageView avatarView;
  public final RelativeLayout leftLayout;
  public final RelativeLayout rightLayout;
  // variables
  public User user;

  /**
   * The two ImageView and two RelativeLayout parameters are adjacent, so swapping either pair
   * compiles but stores the wrong view in a field.
   */
  public UserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout
      , ImageView imageCancel
      , ImageView avatarView
      , RelativeLayout leftLayout
      , RelativeLayout rightLayout
      , TextView nicknameText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setUser(User user);

}
