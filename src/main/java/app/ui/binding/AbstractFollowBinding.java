/*
 * Abstract binding for a follow button layout that keeps the button TextView and holds a Follow
 * item plus a following flag, whose setters are left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Follow;

public abstract class AbstractFollowBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TextView followButton;
    public Follow follow;
    public boolean following;

    public AbstractFollowBinding(Object component, View root, int localFieldCount, TextView followButton) {
        super(component, root, localFieldCount);
        this.followButton = followButton;
    }

    public abstract void setFollow(Follow value);

    public abstract void setFollowing(boolean value);
}
