/*
 * Holds a tab layout and a view pager for a layout with no bound variables. The constructor maps
 * three slots, passes the TabLayout in slot 2 and the ViewPager in slot 1 to the superclass, and
 * keeps slot 0 as rootLayout. The single dirty bit 0x1 set in the constructor is cleared by
 * executeBindings without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;

public class TabPagerBinding3 extends TabPagerBinding2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    /**
     * Only the tab and indicator ids are listed; the root takes slot 0 without an entry.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.indicator, 1);
        sViewIds.put(R.id.tab, 2);
    }

    public TabPagerBinding3(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewIds));
    }

    private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1042, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                this.dirtyFlags = 0x1L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so clearing the flags under the lock is all a pass does, and
        // hasPendingBindings then reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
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
