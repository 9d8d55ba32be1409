/*
 * Concrete ViewPagerRefreshBinding over seven slots: the root LinearLayout at slot 0 and six views
 * found by id. With no variables, the constructor sets one dirty bit and requests one rebind, and
 * executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class ViewPagerRefreshBindingImpl extends ViewPagerRefreshBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 6 are looked up by view id; slot 0 is the root and has no entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297218, 1);
        viewsWithIds.put(2131296739, 2);
        viewsWithIds.put(2131297262, 3);
        viewsWithIds.put(2131297329, 4);
        viewsWithIds.put(2131297624, 5);
        viewsWithIds.put(2131297248, 6);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public ViewPagerRefreshBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, viewsWithIds));
    }

    private ViewPagerRefreshBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // By slot: 2 is icon, 1 rlBar, 6 rvNews, 3 rvType, 4 srl and 5 vpNews.
        super(component, root, 0,
                (ImageView) objects[2],
                (RelativeLayout) objects[1],
                (RecyclerView) objects[6],
                (RecyclerView) objects[3],
                (SmartRefreshLayout) objects[4],
                (ViewPager) objects[5]);

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Marks every binding dirty and schedules a rebind.
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 878, new Class[]{}, Void.TYPE).isSupported) {
            synchronized (this) {
                // Bit 1 is the only flag here, so hasPendingBindings is true just until the first
                // pass.
                dirtyFlags = 0x1L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed to views; clearing the flags is the entire pass.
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
