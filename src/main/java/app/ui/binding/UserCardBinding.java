/*
 * Holds a user card layout for data binding. The constructor forwards the component, root and
 * local field count to ViewDataBinding, and keeps one image view, two linear layouts and a
 * relative layout as final fields. A User variable, null until assigned, is paired with an
 * abstract setter that a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.User;

public abstract class UserCardBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ImageView imageView;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final RelativeLayout relativeLayout;
    public User user;

    public abstract void setUser(User user);

    /**
     * Six ImageView parameters arrive in a row, and the fifth becomes imageView, so callers must
     * pass the views in exactly this order for the field to refer to the intended image.
     */
    public UserCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView unusedImageView1, ImageView unusedImageView2, ImageView unusedImageView3, ImageView unusedImageView4, ImageView imageView, ImageView unusedImageView5, LinearLayout linearLayout1, LinearLayout linearLayout2, RelativeLayout relativeLayout, View unusedView1, View unusedView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout = relativeLayout;
    }

}
