/*
 * Holds the views of a headline item layout for data binding. The constructor hands the component,
 * root and local field count to ViewDataBinding, then stores each of its ten view arguments in a
 * final field. Two variables, a Headline and a selected flag, are paired with abstract setters
 * that a subclass implements; this class never writes them itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Headline;

public abstract class HeadlineItemBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final TextView textView;
    /**
     * These default to null and false until something assigns them; the class only declares them.
     */
    public Headline headline;
    public boolean selected;

    public abstract void setHeadline(Headline headline);

    public abstract void setSelected(boolean selected);

    /**
     * The five ImageView and three RelativeLayout parameters can be swapped without a compile
     * error, so callers must keep this positional order.
     */
    public HeadlineItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.linearLayout = linearLayout;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.textView = textView;
    }

}
