/*
 * Shows or hides two views from two Boolean values: empty drives mboundView2 and loading drives
 * countText. Setters store the value, set a dirty bit and request a rebind. executeBindings
 * unboxes the changed values and passes them to ViewUtils.setVisible. The other views of the
 * layout are only located here and handed to RefreshListBinding4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ToggleBinding extends RefreshListBinding4 {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Places the views with these ids at slots 3 to 9 of the bindings array, after the three views
     * at slots 0 to 2.
     */
    public static final SparseIntArray viewIdTags = new SparseIntArray();

    static {
        viewIdTags.put(2131296894, 3);
        viewIdTags.put(2131297435, 4);
        viewIdTags.put(2131297329, 5);
        viewIdTags.put(2131296916, 6);
        viewIdTags.put(2131297246, 7);
        viewIdTags.put(2131297264, 8);
        viewIdTags.put(2131296757, 9);
    }

    public final android.widget.LinearLayout mboundView2;

    public ToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, viewIdTags));
    }

    private ToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in RefreshListBinding4's constructor order, not slot order; slot 0 is
        // the root LinearLayout and slot 1 the TextView passed last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // emptyLayout and countText are fields of RefreshListBinding4, filled by the super call
        // above; only these two and mboundView2 have their tags cleared.
        this.emptyLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidate all bindings
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1232, new Class[]{}, Void.TYPE).isSupported) {
            synchronized (this) {
                // Bit 0x4 is invalidate-all and is part of both masks, so the first pass sets both
                // visibilities.
                mDirtyFlags = 0x4L;
            }
            requestRebind();
        }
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
    public void setEmpty(Boolean Empty) {
        // When PatchProxy.proxy reports isSupported, the value is not stored and no rebind is
        // requested.
        if (PatchProxy.proxy(new Object[]{Empty}, this, changeQuickRedirect, false, 1234, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        if (PatchProxy.proxy(new Object[]{Loading}, this, changeQuickRedirect, false, 1235, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1236, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = this.loading;
        Boolean empty = this.empty;
        boolean emptyUnboxed = false;
        boolean loadingUnboxed = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so setEmpty(null) passes false to
            // setVisible, the same as setEmpty(false).
            emptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(empty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Likewise, a null loading value passes false for countText.
            loadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        // Mask 0x5 is empty or invalidate-all; a change to loading alone leaves mboundView2
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.ViewUtils.setVisible(this.mboundView2, emptyUnboxed);
        }
        // Mask 0x6 is loading or invalidate-all, so countText follows loading, not empty. Example:
        // setEmpty(true) then setLoading(false) passes true for mboundView2 and false for
        // countText.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.ViewUtils.setVisible(this.countText, loadingUnboxed);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): loading
        flag 2 (0x4L): null
    flag mapping end*/
}
