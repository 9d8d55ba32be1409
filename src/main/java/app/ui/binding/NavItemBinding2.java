/*
 * Abstract binding for a navigation item that holds one HomeNav0 variable. The getter is defined
 * here and the setter is left to a subclass; the constructor only forwards its arguments to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.HomeNav0;

public abstract class NavItemBinding2 extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The field is protected, so only subclasses and this package can assign it. getNav returns
     * null until one of them does.
     */
    protected HomeNav0 nav;

    public HomeNav0 getNav() { return nav; }

    public abstract void setNav(HomeNav0 nav);

    public NavItemBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
