/*
 * Binds a layout that has no bound variables. The constructor pulls five views out of the root
 * with mapBindings, keeps the root layout and hands the other four to the superclass, then sets
 * one dirty bit and requests a rebind. executeBindings only clears the flags, so
 * hasPendingBindings becomes false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListRefreshBinding2 extends RefreshListBinding13
    {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four ids take slots 1 to 4 and slot 0 holds the root, which is why mapBindings is
        // asked for 5 slots.
        sViewsWithIds.put(2131297218, 1);
        sViewsWithIds.put(2131296739, 2);
        sViewsWithIds.put(2131297329, 3);
        sViewsWithIds.put(2131297248, 4);
    }
    // views
    public final LinearLayout rootLayout;

    public ListRefreshBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private ListRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library find it from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Robust hot-fix hook around marking all bindings dirty.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 902, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                    // 0x1 is the only bit this class uses. If a patch takes over, this block is
                    // skipped and the flags keep their all-ones start value until executeBindings
                    // clears them.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no values to push, so clearing the flags under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
