/*
 * Wraps a refresh-header layout with no data expressions. The constructor hands a
 * SmartRefreshLayout root, a MaterialHeader and a RelativeLayout to the superclass. It then raises
 * bit 0x1 and requests one pass. executeBindings only clears the flags, so after that pass
 * hasPendingBindings reports false until something sets dirtyFlags again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshHeaderBinding3 extends RefreshHeaderBinding2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The header and state views are located by id into slots 1 and 2; slot 0 holds the
        // SmartRefreshLayout root.
        sViewsWithIds.put(R.id.header_progress, 1);
        sViewsWithIds.put(R.id.text_state, 2);
    }

    public long dirtyFlags = -1L;
    public RefreshHeaderBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sViewsWithIds));
    }

    private RefreshHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialHeader) bindings[1]
            , (RelativeLayout) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            );
        // The root's binding tag is cleared once mapped; then this binding is registered on the
        // root view.
        this.mRefreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1199, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets the flags, which ends the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
