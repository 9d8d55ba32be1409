/*
 * Holds the views of a refresh-list layout that has no bound variables. The constructor maps seven
 * slots, passes slots 1 to 6 to the superclass and keeps slot 0 as rootLayout. Its only dirty bit,
 * 0x1, is set in the constructor unless PatchProxy reports the call supported. executeBindings
 * clears that bit and writes nothing to the views, so a rebind here only resets the pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshBinding extends RefreshListBinding5 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    /**
     * Every view except the root is listed here, because none has a binding expression; the slot
     * numbers decide which superclass parameter each one fills.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.add, 1);
        sViewIds.put(R.id.close, 2);
        sViewIds.put(R.id.refreshHint, 3);
        sViewIds.put(R.id.refresh, 4);
        sViewIds.put(R.id.smartRefresh, 5);
        sViewIds.put(R.id.title, 6);
    }

    public SmartRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewIds));
    }

    private SmartRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 832, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                // A single bit is enough, because this binding tracks no variables and only needs
                // to report one pending pass.
                this.dirtyFlags = 0x1L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here, so clearing the flags under the lock is the whole pass, and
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
