/*
 * Binds a layout whose SmartRefreshLayout root holds a ViewPager and two RecyclerViews. It has no
 * variables, so it only resolves the views and keeps the dirty-flag bookkeeping. The constructor
 * sets bit 0x1 and requests a rebind, and executeBindings just clears the flags, which makes
 * hasPendingBindings report false afterwards.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ViewPagerListBindingImpl extends PagerListBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true until the constructor sets
     * 0x1 or a pass clears it.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots 1 to 3 are views found by these ids; slot 0 is the tagged SmartRefreshLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297624, 1);
        sViewsWithIds.put(2131297262, 2);
        sViewsWithIds.put(2131297248, 3);
    }

    public ViewPagerListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ViewPagerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[0]
                , (ViewPager) bindings[1]
        );
        refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // If the proxy reports isSupported, the flags stay -1 and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1152, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With no variables, clearing the flags is all a pass does; after it hasPendingBindings
        // reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    /*
     * flag mapping
     * flag 0 (0x1L): null
     */
}
