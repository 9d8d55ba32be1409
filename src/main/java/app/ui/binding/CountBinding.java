/*
 * Binds a label, a count and a limit to a text view and a divider using a bit mask of pending
 * changes. Each setter stores its value, sets one bit and requests a rebind. executeBindings then
 * takes and clears the mask under the object lock and updates only the views whose bits are set.
 * The constructor sets just the invalidate-all bit, so the first pass refreshes both views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Shows a label, and shows a divider only when the limit and count are equal.
 */
public class CountBinding extends CounterBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final android.widget.RelativeLayout container;
    public final android.view.View divider;

    public CountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three bound views of the layout into an array with no extra id
        // table, and the private constructor reads them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private CountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the counter text held by CounterBinding; slots 0 and 2 are the container and
        // the divider.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.counterText.setTag(null);
        // Tagging the root with this binding lets the data binding library find this instance from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // invalidate all bindings
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1434, new Class[]{}, Void.TYPE).isSupported) {
            synchronized (this) {
                mDirtyFlags = 0x8L;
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
    public void setLimit(java.lang.Integer limit) {
        // When PatchProxy.proxy reports isSupported, the setter returns at once: the value is not
        // stored, no bit is set and no rebind is requested.
        if (PatchProxy.proxy(new Object[]{limit}, this, changeQuickRedirect, false, 1438, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        this.limit = limit;
        synchronized(this) {
            // Bit 0x4 marks the limit, which executeBindings reads through mask 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCount(java.lang.Integer count) {
        if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 1437, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLabel(java.lang.String Label) {
        if (PatchProxy.proxy(new Object[]{Label}, this, changeQuickRedirect, false, 1436, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1439, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.Integer count = this.count;
        java.lang.Integer limit = this.limit;
        boolean setVisibleDividerGoneLimitCount = false;

        // Mask 0xe covers count, limit and invalidate-all. Example: limit 5 and count 5 pass true
        // to ViewUtils.setVisible, limit 5 and count 4 pass false, and two nulls also count as
        // equal and pass true.
        if ((dirtyFlags & 0xeL) != 0) {
            // value comparison of the boxed values
            setVisibleDividerGoneLimitCount = java.util.Objects.equals(limit, count);
            app.binding.ViewUtils.setVisible(this.divider, setVisibleDividerGoneLimitCount);
        }
        // Mask 0x9 covers label and invalidate-all, so a change to count or limit alone leaves the
        // text untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            com.telnevel.yonglian.binding.BindingAdapters.setText(this.counterText, label);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): count
        flag 2 (0x4L): limit
        flag 3 (0x8L): null
    flag mapping end*/
}
