/*
 * Binds no variables: it only passes a list layout's views to RefreshRecyclerBinding and keeps the
 * root LinearLayout, so executeBindings has nothing to write and just clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class RefreshListBinding2 extends RefreshRecyclerBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor sets bit 1 for the first pass and nothing else sets a bit, so once
     * executeBindings has run, hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        // Slots 1 to 4 are found by id; slot 0 is the root, and 5 is the array size given to
        // mapBindings.
        sViewsWithIds.put(2131297218, 1);
        sViewsWithIds.put(2131296739, 2);
        sViewsWithIds.put(2131297329, 3);
        sViewsWithIds.put(2131297261, 4);
    }

    public RefreshListBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sViewsWithIds));
    }

    // Takes the views already looked up from the layout
    private RefreshListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1],
                (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // When PatchProxy reports isSupported, the first-pass flag is not set and no rebind is
        // requested here.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1217, new Class[0], void.class).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This pass has no PatchProxy check, so it always clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

}
