/*
 * Concrete binding for the refresh-list layout, which has no binding expressions. Its constructor
 * resolves the views into a six-slot array through mapBindings, hands them to RefreshListBinding8,
 * registers itself on the root view and schedules one rebind. executeBindings then only clears
 * mDirtyFlags, and hasPendingBindings reports whether any dirty bit is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class RefreshListBindingImpl extends RefreshListBinding8 {
    /**
     * Static hook checked by PatchProxy.proxy in the constructor; when a call is reported as
     * supported, the usual dirty marking and rebind request are skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps each view id found in the layout to its slot in the bindings array; slot 0 is the
     * tagged root layout and slots 1 to 5 are the views located by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297218, 1);
        sViewsWithIds.put(2131296739, 2);
        sViewsWithIds.put(2131297435, 3);
        sViewsWithIds.put(2131297329, 4);
        sViewsWithIds.put(2131297252, 5);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the binding under the dataBinding tag lets the root view be looked up later
        // to find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Unless a redirect takes over, the constructor marks bit 0x1 dirty and requests a rebind,
        // so hasPendingBindings stays true until executeBindings has run once.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 969, new Class[0], void.class).isSupported) {
            synchronized(this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0L;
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

}
