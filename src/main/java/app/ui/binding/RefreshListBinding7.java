/*
 * Binding for a refresh layout wrapping a RecyclerView. It declares no variables, so
 * executeBindings has nothing to write and only clears the dirty flags. The constructor still sets
 * bit 0x1 and requests a rebind, so hasPendingBindings reports true until that pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class RefreshListBinding7 extends RefreshListBindingBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // A single id, for the RecyclerView in slot 1; slot 0 holds the refresh layout.
        viewIds.put(2131297248, 1);
    }

    public long mDirtyFlags = -1L;

    public RefreshListBinding7(DataBindingComponent bindingComponent,
                               View root) {
        // 2 slots: the refresh layout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, viewIds));
    }

    private RefreshListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // marks every binding dirty unless a hotfix patch handles it
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1167, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is no PatchProxy check here; clearing the flags under the lock is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
