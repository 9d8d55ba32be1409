/*
 * Holds five views of a page layout as final fields, plus five String variables for Android data
 * binding, each with an abstract setter for a subclass. The constructor forwards the component,
 * root and local field count to ViewDataBinding, then copies its view arguments into the fields in
 * order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class PageBaseBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ImageView imageView;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final RelativeLayout relativeLayout;
    public final TextView textView;
    /**
     * These start as null because the class only declares them, so any default text must come from
     * the subclass or the caller.
     */
    public String title;
    public String subtitle;
    public String hint;
    public String label;
    public String url;

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setHint(String hint);

    public abstract void setLabel(String label);

    public abstract void setUrl(String url);

    /**
     * linearLayout1 and linearLayout2 are adjacent parameters of the same type, so swapping them
     * in a call compiles but exchanges the two fields.
     */
    public PageBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }

}
