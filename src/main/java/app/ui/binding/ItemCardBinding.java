/*
 * Binds a single String, title, into one TextView of a layout whose other views go to the base
 * class unbound. setTitle sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock and writes the title when bit 0x1 or the initial-pass bit 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import com.telnevel.yonglian.binding.BindingAdapters;

public class ItemCardBinding extends com.telnevel.yonglian.databinding.FragmentShopCartBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pairs view ids with slots 2 to 8 of the array mapBindings fills.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131296464, 2);
        viewIds.put(2131296739, 3);
        viewIds.put(2131297435, 4);
        viewIds.put(2131297443, 5);
        viewIds.put(2131297329, 6);
        viewIds.put(2131297238, 7);
        viewIds.put(2131297477, 8);
    }

    /**
     * 0x1 title, 0x2 initial pass; the value is -1 until the constructor sets 0x2.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout5;
    public final TextView titleView3;

    public ItemCardBinding(DataBindingComponent bindingComponent,
                           View root) {
        // 9 slots: 0 and 1 are the root layout and title view kept here, and 2 to 8 come from
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, viewIds));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (SmartRefreshLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[8]
        );
        this.rootLayout5 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.titleView3 = (android.widget.TextView) bindings[1];
        this.titleView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // marks every binding dirty unless a hotfix patch handles it
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1046, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // With this bit, the first executeBindings writes whatever mTitle holds, which is null
            // if setTitle was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // If the call is handled by the patch path, the flags are not cleared and
        // hasPendingBindings stays true.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1049, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x3 covers both bits, so either a setTitle call or the first pass updates titleView3.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleView3, title);
        }
    }

    @Override
    public void setTitle(java.lang.String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 1048, new Class[]{String.class}, void.class).isSupported) {
            return;
        }

        // The title is stored before the bit is raised under the lock, so the scheduled pass reads
        // the new value.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
