/*
 * Binds a form in both directions: six string fields fill five EditTexts and phoneView, and a
 * listener on each of those views writes typed text back through a setter. Each setter stores into
 * one field and sets one dirty bit from 0x1 to 0x20, and 0x40 is the first-bind bit.
 * executeBindings takes and clears all bits under the lock, then rewrites only the views whose own
 * bit or the first-bind bit is set. The setter, field and view names do not match each other, so
 * each pairing is given at its listener and setter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;

import com.telnevel.yonglian.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class FormEditBinding3 extends ProfileBinding2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps three views found by layout id, rather than by tag, to array indexes 7 to 9. They go
     * straight to the superclass and their tags are not cleared here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.form_edit, 7);
        sViewsWithIds.put(R.id.layout_photo, 8);
        sViewsWithIds.put(R.id.text_email, 9);
    }
    // views
    public final LinearLayout rootLayout;
    public final EditText titleEdit;
    public final EditText nameEdit;
    public final EditText phoneEdit;
    public final EditText emailEdit;
    public final EditText addressEdit;
    // listeners: each one writes the edited text back through the matching setter
    public InverseBindingListener titleListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1099, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Text typed into titleEdit goes to setEmail, which stores it in the field name and
            // sets bit 0x20. The next pass matches 0x20 under mask 0x60 and writes name back into
            // titleEdit.
            String text = BindingAdapters.getText(titleEdit);
            FormEditBinding3 binding = FormEditBinding3.this;
            String current = binding.name;
            if (binding != null) {
                binding.setEmail(text);
            }
        }
    };
    /**
     * nameEdit's text goes to setAvatarUrl, which stores it in phone with bit 0x8. It comes back
     * into nameEdit under mask 0x48.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1100, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String text = BindingAdapters.getText(nameEdit);
            FormEditBinding3 binding = FormEditBinding3.this;
            String current = binding.phone;
            if (binding != null) {
                binding.setAvatarUrl(text);
            }
        }
    };
    /**
     * phoneEdit's text goes to setAddress, which stores it in address with bit 0x1. It comes back
     * into phoneEdit under mask 0x41.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1101, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String text = BindingAdapters.getText(phoneEdit);
            FormEditBinding3 binding = FormEditBinding3.this;
            String current = binding.address;
            if (binding != null) {
                binding.setAddress(text);
            }
        }
    };
    /**
     * emailEdit's text goes to setName, which stores it in avatarUrl with bit 0x2. It comes back
     * into emailEdit under mask 0x42.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1102, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String text = BindingAdapters.getText(emailEdit);
            FormEditBinding3 binding = FormEditBinding3.this;
            String current = binding.avatarUrl;
            if (binding != null) {
                binding.setName(text);
            }
        }
    };
    /**
     * addressEdit's text goes to setPhone, which stores it in nickname with bit 0x4. It comes back
     * into addressEdit under mask 0x44.
     */
    public InverseBindingListener addressListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1103, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String text = BindingAdapters.getText(addressEdit);
            FormEditBinding3 binding = FormEditBinding3.this;
            String current = binding.nickname;
            if (binding != null) {
                binding.setPhone(text);
            }
        }
    };
    /**
     * phoneView's text goes to setNickname, which stores it in email with bit 0x10. It comes back
     * into phoneView under mask 0x50.
     */
    public InverseBindingListener remarkListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1104, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String text = BindingAdapters.getText(phoneView);
            FormEditBinding3 binding = FormEditBinding3.this;
            String current = binding.email;
            if (binding != null) {
                binding.setNickname(text);
            }
        }
    };
    /**
     * Bits: 0x1 address, 0x2 avatarUrl, 0x4 nickname, 0x8 phone, 0x10 email, 0x20 name, 0x40 first
     * bind. The value is -1L, all bits set, until the constructor narrows it.
     */
    public long mDirtyFlags = -1L;


    public FormEditBinding3(DataBindingComponent bindingComponent, View root) {
        // Ten slots, indexes 0 to 9, which covers index 9, the highest in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }
    private FormEditBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleEdit = (android.widget.EditText) bindings[1];
        this.titleEdit.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[2];
        this.nameEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[4];
        this.phoneEdit.setTag(null);
        this.emailEdit = (android.widget.EditText) bindings[5];
        this.emailEdit.setTag(null);
        this.addressEdit = (android.widget.EditText) bindings[6];
        this.addressEdit.setTag(null);
        this.phoneView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1090, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Only 0x40 is set, but every mask in executeBindings includes it, so the first pass
            // writes all six views and attaches the six listeners.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1098, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A listener that fires during
        // this pass calls a setter that sets a fresh bit, and that bit waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddress = this.address;
        java.lang.String viewModelAvatarUrl = this.avatarUrl;
        java.lang.String viewModelNickname = this.nickname;
        java.lang.String viewModelPhone = this.phone;
        java.lang.String viewModelEmail = this.email;
        java.lang.String viewModelName = this.name;
        // Example: after setEmail alone, the flags are 0x20. 0x20 & 0x60 is nonzero, so titleEdit
        // is rewritten. Every other mask (0x40, 0x48, 0x41, 0x42, 0x44, 0x50) gives zero, so the
        // rest of the form is left alone.
        if ((dirtyFlags & 0x60L) != 0) {
                BindingAdapters.setText(this.titleEdit, viewModelName);
        }
        // Listeners are attached only in passes where 0x40 is set. The constructor sets that bit
        // and no setter here does, so ordinary edits do not attach them again.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setTextWatcher(this.titleEdit, null, null, null, titleListener);
            BindingAdapters.setTextWatcher(this.nameEdit, null, null, null, nameListener);
            BindingAdapters.setTextWatcher(this.phoneEdit, null, null, null, phoneListener);
            BindingAdapters.setTextWatcher(this.emailEdit, null, null, null, emailListener);
            BindingAdapters.setTextWatcher(this.addressEdit, null, null, null, addressListener);
            BindingAdapters.setTextWatcher(this.phoneView, null, null, null, remarkListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                BindingAdapters.setText(this.nameEdit, viewModelPhone);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                BindingAdapters.setText(this.phoneEdit, viewModelAddress);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                BindingAdapters.setText(this.emailEdit, viewModelAvatarUrl);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                BindingAdapters.setText(this.addressEdit, viewModelNickname);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                BindingAdapters.setText(this.phoneView, viewModelEmail);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setName(String Name) {
        if (PatchProxy.proxy(new Object[]{Name}, this, changeQuickRedirect, false, 1093, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores into avatarUrl and sets bit 0x2, which drives emailEdit. emailListener calls this
        // setter with emailEdit's text.
        this.avatarUrl = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Each setter reports its own id (20, 48, 63, 72, 111, 112), so observers can tell which
        // value changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setPhone(String Phone) {
        if (PatchProxy.proxy(new Object[]{Phone}, this, changeQuickRedirect, false, 1094, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores into nickname and sets bit 0x4, which drives addressEdit. addressListener calls
        // this setter.
        this.nickname = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setEmail(String Email) {
        if (PatchProxy.proxy(new Object[]{Email}, this, changeQuickRedirect, false, 1097, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores into name and sets bit 0x20, which drives titleEdit. titleListener calls this
        // setter.
        this.name = Email;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setAddress(String Address) {
        if (PatchProxy.proxy(new Object[]{Address}, this, changeQuickRedirect, false, 1092, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores into address and sets bit 0x1, which drives phoneEdit. phoneListener calls this
        // setter.
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setAvatarUrl(String AvatarUrl) {
        if (PatchProxy.proxy(new Object[]{AvatarUrl}, this, changeQuickRedirect, false, 1095, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores into phone and sets bit 0x8, which drives nameEdit. nameListener calls this
        // setter.
        this.phone = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setNickname(String Nickname) {
        if (PatchProxy.proxy(new Object[]{Nickname}, this, changeQuickRedirect, false, 1096, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores into email and sets bit 0x10, which drives phoneView. remarkListener calls this
        // setter.
        this.email = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
}
