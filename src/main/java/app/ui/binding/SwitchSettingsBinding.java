/*
 * Concrete binding for a settings layout that toggles three views from two booleans inherited from
 * FragmentEltevanBinding: the empty-state flag drives container visibility and the selected flag
 * picks which of two indicators shows. Each setter stores its value, sets its own dirty bit,
 * notifies property observers and requests a rebind; executeBindings then takes and clears the
 * flags under the lock and touches only the views whose bit is set. The constructor seeds the bit
 * that makes the first pass update all three views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding.ViewUtils;

public class SwitchSettingsBinding extends com.telnevel.yonglian.databinding.FragmentEltevanBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Maps layout view ids to slots of the bindings array that mapBindings fills; slots 0 to 3 are
     * absent because those views are found through their binding tags, which the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public long dirtyFlags = -1L;

    public SwitchSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sViewsWithIds));
    }

    // The layout's views are mapped once, before the base constructor runs.
    private SwitchSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed over purely by slot position, so the id table, the slot count and this
        // argument order must stay in step or a field receives the wrong view or a cast fails.
        super(bindingComponent, root, 0, (LinearLayout)bindings[7], (LinearLayout)bindings[9], (LinearLayout)bindings[11], (LinearLayout)bindings[13], (LinearLayout)bindings[4], (RecyclerView)bindings[17], (SmartRefreshLayout)bindings[15], (TextView)bindings[8], (TextView)bindings[10], (TextView)bindings[12], (TextView)bindings[14], (TextView)bindings[5], (TextView)bindings[6], (View)bindings[1], (View)bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The container comes from tagged slot 3; it, the root and both indicators have their
        // binding tags cleared once mapped, leaving the View tags free.
        this.container = (LinearLayout)bindings[3];
        this.container.setTag(null);
        this.indicatorEltevan.setTag(null);
        this.indicatorMechanism.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // When a PatchProxy redirect handles construction, the initial dirty bit and the rebind
        // request are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 674, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Bit 4 matches both masks in executeBindings, so the first pass updates the container
            // and both indicators.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean isHide = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 678, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        boolean showHeader;
        boolean showDetails;
        // Flags are snapshotted and cleared under the same lock the setters use, so a setter
        // running during the pass sets a fresh bit and its own rebind request rather than being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        showHeader = this.mIsEmptyState;
        showDetails = this.mIsEltevanSelected;
        // bit 1: showHeader changed, bit 2: showDetails changed, bit 4: first full binding
        boolean hide = (5L & dirtyFlags) != 0L;
        boolean detail = (6L & dirtyFlags) != 0L;
        // Example: after setIsEltevanSelected(true) only bit 2 is set, so hide is false, detail is
        // true and isHide is false; the Eltevan indicator is shown, the mechanism indicator
        // hidden, and the container left as it was.
        if (detail) {
            isHide = !showDetails;
        }
        if (hide) {
            ViewUtils.setVisible(this.container, showHeader);
        }
        if (detail) {
            ViewUtils.setVisible(this.indicatorEltevan, showDetails);
            ViewUtils.setVisible(this.indicatorMechanism, isHide);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setIsEltevanSelected(boolean show) {
        // The boolean is boxed as a Byte of 1 or 0 for PatchProxy's argument array; a handled call
        // leaves the field, flags and observers untouched.
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 677, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.mIsEltevanSelected = show;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setIsEmptyState(boolean show) {
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 676, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.mIsEmptyState = show;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296894, 4);
        sViewsWithIds.put(2131297445, 5);
        sViewsWithIds.put(2131297457, 6);
        sViewsWithIds.put(2131296875, 7);
        sViewsWithIds.put(2131297416, 8);
        sViewsWithIds.put(2131296886, 9);
        sViewsWithIds.put(2131297417, 10);
        sViewsWithIds.put(2131296888, 11);
        sViewsWithIds.put(2131297418, 12);
        sViewsWithIds.put(2131296889, 13);
        sViewsWithIds.put(2131297419, 14);
        sViewsWithIds.put(2131297329, 15);
        sViewsWithIds.put(2131296757, 16);
        sViewsWithIds.put(2131297233, 17);
    }
}
