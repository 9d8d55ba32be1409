/*
 * Controls the visibility of three parts of a page from three nullable Boolean flags: header,
 * footer and empty. mainLayout follows the header flag, secondaryList follows the footer flag, and
 * centerPanel depends on both footer and empty. Setters record a bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, unboxes only the flags the set bits need,
 * and updates the matching views. A null flag unboxes to false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class MainPageBinding extends MainPageBindingBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Ids for slots 4 to 9 of the mapBindings array; slots 0 to 3 are the bound views.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131296894, 4);
        viewIds.put(2131297260, 5);
        viewIds.put(2131297329, 6);
        viewIds.put(2131296776, 7);
        viewIds.put(2131296757, 8);
        viewIds.put(2131297242, 9);
    }

    /**
     * 0x1 footer, 0x2 header, 0x4 empty, 0x8 initial pass. Higher bits are added only to the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mainLayout;

    public MainPageBinding(DataBindingComponent bindingComponent,
                           View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, viewIds));
    }

    private MainPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[6]
        );
        // The base constructor has set centerPanel, rootLayout and secondaryList, so only their
        // tags are cleared here; mainLayout from slot 3 is the one view this class keeps.
        this.centerPanel.setTag(null);
        this.rootLayout.setTag(null);
        this.mainLayout = (android.widget.LinearLayout) bindings[3];
        this.mainLayout.setTag(null);
        this.secondaryList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // marks every binding dirty unless a hotfix patch handles it
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 713, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 0x8 is in all three masks (0xd, 0xa, 0x9), so the first pass sets all three
            // visibilities.
            mDirtyFlags = 0x8L;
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 718, new Class[0], void.class).isSupported) {
            return;
        }
        // The flags are taken and reset under the setters' lock, so a bit raised mid-pass is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean footerEnabled = mFooterEnabled;
        boolean footerEnabledViewGONEViewVISIBLE = false;
        java.lang.Boolean headerEnabled = mHeaderEnabled;
        boolean headerEnabledViewGONEViewVISIBLE = false;
        java.lang.Boolean emptyEnabled = mEmptyEnabled;
        boolean emptyEnabledViewGONEViewVISIBLE = false;
        boolean emptyEnabledViewGONEViewVISIBLEFooterEnabledViewGONEViewVISIBLE = false;

        // 0xd is footer, empty or initial pass. Empty is included because centerPanel's result
        // needs the footer value even when only empty changed.
        if ((dirtyFlags & 0xdL) != 0) {
            footerEnabledViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(footerEnabled);
            if ((dirtyFlags & 0xdL) != 0) {
                // A true footer adds 0x20 to the local flags so that the empty flag is unboxed
                // below; with a false footer the empty flag is never read.
                if (footerEnabledViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            headerEnabledViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(headerEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            emptyEnabledViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(emptyEnabled);
        }

        // the center panel is visible only when footer and empty view are both enabled
            emptyEnabledViewGONEViewVISIBLEFooterEnabledViewGONEViewVISIBLE = footerEnabledViewGONEViewVISIBLE ? emptyEnabledViewGONEViewVISIBLE : false;
        // Example: setEmptyEnabled(true) alone gives flags 0x4. 0xd matches, so the footer is
        // reread, empty is read if the footer is true, and centerPanel is updated. 0xa and 0x9
        // miss, so mainLayout and secondaryList are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setVisible(this.centerPanel, emptyEnabledViewGONEViewVISIBLEFooterEnabledViewGONEViewVISIBLE);
        }
        // The header is unboxed and applied under the same mask, 0xa, which is header or initial
        // pass.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewUtils.setVisible(this.mainLayout, headerEnabledViewGONEViewVISIBLE);
        }
        // 0x9 lies within 0xd, so whenever this branch runs the footer has already been unboxed
        // above.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewUtils.setVisible(this.secondaryList, footerEnabledViewGONEViewVISIBLE);
        }
    }

    @Override
    public void setFooterEnabled(Boolean footerEnabled) {
        if (PatchProxy.proxy(new Object[]{footerEnabled}, this, changeQuickRedirect, false, 715, new Class[]{Boolean.class}, void.class).isSupported) {
            return;
        }

        // The boxed value is stored as given; null is kept and only becomes false when
        // executeBindings unboxes it. The same holds for the other two setters.
        this.mFooterEnabled = footerEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setHeaderEnabled(Boolean headerEnabled) {
        if (PatchProxy.proxy(new Object[]{headerEnabled}, this, changeQuickRedirect, false, 716, new Class[]{Boolean.class}, void.class).isSupported) {
            return;
        }

        this.mHeaderEnabled = headerEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setEmptyEnabled(Boolean emptyEnabled) {
        if (PatchProxy.proxy(new Object[]{emptyEnabled}, this, changeQuickRedirect, false, 717, new Class[]{Boolean.class}, void.class).isSupported) {
            return;
        }

        this.mEmptyEnabled = emptyEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
}
