/*
 * Ties the empty flag of RefreshListBinding9 to contentLayout through ViewUtils.setVisible.
 * setEmpty stores the value, sets bit 1 and requests a rebind, and the constructor sets bit 2 for
 * the first pass. executeBindings masks the snapshot with 3, so either bit triggers one setVisible
 * call with the unboxed flag. The other views are captured by slot but not bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding.ViewUtils;
import androidx.databinding.DataBindingComponent;

public class RefreshListBindingImpl2 extends RefreshListBinding9 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 2 to 10 are found by view id; slots 0 and 1, the root and contentLayout, have no
        // entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297218, 2);
        viewsWithIds.put(2131296739, 3);
        viewsWithIds.put(2131297435, 4);
        viewsWithIds.put(2131296788, 5);
        viewsWithIds.put(2131297233, 6);
        viewsWithIds.put(2131297329, 7);
        viewsWithIds.put(2131296757, 8);
        viewsWithIds.put(2131297448, 9);
        viewsWithIds.put(2131297234, 10);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;

    public RefreshListBindingImpl2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, viewsWithIds));
    }

    private RefreshListBindingImpl2(DataBindingComponent component, View root, Object[] objects) {
        // By slot: 3 is leftIcon, 5 rightIcon, 2 toolbar, 6 listView, 10 gridView, 7 refreshLayout
        // and 9 emptyText.
        super(component, root, 0,
                (ImageView) objects[3],
                (ImageView) objects[8],
                (ImageView) objects[5],
                (RelativeLayout) objects[2],
                (RecyclerView) objects[6],
                (RecyclerView) objects[10],
                (SmartRefreshLayout) objects[7],
                (TextView) objects[4],
                (TextView) objects[9]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) objects[1];
        this.contentLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Marks every binding dirty and schedules a rebind.
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 752, new Class[]{}, Void.TYPE).isSupported) {
            synchronized (this) {
                // Bit 2 marks the first pass and is inside mask 3, so setVisible runs once even if
                // setEmpty is never called, with a null empty unboxed to false.
                dirtyFlags = 0x2L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        boolean isEmpty = false;
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 755, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean empty = this.empty;

        // 3 = 1 + 2. Example: after setEmpty(true) the snapshot is 1, 1 & 3 = 1, and setVisible
        // receives contentLayout with true.
        long dirtyVal = dirtyFlag & 3L;
        if (dirtyVal != 0L) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            isEmpty = safeUnbox(empty);
        }
        if (dirtyVal != 0L) {
            ViewUtils.setVisible(this.contentLayout, isEmpty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setEmpty(Boolean empty) {
        // When the proxy reports isSupported, neither the field nor the bit changes.
        if (PatchProxy.proxy(new Object[]{empty}, this, changeQuickRedirect, false, 754, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.empty = empty;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

}
