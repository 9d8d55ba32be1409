/*
 * Binding for a layout whose only mapped view is the root: it has no variables, so its binding
 * pass merely clears the dirty state. Construction maps a single slot without an id table, stores
 * that view, registers itself on the root and, unless a PatchProxy redirect takes over, marks
 * itself dirty and requests a rebind that executeBindings then settles.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SingleViewBinding extends BaseBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts with every bit set; the constructor narrows it to 1 before requesting the first
     * rebind.
     */
    public long dirtyFlags = -1;
    public final View rootView;

    public SingleViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }

    // The layout's views are mapped once, before the base constructor runs.
    private SingleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 554, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
