/*
 * Binds an EltevanAttr to a row made of a LinearLayout root, a title TextView and an EditText. The
 * constructor maps the views, registers this binding on the root and schedules a first pass with
 * dirty bit 0x2. executeBindings copies the attribute's name into the title and its value into the
 * input, and attaches textWatcher on that first pass. textWatcher carries edits the other way by
 * writing the typed text into the same EltevanAttr, so that object is state shared between the
 * view and the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.util.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.EltevanAttr;
import com.telnevel.yonglian.binding.BindingAdapters;

public class EltevanAttrBinding2 extends EltevanAttrBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bit set of pending changes, always read and written under synchronized(this). It starts at
     * -1 (every bit set) and the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final EditText inputView;
    public final TextView titleView;
    public EltevanAttrBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a three-slot array; the private constructor reads slot 0 as the root,
        // slot 1 as the title and slot 2 as the input.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null));
    }

    private EltevanAttrBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so changes reach this
        // binding only through requestRebind.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.inputView = (EditText) bindings[2];
        this.inputView.setTag(null);
        // Stores this object under the data binding tag on the root, so the binding can be looked
        // up from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // When the PatchProxy redirect reports the call as handled, the constructor returns here,
        // and dirtyFlags keeps its initial all-bits value.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1291, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1294, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs while the views are
        // being updated then raises bits for a later pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long attrDirty = dirtyFlags & 0x3L;
        String titleText;
        if (attrDirty != 0) {
            if (attrDirty != 0) {
                dirtyFlags |= 0x4L;
            }
            // The title is the attribute's name.
            titleText = this.eltevanAttr != null ? StringUtils.concatChar(this.eltevanAttr.getDiy_name(), ' ') : null;
        } else {
            titleText = null;
        }
        // Bit 0x1 or 0x2 rewrites both views. With a null eltevanAttr, both the title and the
        // input receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleView, titleText);
            // The input is set from the attribute's stored value when these bits are dirty.
            EltevanAttr eltevanAttr = this.eltevanAttr;
            BindingAdapters.setText(this.inputView, eltevanAttr != null ? eltevanAttr.getDiy_value() : null);
        }
        // Within this class only the constructor raises 0x2, so the watcher is attached once, on
        // the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextWatcher(this.inputView, null, null, null, textWatcher);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including an unconsumed -1, counts as a pending binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
    
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1295, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String text = BindingAdapters.getText(EltevanAttrBinding2.this.inputView);
            // With no eltevanAttr, typed text is discarded. Otherwise it is written straight into
            // the object and no rebind is requested.
            EltevanAttr eltevanAttr = EltevanAttrBinding2.this.eltevanAttr;
            boolean hasAttr = eltevanAttr != null;
            // Because no dirty bit is raised, the EditText keeps what the user typed until bits
            // 0x3 next become dirty.
            if (hasAttr) {
                eltevanAttr.setDiy_value(text);
            }
        }
    };
}
