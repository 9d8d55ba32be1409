/*
 * Binds a layout with a SmartRefreshLayout at slot 0 and a RecyclerView at slot 1 and no bound
 * variables, so its binding pass only clears the dirty state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshListBinding10 extends RecyclerRefreshBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Gives list_recycler_view binding slot 1; mapBindings fills a two-slot array from the
        // root.
        viewIds.put(R.id.list_recycler_view, 1);
    }

    public RefreshListBinding10(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, viewIds));
    }

    // bindings holds the views found in the layout, indexed by binding position
    private RefreshListBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1195, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // The single dirty bit marks the initial pass; requestRebind schedules
                // executeBindings, which has nothing to write.
                this.dirtyFlags = 1;
            }
            requestRebind();
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
