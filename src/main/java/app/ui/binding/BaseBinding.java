/*
 * Abstract data-binding base that only forwards its three constructor arguments to
 * ViewDataBinding; SingleViewBinding extends it and supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class BaseBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
