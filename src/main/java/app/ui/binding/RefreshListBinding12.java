/*
 * Holds the views of a list layout with no data bound to them. Five slots are mapped: slots 1–4,
 * found by the ids in sViewIds, go to the base class, and slot 0 becomes rootLayout. The
 * constructor sets mDirtyFlags to 0b1 and requests a rebind, and each pass zeroes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshListBinding12 extends RefreshListBinding11  {
    public static ChangeQuickRedirect changeQuickRedirect;


    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297218, 1);
        sViewIds.put(2131296739, 2);
        sViewIds.put(2131297329, 3);
        sViewIds.put(2131297244, 4);
    }

    public final LinearLayout rootLayout;
    /**
     * Starts at -1L; any nonzero value makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;

    public RefreshListBinding12(DataBindingComponent b, View r) {
        this(b, r, mapBindings(b, r, 5, sViewIds));
    }

    private RefreshListBinding12(DataBindingComponent b, View r, Object[] o) {
        super(b, r, 0
            , (ImageView) o[2]
            , (RelativeLayout) o[1]
            , (RecyclerView) o[4]
            , (SmartRefreshLayout) o[3]
            );

        this.rootLayout = (LinearLayout) o[0];
        this.rootLayout.setTag(null);
        r.setTag(R.id.dataBinding, this);
        // When a patch handles method 1000, the constructor ends here with the flags still -1L and
        // no rebind requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1000, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        {
            synchronized (this) {
                // The single bit marks a pass as pending; with no views to update, the pass only
                // clears it.
                this.mDirtyFlags = 0b1L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0){
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // No bound variables; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
