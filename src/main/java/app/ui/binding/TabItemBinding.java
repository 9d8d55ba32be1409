/*
 * Binds a tab: a label text, and an indicator view shown when two Integer values, firstValue and
 * secondValue, are equal. Each setter stores its value, sets one dirty bit under the lock,
 * notifies property listeners and requests a rebind. executeBindings takes the bits and updates
 * the label or the indicator only when a bit it depends on is set. Bit 16, set by the constructor,
 * covers both on the first pass. Each method body with a PatchProxy check runs only when
 * PatchProxy.proxy reports the call as not supported.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.binding.BindingAdapters;

public class TabItemBinding extends AbstractCounterBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dirty bits: 1 is text, 4 is secondValue, 8 is firstValue and 16 is the initial pass. The
     * start value of -1 leaves everything pending.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout container;
    public final View indicator;

    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the container, 1 is passed to the superclass, and 2 is
        // the indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    // Takes the views that were mapped once from the root.
    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag((Object) null);
        this.indicator = (View) bindings[2];
        this.indicator.setTag((Object) null);
        this.label.setTag((Object) null);
        // Tagging the root lets this binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1458, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Bit 16 alone replaces -1, so the first executeBindings sets both the label and
                // the indicator.
                this.mDirtyFlags = 16L;
            }
            this.requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public void setText(String text) {
        if(!PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 1460, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.text = text;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(103);
            super.requestRebind();
        }
    }


    @Override
    public void setSecondValue(Integer secondValue) {
        if(!PatchProxy.proxy(new Object[]{secondValue}, this, changeQuickRedirect, false, 1461, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            this.secondValue = secondValue;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(76);
            super.requestRebind();
        }

    }

    @Override
    public void setFirstValue(Integer thirdValue) {
        if(!PatchProxy.proxy(new Object[]{thirdValue}, this, changeQuickRedirect, false, 1462, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            // The parameter named thirdValue is stored in firstValue and marks bit 8, the same bit
            // that executeBindings reads for firstValue.
            this.firstValue = thirdValue;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(24);
            super.requestRebind();
        }
    }


    @Override
    protected void executeBindings() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1463, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags = 0L;
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            String text = this.text;
            Integer secondValue = this.secondValue;
            Integer thirdValue = this.firstValue;
            // The label depends on bits 1 and 16, and the indicator on bits 4, 8 and 16. Changing
            // either Integer therefore re-evaluates the indicator but leaves the label untouched.
            long textDirty = dirtyFlags & 17L;
            long indicatorDirty = dirtyFlags & 28L;
            boolean visible = false;
            // Two nulls count as equal, while a null and a number never match. Integer.equals
            // compares numeric values, so 200 matches another 200 even when they are different
            // objects. For example, with secondValue 2, setFirstValue(3) leaves flags of 8: 8 & 28
            // = 8 passes false to setVisible, and 8 & 17 = 0 skips the label.
            if(indicatorDirty != 0L && (thirdValue == null ? secondValue == null : thirdValue.equals(secondValue))) {
                visible = true;
            }

            if(indicatorDirty != 0L) {
                ViewUtils.setVisible(this.indicator, visible);
            }

            if(textDirty != 0L) {
                BindingAdapters.setText(this.label, text);
            }
        }

    }
}
