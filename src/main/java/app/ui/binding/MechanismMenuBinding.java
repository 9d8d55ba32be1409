/*
 * Abstract binding that keeps the icon view handed over at construction and a public MechanismMenu
 * field, mMenu; concrete subclasses decide how setMenu applies a menu to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.MechanismMenu;

public abstract class MechanismMenuBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public MechanismMenu mMenu;
    public final ImageView iconView;

    public MechanismMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView){
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setMenu(MechanismMenu menu);

}
