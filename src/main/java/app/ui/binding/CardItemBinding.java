/*
 * Concrete binding for a card item whose third section and divider show only past the first two
 * positions. The public constructor maps eight views from the root, with VIEW_IDS giving the
 * id-found ones, and the private constructor hands slots 2 to 7 to the superclass and keeps the
 * root and divider. setPosition stores the index, marks bit 1 dirty and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and toggles the two views'
 * visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import androidx.databinding.DataBindingComponent;

public class CardItemBinding extends GridLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 means the position changed and bit 2 the initial full bind; executeBindings tests them
     * together with mask 3.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final View dividerView;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, VIEW_IDS));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[7], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6], (LinearLayout) bindings[2], (RelativeLayout) bindings[3]);
        // Starts with every bit dirty; the init step below narrows this to bit 2.
        dirtyFlags = -1;
        // Clears the layout's binding tags so these views are not matched as unbound views again.
        super.layoutThree.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        dividerView = (View) bindings[1];
        dividerView.setTag(null);
        // Registers this binding on the root view so later lookups of the view's binding return
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Robust hot-patch hook; the rest runs only when no patch handles it
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 578, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 2 is inside mask 3, so the first bind applies visibility even if setPosition
            // never runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // When a Robust patch handles the call, the flags are left untouched and nothing below
        // runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 581, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long flags;
        synchronized (this) {
            // Copy and clear inside the lock so a setter running during the bind sets fresh bits
            // for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        int position = this.position;
        boolean visible = false;
        // Example: position 0 or 1 gives false and position 2 gives true; with neither bit dirty,
        // visible stays false and the block below is skipped.
        visible = (flags & 3) != 0 ? position > 1 : visible;
        if ((flags & 3) != 0) {
            ViewUtils.setVisible(this.layoutThree, visible);
            ViewUtils.setVisible(this.dividerView, visible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any dirty bit is still set.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setPosition(int position) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 580, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.position = position;
        synchronized (this) {
            // Sets only bit 1, which mask 3 in executeBindings picks up.
            this.dirtyFlags |= 1;
        }
        // Property observers are notified before the rebind is requested.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    static {
        // Maps view ids to binding slots 3 to 7; slots 0 to 2 are found by binding tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131297218, 3);
        VIEW_IDS.put(2131296739, 4);
        VIEW_IDS.put(2131296876, 5);
        VIEW_IDS.put(2131296877, 6);
        VIEW_IDS.put(2131296743, 7);
    }
}
