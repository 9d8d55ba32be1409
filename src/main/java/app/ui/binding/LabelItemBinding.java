/*
 * Binds a Label to one TextView, showing the label name and switching its background and text
 * colour by selection state. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the parts
 * whose bits are set. Each entry point first asks the Robust PatchProxy whether an installed patch
 * handles the call, and if so it returns without running the body.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Label;

public class LabelItemBinding extends LabelBinding3 {
    public static ChangeQuickRedirect changeQuickRedirect;

    // bit 0: label changed, bit 1: selection changed, bit 2: everything invalidated
    public long mDirtyFlags = -1L;
    public final TextView mboundView0;

    public LabelItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps the tagged views under root into a one-slot array with no extra id lookup, so
        // bindings[0] is the only bound view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Registering this binding on the root lets the data binding library find it again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1595, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Replaces the -1 start value with only the invalidate-all bit. Since 0x4 & 0x5
                // and 0x4 & 0x6 are both non-zero, the first executeBindings applies text, colour
                // and background together.
                mDirtyFlags = 0x4L;
            }
            requestRebind();
        }
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1599, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copy-and-clear under the lock means a setter running during binding sets fresh bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Label mLabel = this.mLabel;
        boolean mSelected = this.mSelected;

        String DataBindLabel_name = null;
        int BindingAdaptersMSelectedViewRColorWhiteMSelectedViewRColor21099980 = 0;
        android.graphics.drawable.Drawable ContextHelperGetDrawableMboundView0ContextMSelectedDrawableRMipmapMaskDateBgPinkContextDrawableRMipmapMaskDateBg = null;

        // Mask 0x6 is selection-or-invalidate and 0x5 is label-or-invalidate. For example, after
        // setSelected alone the flags are 0x2, so colour and background are redone while the text
        // is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (mSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A null label leaves the name null, and null is still passed to setText below.
            if (mLabel != null) {
                DataBindLabel_name = ((Label)mLabel).getLabel_name();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersMSelectedViewRColorWhiteMSelectedViewRColor21099980 = ViewDataBinding.getColorFromResource(mboundView0, mSelected ? R.color.white : 2131099980);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ContextHelperGetDrawableMboundView0ContextMSelectedDrawableRMipmapMaskDateBgPinkContextDrawableRMipmapMaskDateBg = AppCompatResources.getDrawable(mboundView0.getContext(), mSelected ? 2131231253 : 2131231260);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setBackground(ContextHelperGetDrawableMboundView0ContextMSelectedDrawableRMipmapMaskDateBgPinkContextDrawableRMipmapMaskDateBg);
            this.mboundView0.setTextColor(BindingAdaptersMSelectedViewRColorWhiteMSelectedViewRColor21099980);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.telnevel.yonglian.binding.BindingAdapters.setText(this.mboundView0, DataBindLabel_name);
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
    public void setSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1598, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The value is stored before the dirty bit is set, so the next pass reads it. The view
        // itself changes only when executeBindings runs, not in this call.
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLabel(Label label) {
        if (PatchProxy.proxy(new Object[]{label}, this, changeQuickRedirect, false, 1597, new Class[]{Label.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
}
