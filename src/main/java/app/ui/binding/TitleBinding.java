/*
 * Abstract binding that stores an avatar ImageView, a button LinearLayout and a content
 * RelativeLayout, and declares a title string set through the abstract setTitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class TitleBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ImageView avatar;
    public final LinearLayout buttonLayout;
    public final RelativeLayout contentLayout;

    public String title;

    public abstract void setTitle(String title);

    /**
     * Argument order fixes the fields: imageView0 is avatar, layout0 buttonLayout and layout1
     * contentLayout.
     */
    public TitleBinding(Object component, View root, int index, ImageView imageView0, LinearLayout layout0, RelativeLayout layout1) {
        super(component, root, index);
        this.avatar = imageView0;
        this.buttonLayout = layout0;
        this.contentLayout = layout1;
    }

}
