/*
 * Stores the icon and name views handed to the constructor in final fields and leaves binding of
 * an Eltevan model and a label string to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Eltevan;

/**
 * Base binding for a eltevan item showing an icon and a name.
 */
public abstract class EltevanBinding2 extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;public EltevanBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView eltevanIcon
        , TextView eltevanNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = eltevanIcon;
        this.nameView = eltevanNameView;
    }
    public final ImageView iconView;
    public final TextView nameView;

    /**
     * Assigning these fields directly bypasses the abstract setters, which are the only place a
     * subclass can schedule a rebind.
     */
    public Eltevan mEltevan;
    public abstract void setEltevan(Eltevan eltevan);
    public String mLabel;
    public abstract void setLabel(String label);
}
