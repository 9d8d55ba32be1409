/*
 * Abstract data-binding base for a form layout with a header, a title and subtitle pair, two side
 * icons and a container. The constructor hands the root to ViewDataBinding and keeps each child
 * view in a final field. Concrete subclasses implement the three text setters that carry values
 * into those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class AccountFormBinding extends ViewDataBinding {
    /**
     * Static hook that Robust's PatchProxy consults when redirecting patched methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout container;
    public final RelativeLayout header;
    public final TextView titleView;
    public final TextView subtitleView;
    public String title;
    public String subtitle;
    public String hint;

    public AccountFormBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView leftIcon
            , ImageView rightIcon
            , LinearLayout container
            , RelativeLayout header
            , TextView titleView
            , TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.header = header;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setHint(String hint);

}
