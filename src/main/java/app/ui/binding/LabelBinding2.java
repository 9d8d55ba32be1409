/*
 * Binds a Label and a selected flag to a single TextView: the label's name becomes the text, and
 * the selected flag picks one of two background drawables and one of two text colors. Setters
 * store the value, set a dirty bit and request a rebind. executeBindings later reads and clears
 * the bits under the object lock and touches only the view properties whose bits are set. Each
 * entry point first asks the Robust PatchProxy redirect whether it handles the call, and skips its
 * own body when it does.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Label;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabelBinding2 extends LabelBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final TextView labelView;
    /**
     * Dirty bits: 1 means the label changed, 2 means selected changed, and 4 means everything must
     * be bound. Starting at -1 sets every bit, so hasPendingBindings reports true until a pass
     * clears them.
     */
    public long dirtyFlags = -1L;

    public LabelBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }

    // bindings holds the views found in the layout, indexed by binding position
    private LabelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        TextView textView = (TextView) bindings[0];
        this.labelView = textView;
        textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Unless the redirect handles this step, only the all-bindings bit is left set, so the
        // first pass binds text, background and color together.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1388, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.dirtyFlags = 4;
            }
            requestRebind();
        }
    }

    @Override
    protected void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1392, new Class[0], Void.TYPE).isSupported) {
            int textColor = 0;
            long flags = 0;
            Drawable labelBackground = null;
            String labelName = null;
            synchronized (this) {
                // Flags are copied and cleared under the lock, so a setter running during this
                // pass sets fresh bits and triggers another rebind instead of being lost.
                flags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            Label labelItem = this.label;
            boolean isSelected = this.selected;
            // Mask 5 is the label bit plus the all-bindings bit; e.g. after only setSelected,
            // flags is 2 and 2 & 5 is 0, so the text is left alone.
            long labelMask = flags & 5;
            if (labelMask != 0) {
                // A null label leaves labelName null, which is then passed to setText.
                if (labelItem != null) {
                    labelName = labelItem.getLabel_name();
                }
            }
            // Mask 6 is the selected bit plus the all-bindings bit; the drawable and color are
            // resolved only in that case, from labelView's context.
            if ((flags & 6) != 0) {
                if ((flags & 6) != 0) {
                    if (isSelected) {
                        flags |= 16;
                        flags |= 64;
                    } else {
                        flags |= 8;
                        flags |= 32;
                    }
                }
                // true picks the first drawable resource and false the second; background and text
                // color always switch on the same flag.
                labelBackground = AppCompatResources.getDrawable(this.labelView.getContext(), isSelected ? 2131231255 : 2131231256);
                textColor = ViewDataBinding.getColorFromResource(this.labelView, isSelected ? R.color.white : 2131099947);
            }
            if ((flags & 6) != 0) {
                this.labelView.setBackground(labelBackground);
                this.labelView.setTextColor(textColor);
            }
            if (labelMask != 0) {
                TextViewBindingAdapter.setText(this.labelView, labelName);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The boolean is boxed as a Byte 1 or 0 to fit the Object[] argument list of the redirect.
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1391, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLabel(Label label) {
        if (PatchProxy.proxy(new Object[]{label}, this, changeQuickRedirect, false, 1390, new Class[]{Label.class}, Void.TYPE).isSupported) {
            return;
        }
        this.label = label;
        synchronized (this) {
            // Only bit 1 is set, so the next pass updates the text and leaves background and color
            // untouched.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
}
