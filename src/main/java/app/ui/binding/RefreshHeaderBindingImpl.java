/*
 * Concrete RefreshHeaderBinding with no bound variables. The constructor maps the layout into
 * eleven slots, keeps the root LinearLayout and schedules one rebind. executeBindings only clears
 * dirtyFlags, since there is no value to push into a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class RefreshHeaderBindingImpl extends RefreshHeaderBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 10 are found by view id; slot 0, the root, has no entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296894, 1);
        viewsWithIds.put(2131296739, 2);
        viewsWithIds.put(2131296786, 3);
        viewsWithIds.put(2131296937, 4);
        viewsWithIds.put(2131297476, 5);
        viewsWithIds.put(2131296750, 6);
        viewsWithIds.put(2131297495, 7);
        viewsWithIds.put(2131296794, 8);
        viewsWithIds.put(2131297329, 9);
        viewsWithIds.put(2131297241, 10);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public RefreshHeaderBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, viewsWithIds));
    }

    private RefreshHeaderBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // By slot: 2 is backIcon, 8 avatar, 1 buttons, 10 list, 9 refreshLayout and 7 headerText;
        // slots 6, 3, 4 and 5 fill the remaining parameters.
        super(component, root, 0,
                (ImageView) objects[2],
                (ImageView) objects[6],
                (ImageView) objects[3],
                (ImageView) objects[8],
                (LinearLayout) objects[1],
                (LinearLayout) objects[4],
                (RecyclerView) objects[10],
                (SmartRefreshLayout) objects[9],
                (TextView) objects[5],
                (TextView) objects[7]);

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Marks every binding dirty and schedules a rebind.
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 621, new Class[]{}, Void.TYPE).isSupported) {
            synchronized (this) {
                // Bit 1 is the only flag this class uses.
                dirtyFlags = 0x1L;
            }
            requestRebind();
        }
    }


    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false, and no
        // method here sets a bit again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
