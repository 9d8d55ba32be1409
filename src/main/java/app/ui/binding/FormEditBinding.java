/*
 * Two-way binds three strings, subtitle, content and title, to three EditText fields on a text
 * panel layout. Each setter stores its value, sets its dirty bit (subtitle 0x1, content 0x2, title
 * 0x4) and requests a rebind. executeBindings snapshots and clears the bits under the lock and
 * rewrites only the fields whose bit or the initial bit 0x8 is set. When 0x8 is set, it also hands
 * the three inverse listeners to setTextWatcher. The listeners copy field text back through the
 * setters, so an edit marks that field's bit and schedules another pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;

import com.telnevel.yonglian.binding.BindingAdapters;

public class FormEditBinding extends TextPanelBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LinearLayout rootLayout;
    /**
     * Bits: 0x1 subtitle, 0x2 content, 0x4 title and 0x8 the initial bind. The field starts at -1,
     * with every bit set, until the constructor stores 0x8.
     */
    public long dirtyFlags = -1;
    /**
     * Inverse listener for firstEdit: it copies the field's text into title through setTitle,
     * which sets bit 0x4 and requests a rebind.
     */
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 949, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String content = BindingAdapters.getText(FormEditBinding.this.firstEdit);
            FormEditBinding temp = FormEditBinding.this;
            String data = temp.title;
            if (temp != null) {
                temp.setTitle(content);
            }
        }
    };
    /**
     * Inverse listener for secondEdit: it copies the field's text into subtitle through
     * setSubtitle, which sets bit 0x1.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 950, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String content = BindingAdapters.getText(FormEditBinding.this.secondEdit);
            FormEditBinding temp = FormEditBinding.this;
            String data = temp.subtitle;
            if (temp != null) {
                temp.setSubtitle(content);
            }
        }
    };
    /**
     * Inverse listener for thirdEdit: it copies the field's text into content through setContent,
     * which sets bit 0x2.
     */
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 951, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String content = BindingAdapters.getText(FormEditBinding.this.thirdEdit);
            FormEditBinding temp = FormEditBinding.this;
            String data = temp.content;
            if (temp != null) {
                temp.setContent(content);
            }
        }
    };
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final EditText thirdEdit;

    /**
     * Slots 4 to 6 hold views with no binding expression and are handed to the superclass; slots 0
     * to 3 are kept here.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.add, 4);
        sViewIds.put(R.id.close, 5);
        sViewIds.put(R.id.reach, 6);
    }

    public FormEditBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewIds));
    }

    private FormEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstEdit = (EditText) bindings[1];
        this.firstEdit.setTag(null);
        this.secondEdit = (EditText) bindings[2];
        this.secondEdit.setTag(null);
        this.thirdEdit = (EditText) bindings[3];
        this.thirdEdit.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 943, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                // The initial bit 0x8 is part of every mask in executeBindings, so the first pass
                // fills all three fields and attaches all three watchers.
                this.dirtyFlags = 0x8L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 948, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock lets a setter called during this pass mark its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String content = this.content;
        java.lang.String title = this.title;

        // 0xc is the title bit 0x4 plus the initial bit 0x8. For example, after setTitle alone the
        // flags are 0x4: 0x4 & 0xc is non-zero, so firstEdit is rewritten, while 0x4 & 0x9 and 0x4
        // & 0xa are 0, so the other two fields are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.firstEdit, title);
        }
        // Only the initial pass attaches watchers, so repeated rebinds don't register them again.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setTextWatcher(this.firstEdit, null, null, null, firstTextListener);
            BindingAdapters.setTextWatcher(this.secondEdit, null, null, null, secondTextListener);
            BindingAdapters.setTextWatcher(this.thirdEdit, null, null, null, thirdTextListener);
        }
        // 0x9 is the subtitle bit 0x1 plus the initial bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.secondEdit, subtitle);
        }
        // 0xa is the content bit 0x2 plus the initial bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.thirdEdit, content);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContent(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 946, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.content = content;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Observers hear of the property id before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 947, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        if (PatchProxy.proxy(new Object[]{subtitle}, this, changeQuickRedirect, false, 945, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
}
