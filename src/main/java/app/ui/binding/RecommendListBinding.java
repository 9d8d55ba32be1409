/*
 * Concrete binding for the recommend list layout. The public constructor has
 * ViewDataBinding.mapBindings collect eight views into an array using viewIdMap. The private
 * constructor hands seven of them to ListPageBinding, keeps the LinearLayout in slot 0 and marks a
 * rebind as pending. The layout has no bound variables, so executeBindings only clears the dirty
 * flags, and hasPendingBindings reports whether that has happened yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendListBinding extends ListPageBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with every bit set, until the constructor narrows it to 1. Any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout container;

    public RecommendListBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the array length, one more than the highest slot, 7, in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, viewIdMap));
    }

    private RecommendListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,(ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );

        // Slot 0 is the one view not handed to ListPageBinding. Its tag is cleared before the root
        // stores this binding under R.id.dataBinding.
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 558, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.dirtyFlags = 1L;

            }
            this.requestRebind();
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here. Zeroing the flags under the lock is what makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(2131296464, 1);
        ids.put(2131296739, 2);
        ids.put(2131297435, 3);
        ids.put(2131297443, 4);
        ids.put(2131297329, 5);
        ids.put(2131297237, 6);
        ids.put(2131297422, 7);
    }

}
