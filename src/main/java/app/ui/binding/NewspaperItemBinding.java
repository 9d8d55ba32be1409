/*
 * Base binding for a newspaper item. It stores the one image view passed to the constructor and
 * declares a Newspaper variable whose setter a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Newspaper;

public abstract class NewspaperItemBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ImageView imageView;
    /**
     * The field is public and not final, and nothing here assigns it, so it reads null until set.
     */
    public Newspaper newspaper;

    public abstract void setNewspaper(Newspaper newspaper);

    public NewspaperItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
