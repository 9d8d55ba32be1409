/*
 * Holds the views of a settings page for data binding: an edit text, thirteen image views, a
 * scroll view, a relative layout and four text views, all as final fields. Six variables sit
 * beside them, four Strings and two booleans, each with an abstract setter that a subclass
 * implements; this class writes none of them itself. The constructor forwards the component, root
 * and local field count to ViewDataBinding, then assigns the views in order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class SettingsPageBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final EditText editText;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final NestedScrollView scrollView;
    public final RelativeLayout relativeLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    /**
     * The Strings start as null and the two flags as false until something assigns them.
     */
    public String hint;
    public String keyword;
    public String emptyText;
    public String message;
    public boolean loading;
    public boolean visible;

    /**
     * The setters are declared in a different order from the fields. A subclass defines what each
     * one does with its value, including whether views refresh.
     */
    public abstract void setLoading(boolean loading);

    public abstract void setMessage(String message);

    public abstract void setHint(String hint);

    public abstract void setKeyword(String keyword);

    public abstract void setEmptyText(String emptyText);

    public abstract void setVisible(boolean visible);

    /**
     * Long runs of the parameters share a type, above all the ImageView and TextView sequences. A
     * reordered call still compiles but binds the wrong widgets, so keep the declared order.
     * Argument positions also do not line up one-to-one with the numbered field names.
     */
    public SettingsPageBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView unusedImageView, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, LinearLayout unusedLayout1, LinearLayout unusedLayout2, NestedScrollView scrollView, RelativeLayout relativeLayout, TextView textView1, TextView textView2, TextView textView3, TextView unusedTextView, TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.scrollView = scrollView;
        this.relativeLayout = relativeLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

}
