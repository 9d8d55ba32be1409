/*
 * Connects a root LinearLayout and six id-mapped views to the base class, with no bound variables.
 * The constructor sets the single full-rebind bit 0x1 and requests a pass. executeBindings only
 * clears the flags, so after that pass hasPendingBindings returns false until a bit is set again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class ListRefreshBinding extends ListPageBinding3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout6;

    static {
        VIEW_IDS.put(2131296464, 1);
        VIEW_IDS.put(2131296739, 2);
        VIEW_IDS.put(2131297435, 3);
        VIEW_IDS.put(2131297243, 4);
        VIEW_IDS.put(2131297329, 5);
        VIEW_IDS.put(2131297257, 6);
    }

    public ListRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // Requests seven slots: the root at 0 and the six VIEW_IDS entries at 1 to 6, which the
        // private constructor hands to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, VIEW_IDS));
    }

    private ListRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) map[1],
                (ImageView) map[2],
                (RecyclerView) map[4],
                (RecyclerView) map[6],
                (SmartRefreshLayout) map[5],
                (TextView) map[3]);
        rootLayout6 = (LinearLayout) map[0];
        rootLayout6.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Unless PatchProxy reports the call as supported, this replaces the initial -1 with 0x1
        // and asks for a rebind; otherwise the flags stay at -1.
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1053, new Class[]{}, Void.TYPE).isSupported) {
            synchronized(this) {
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
        // No view depends on data here, so clearing the flags under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
