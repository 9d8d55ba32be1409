/*
 * Abstract data binding for a layout fed by one HomeNav0 value, held in the public homeNav field,
 * with setHomeNav left for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.HomeNav0;

public abstract class HomeNavBinding2 extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HomeNav0 homeNav;

    public HomeNavBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHomeNav(HomeNav0 homeNav);
}
