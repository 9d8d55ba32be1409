/*
 * Binds four EditTexts and the view in mTextB to the string fields email, address, phone, remark
 * and name, in both directions. Each setter stores its value, sets one dirty bit, notifies
 * observers and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and writes only the views whose masks match. The five InverseBindingListener fields go the other
 * way: once attached as text watchers, a text change in a view calls the matching setter, which
 * marks that value dirty again. Bit 0x20 stands for the first pass, and only that pass attaches
 * the watchers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EditFormBinding3 extends TextInputBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Sends the listed view ids to slots 6 to 8. Slots 1 to 5 are not listed here, yet the
     * constructor reads them as the edited views.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.action_layout, 6);
        viewIdMap.put(R.id.action2_view, 7);
        viewIdMap.put(2131297489, 8);
    }

    public final LinearLayout rootLayout;

    public EditFormBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, viewIdMap));
    }

    /**
     * Reads nine slots. Slot 0 is the root layout, and slots 1, 2, 4 and 5 are the four EditTexts
     * this class keeps. Slots 3, 6, 7 and 8 go to the TextInputBinding constructor.
     */
    private EditFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.phoneEdit = (EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.emailEdit = (EditText) bindings[4];
        this.emailEdit.setTag(null);
        this.addressEdit = (EditText) bindings[5];
        this.addressEdit.setTag(null);
        // Each bound view has its tag cleared. Root then carries this binding under
        // R.id.dataBinding, so code holding the view can get the binding back.
        this.mTextB.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts from bit 0x20 alone, so the first executeBindings writes every view and attaches
        // all five watchers. If a patch handles this step, the flags keep their all-ones start
        // value.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 759, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                mDirtyFlags = 0x20L;
            }
            requestRebind();
        }
    }

    // true while changes are pending
    @Override
    public boolean hasPendingBindings() {
        // A value set since the last pass, or the initial 0x20, keeps this true until
        // executeBindings runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEmail(String email) {
        // When PatchProxy reports that a patch handled the call, the field, the flags and the
        // observers are all left as they were.
        if (PatchProxy.proxy(new Object[]{email}, this, changeQuickRedirect, false, 761, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Email owns bit 0x1. The bit is ORed in under the lock, so bits that other setters set
        // before the next pass are kept.
        this.email = email;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change under the property id passed. requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setAddress(String address) {
        if (PatchProxy.proxy(new Object[]{address}, this, changeQuickRedirect, false, 762, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.address = address;
        synchronized (this) {
            // Address owns bit 0x2, which executeBindings tests with mask 0x22 to write
            // addressEdit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setPhone(String phone) {
        if (PatchProxy.proxy(new Object[]{phone}, this, changeQuickRedirect, false, 763, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.phone = phone;
        synchronized (this) {
            // Phone owns bit 0x4. Example: with only this bit set, mask 0x24 matches and phoneEdit
            // gets the text, while masks 0x30, 0x20, 0x21, 0x22 and 0x28 all miss.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setRemark(String remark) {
        if (PatchProxy.proxy(new Object[]{remark}, this, changeQuickRedirect, false, 764, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.remark = remark;
        synchronized (this) {
            // Remark owns bit 0x8, which rewrites the text of mTextB through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 765, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.name = name;
        synchronized (this) {
            // Name owns bit 0x10, which mask 0x30 matches for nameEdit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    // applies the pending values to the views
    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 766, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Snapshots the flags and clears them in one locked step. A setter that runs while the
        // views are being written therefore sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailJava = null;
        java.lang.String addressJava = null;
        java.lang.String phoneJava = null;
        java.lang.String remarkJava = null;
        java.lang.String nameJava = null;

        // The values are copied to locals before any view is touched. A watcher firing inside
        // setText calls a setter that changes these fields, but the writes below keep using the
        // copies.
        emailJava = email;
        addressJava = address;
        phoneJava = phone;
        remarkJava = remark;
        nameJava = name;

        // Each mask pairs a value's own bit with 0x20. The first pass therefore writes every view,
        // and later passes write only the changed ones; a null value is passed to setText as it
        // is.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, nameJava);
        }
        // The five watchers are attached on the first pass only, because no setter sets 0x20.
        // Later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(nameEdit, null,
                    null,
                    null,
                    firstWatcher);
            TextViewBindingAdapter.setTextWatcher(phoneEdit,
                    null,
                    null,
                    null,
                    secondWatcher);
            TextViewBindingAdapter.setTextWatcher(emailEdit,
                    null,
                    null,
                    null,
                    thirdWatcher);
            TextViewBindingAdapter.setTextWatcher(addressEdit,
                    null,
                    null,
                    null,
                    fourthWatcher);
            TextViewBindingAdapter.setTextWatcher(mTextB,
                    null,
                    null,
                    null,
                    fifthWatcher);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, phoneJava);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, emailJava);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.addressEdit, addressJava);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mTextB, remarkJava);
        }
    }

    // dirty flags of the bound values
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Pushes text typed into nameEdit back into the name field through setName, which sets bit
     * 0x10 and requests a rebind. The next pass hands the same string to
     * TextViewBindingAdapter.setText, which leaves the view alone when the text is unchanged, so
     * the round trip stops there.
     */
    public InverseBindingListener firstWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 767, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Inverse of name
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            java.lang.String name = EditFormBinding3.this.name;
            boolean nameJavaLangObjectNull = false;

            nameJavaLangObjectNull = (EditFormBinding3.this) != (null);
            if (nameJavaLangObjectNull) {


                EditFormBinding3.this.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works the same round trip as firstWatcher, here for phoneEdit through setPhone and bit 0x4.
     */
    public InverseBindingListener secondWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 768, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Inverse of phone
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            java.lang.String name = EditFormBinding3.this.phone;
            boolean nameJavaLangObjectNull = false;

            nameJavaLangObjectNull = (EditFormBinding3.this) != (null);
            if (nameJavaLangObjectNull) {


                EditFormBinding3.this.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works the same round trip for emailEdit, through setEmail and bit 0x1.
     */
    public InverseBindingListener thirdWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 769, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Inverse of email
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdit);
            java.lang.String name = EditFormBinding3.this.email;
            boolean nameJavaLangObjectNull = false;

            nameJavaLangObjectNull = (EditFormBinding3.this) != (null);
            if (nameJavaLangObjectNull) {


                EditFormBinding3.this.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works the same round trip for addressEdit, through setAddress and bit 0x2.
     */
    public InverseBindingListener fourthWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 770, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Inverse of address
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEdit);
            java.lang.String name = EditFormBinding3.this.address;
            boolean nameJavaLangObjectNull = false;

            nameJavaLangObjectNull = (EditFormBinding3.this) != (null);
            if (nameJavaLangObjectNull) {


                EditFormBinding3.this.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works the same round trip for mTextB, through setRemark and bit 0x8.
     */
    public InverseBindingListener fifthWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 771, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Inverse of remark
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mTextB);
            java.lang.String name = EditFormBinding3.this.remark;
            boolean nameJavaLangObjectNull = false;

            nameJavaLangObjectNull = (EditFormBinding3.this) != (null);
            if (nameJavaLangObjectNull) {


                EditFormBinding3.this.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * These are the four edited views, assigned from slots 1, 2, 4 and 5 in the constructor and
     * set only once per binding.
     */
    public final EditText nameEdit;
    public final EditText phoneEdit;
    public final EditText emailEdit;
    public final EditText addressEdit;
}
