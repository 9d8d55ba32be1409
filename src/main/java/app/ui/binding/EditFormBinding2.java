/*
 * Binds three string values to three edit fields in both directions: subtitle to nameEdit,
 * description to descEdit and title to priceEdit. Setters store a value, set its dirty bit and
 * request a rebind, and executeBindings copies the changed values into the fields. Each field also
 * gets an inverse listener that reads its text back and calls the matching setter, so user edits
 * flow into the same values and bits. The constructor sets only the invalidate-all bit, so the
 * first pass fills all fields and registers the listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class EditFormBinding2 extends DetailBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Places the views with these ids at slots 4 to 11 of the bindings array, after slots 0 to 3,
     * which hold the root layout and the three edit fields.
     */
    public static final SparseIntArray viewIdTags = new SparseIntArray();

    static {
        viewIdTags.put(2131296464, 4);
        viewIdTags.put(2131296739, 5);
        viewIdTags.put(2131297435, 6);
        viewIdTags.put(2131297443, 7);
        viewIdTags.put(2131297427, 8);
        viewIdTags.put(2131296904, 9);
        viewIdTags.put(2131296753, 10);
        viewIdTags.put(2131297475, 11);
    }

    public final android.widget.LinearLayout rootLayout4;
    public final android.widget.EditText nameEdit;
    public final android.widget.EditText descEdit;
    public final android.widget.EditText priceEdit;

    public EditFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots in all: the four views at 0 to 3 plus the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, viewIdTags));
    }

    private EditFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed to DetailBinding in its constructor order, not slot order; each
        // cast must match the view type at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
        );
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.descEdit = (android.widget.EditText) bindings[2];
        this.descEdit.setTag(null);
        this.priceEdit = (android.widget.EditText) bindings[3];
        this.priceEdit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidate all bindings
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 562, new Class[]{}, Void.TYPE).isSupported) {
            synchronized (this) {
                // Bit 0x8 is the invalidate-all bit; every mask in executeBindings includes it, so
                // the first pass sets all three fields and installs the listeners.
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
    public void setTitle(java.lang.String Title) {
        // When PatchProxy.proxy reports isSupported, nothing is stored and no rebind is requested.
        if (PatchProxy.proxy(new Object[]{Title}, this, changeQuickRedirect, false, 566, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.title = Title;
        synchronized (this) {
            // title maps to bit 0x4 and is shown in priceEdit, not in a view named after it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        if (PatchProxy.proxy(new Object[]{Subtitle}, this, changeQuickRedirect, false, 564, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.subtitle = Subtitle;
        synchronized (this) {
            // subtitle maps to bit 0x1 and feeds nameEdit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setDescription(java.lang.String Description) {
        if (PatchProxy.proxy(new Object[]{Description}, this, changeQuickRedirect, false, 565, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.description = Description;
        synchronized (this) {
            // description maps to bit 0x2 and feeds descEdit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 567, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared in one locked step, so a setter running during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String description = this.description;
        java.lang.String title = this.title;

        // Mask 0x9 is subtitle or invalidate-all.
        if ((dirtyFlags & 0x9) != 0) {
            com.telnevel.yonglian.binding.BindingAdapters.setText(this.nameEdit, subtitle);
        }
        // Runs only on a pass with bit 0x8 set, as after construction, so ordinary setter calls do
        // not register the listeners again. The listener fields are initialised before the
        // constructor body runs, so they already exist here.
        if ((dirtyFlags & 0x8) != 0) {
            com.telnevel.yonglian.binding.BindingAdapters.setTextWatcher(this.nameEdit, null, null, null, nameWatcher);
            com.telnevel.yonglian.binding.BindingAdapters.setTextWatcher(this.descEdit, null, null, null, descWatcher);
            com.telnevel.yonglian.binding.BindingAdapters.setTextWatcher(this.priceEdit, null, null, null, priceWatcher);
        }
        if ((dirtyFlags & 0xa) != 0) {
            com.telnevel.yonglian.binding.BindingAdapters.setText(this.descEdit, description);
        }
        // Mask 0xc is title or invalidate-all; the title value goes into priceEdit.
        if ((dirtyFlags & 0xc) != 0) {
            com.telnevel.yonglian.binding.BindingAdapters.setText(this.priceEdit, title);
        }
    }

    // writes the edited text of nameEdit back to subtitle
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        // Per-listener hook that PatchProxy is given before onChange runs its own body.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 568, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            // Example: the user types "Tea" into nameEdit; this reads "Tea", setSubtitle stores it
            // and sets bit 0x1, and the next pass writes it into nameEdit again through mask 0x9.
            String callbackArg_0 = com.telnevel.yonglian.binding.BindingAdapters.getText(EditFormBinding2.this.nameEdit);
            EditFormBinding2 binding = EditFormBinding2.this;
            java.lang.String subtitle = binding.subtitle;
            if (binding != null) {
                binding.setSubtitle(callbackArg_0);
            }
        }
    };
    // writes the edited text of descEdit back to description
    public InverseBindingListener descWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 569, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            // Same round trip as nameWatcher, with descEdit, setDescription and bit 0x2.
            String callbackArg_0 = com.telnevel.yonglian.binding.BindingAdapters.getText(EditFormBinding2.this.descEdit);
            EditFormBinding2 binding = EditFormBinding2.this;
            java.lang.String description = binding.description;
            if (binding != null) {
                binding.setDescription(callbackArg_0);
            }
        }
    };
    // writes the edited text of priceEdit back to title
    public InverseBindingListener priceWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 570, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            // Same round trip with priceEdit, setTitle and bit 0x4.
            String callbackArg_0 = com.telnevel.yonglian.binding.BindingAdapters.getText(EditFormBinding2.this.priceEdit);
            EditFormBinding2 binding = EditFormBinding2.this;
            java.lang.String title = binding.title;
            if (binding != null) {
                binding.setTitle(callbackArg_0);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): description
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
