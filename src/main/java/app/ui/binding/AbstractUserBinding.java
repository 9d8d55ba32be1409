/*
 * Abstract data-binding base for a layout that shows a User: it forwards component, root and local
 * field count to ViewDataBinding, keeps avatarView, badgeView and nameView, and leaves the
 * abstract m taking a User to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.User;

public abstract class AbstractUserBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final TextView nameView;
    /**
     * Bound User for subclass binding code; null until a subclass assigns it.
     */
    public User user;

    public AbstractUserBinding(Object bindingComponent, View view, int localFieldCount,
                               ImageView avatarImage, ImageView badgeImage, ImageView thirdImage, LinearLayout layout, TextView nameText, TextView secondText,
                               TextView thirdText, View view2, View view3) {
        super(bindingComponent, view, localFieldCount);
        avatarView = avatarImage;
        badgeView = badgeImage;
        nameView = nameText;
    }

    public abstract void m(User user);
}
