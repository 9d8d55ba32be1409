/*
 * Binds an address-editing layout: four String variables (title, hint, subtitle, action) are
 * pushed into one TextView and three EditTexts, and text typed into those EditTexts is written
 * back into the variables. Each setter stores its value, ORs one bit into mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose bits are set. Bit 0x10 marks the first full pass set in the constructor, which
 * writes all four views and attaches the three text watchers. The watchers call the setters, so
 * user edits take the same dirty-bit path as calls from code.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import com.telnevel.yonglian.binding.BindingAdapters;

public class EditAddressBinding extends EditAddressBindingBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pairs view ids with slots 5 to 9 of the array mapBindings fills; those slots are the views
     * handed to the base constructor, while slots 0 to 4 become this class's own fields.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131297218, 5);
        viewIds.put(2131296739, 6);
        viewIds.put(2131297245, 7);
        viewIds.put(2131297246, 8);
        viewIds.put(2131297488, 9);
    }

    /**
     * One bit per variable: 0x1 title, 0x2 hint, 0x4 subtitle, 0x8 action, plus 0x10 for the
     * initial pass. It starts at -1 (all bits set), and the constructor narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText detailInput;
    public final TextView titleView;
    public final EditText phoneInput;

    public EditAddressBinding(DataBindingComponent bindingComponent,
                              View root) {
        // mapBindings returns 10 slots: 0 to 4 are the views this class binds and 5 to 9 come from
        // the viewIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, viewIds));
    }

    private EditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the slot numbers in viewIds; a mismatch hands the base class a
        // view of the wrong type or the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[9]
        );
        // Slots 0 to 4 become fields here, and setTag(null) clears the layout tag each of them
        // carried once it has been mapped.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput = (android.widget.EditText) bindings[1];
        this.nameInput.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.phoneInput = (android.widget.EditText) bindings[3];
        this.phoneInput.setTag(null);
        this.detailInput = (android.widget.EditText) bindings[4];
        this.detailInput.setTag(null);
        // Stores this binding on the root under the data-binding id, so the library can find the
        // binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // marks every binding dirty unless a hotfix patch handles it
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 836, new Class[0], void.class).isSupported) {
            // When PatchProxy reports the call handled, mDirtyFlags keeps its initial -1, so every
            // bit stays set and no rebind is requested here.
            return;
        }
        synchronized (this) {
            // Only 0x10 is set, and every mask in executeBindings includes it, so the first pass
            // writes all four views and attaches the watchers.
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // If the call is handled by the patch path, no view is touched and the flags are not
        // cleared, so hasPendingBindings keeps reporting true.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 842, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The snapshot and reset use the same lock as the setters, so a bit set while views are
        // being updated is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String hint = mHint;
        java.lang.String subtitle = mSubtitle;
        java.lang.String action = mAction;

        // 0x18 is action (0x8) or the initial pass (0x10). For example, after setAction("x") the
        // flags are 0x8, so only nameInput is written and every other block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setText(this.nameInput, action);
        }
        // Only the initial-pass bit attaches watchers, and no setter sets 0x10, so later calls
        // never attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            // two-way binding: edits flow back into the variables
            BindingAdapters.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
            BindingAdapters.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
            BindingAdapters.setTextWatcher(this.detailInput, null, null, null, detailWatcher);
        }
        // Each remaining mask pairs one variable bit with 0x10: subtitle (0x4) goes to titleView,
        // title (0x1) to phoneInput and hint (0x2) to detailInput.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setText(this.phoneInput, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setText(this.detailInput, hint);
        }
    }

    /**
     * Runs when nameInput's text changes: it reads the text and passes it to setAction, which
     * marks 0x8 and schedules a pass that writes the value back into nameInput.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 843, new Class[0], void.class).isSupported) {
                return;
            }
            // Inverse of action
            java.lang.String callbackArg_0 = BindingAdapters.getText(nameInput);
            EditAddressBinding targetBinding = EditAddressBinding.this;
            java.lang.String action = targetBinding.mAction;
            if (targetBinding != null) {
                targetBinding.setAction(callbackArg_0);
            }
        }
    };
    /**
     * The same round trip for phoneInput, feeding setTitle and bit 0x1.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 844, new Class[0], void.class).isSupported) {
                return;
            }
            // Inverse of title
            java.lang.String callbackArg_0 = BindingAdapters.getText(phoneInput);
            EditAddressBinding targetBinding = EditAddressBinding.this;
            java.lang.String title = targetBinding.mTitle;
            if (targetBinding != null) {
                targetBinding.setTitle(callbackArg_0);
            }
        }
    };
    /**
     * The same round trip for detailInput, feeding setHint and bit 0x2.
     */
    public InverseBindingListener detailWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 845, new Class[0], void.class).isSupported) {
                return;
            }
            // Inverse of hint
            java.lang.String callbackArg_0 = BindingAdapters.getText(detailInput);
            EditAddressBinding targetBinding = EditAddressBinding.this;
            java.lang.String hint = targetBinding.mHint;
            if (targetBinding != null) {
                targetBinding.setHint(callbackArg_0);
            }
        }
    };

    @Override
    public void setTitle(java.lang.String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 838, new Class[]{String.class}, void.class).isSupported) {
            return;
        }

        // The value is stored before the bit is raised, so a pass that sees 0x1 also reads the new
        // title. notifyPropertyChanged alerts registered observers, and requestRebind schedules
        // the view update.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setHint(java.lang.String hint) {
        if (PatchProxy.proxy(new Object[]{hint}, this, changeQuickRedirect, false, 839, new Class[]{String.class}, void.class).isSupported) {
            return;
        }

        // Same pattern with bit 0x2; the value ends up in detailInput.
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String subtitle) {
        if (PatchProxy.proxy(new Object[]{subtitle}, this, changeQuickRedirect, false, 840, new Class[]{String.class}, void.class).isSupported) {
            return;
        }

        // Same pattern with bit 0x4; the value ends up in titleView.
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setAction(java.lang.String action) {
        if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 841, new Class[]{String.class}, void.class).isSupported) {
            return;
        }

        // Same pattern with bit 0x8; the value ends up in nameInput.
        this.mAction = action;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
}
