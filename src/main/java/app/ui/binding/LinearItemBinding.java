/*
 * Concrete binding with a single view, the container LinearLayout at slot 0, and no bound
 * variables. The constructor hands the container to SimpleLinearBinding, sets dirtyFlags to 1 and
 * requests a rebind. executeBindings only clears the flags, so hasPendingBindings turns false
 * after the first pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import androidx.databinding.DataBindingComponent;

public class LinearItemBinding extends SimpleLinearBinding  {
	public static ChangeQuickRedirect changeQuickRedirect;

    public LinearItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }
    private LinearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
    	// If PatchProxy reports the call as supported, the flags stay at their initial -1, and the
    	// binding counts as pending until executeBindings clears them.
    	if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 605, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                dirtyFlags = 1L;
            }
            requestRebind();
        }
    }

    public long dirtyFlags = -1L;

    // Reports whether bound values are still waiting to be applied to the views.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    // Nothing is bound here, so only the pending flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
