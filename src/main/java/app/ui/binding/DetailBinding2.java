/*
 * Binds a layout that has no bound values. The constructor fetches the layout's views into seven
 * slots, hands slots 1 to 6 to the ItemBaseBinding constructor and keeps slot 0 as its own root
 * layout. The only state is mDirtyFlags, which the constructor sets to one bit and executeBindings
 * clears. As a result, hasPendingBindings reports true from construction until the first binding
 * pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import androidx.databinding.DataBindingComponent;

public class DetailBinding2 extends ItemBaseBinding {
      public static  ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left out here and is read in
     * the constructor as the root layout, which is why mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.action_layout, 1);
        viewIdMap.put(R.id.action2_view, 2);
        viewIdMap.put(R.id.action2_text_view, 3);
        viewIdMap.put(R.id.action3_view, 4);
        viewIdMap.put(R.id.action4_view, 5);
        viewIdMap.put(R.id.menu_view, 6);
    }
    // dirty flags of the bound values
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public DetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, viewIdMap));
    }
    private DetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Unless PatchProxy reports that a patch handled this step, the flags drop from all ones
        // to the single bit 0x1. A rebind is then requested, which later runs executeBindings and
        // clears that bit.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 625, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        }
    }

    // applies pending changes; this layout has no bound values
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // true while changes are pending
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
