/*
 * Base binding that keeps one image view and one title text view, passed in that order, as final
 * fields; it declares no model or setters, so a subclass or caller fills the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageTextImage
        , TextView imageTextTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageTextImage;
        this.textView = imageTextTitle;
    }
    public final ImageView imageView;
    public final TextView textView;
}
