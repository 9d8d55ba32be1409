/*
 * Two-way binds title and subtitle strings to two EditText fields on a list layout. Setters store
 * the value, set a dirty bit (subtitle 0x1, title 0x2) and request a rebind. executeBindings
 * snapshots and clears the bits under the lock and writes changed text into the fields. When bit
 * 0x4, which only the constructor sets here, is present, it also hands each field's inverse
 * listener to setTextWatcher. Each listener reads its field's text and feeds it back through
 * setTitle or setSubtitle, which marks the bit again and schedules another pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;

import com.telnevel.yonglian.binding.BindingAdapters;

public class ContentEditBinding extends ListLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long dirtyFlags = -1;
    /**
     * Inverse listener for firstEdit: it reads the current text and stores it as title through
     * setTitle, which sets bit 0x2 and schedules a rebind that writes the same text back into
     * firstEdit.
     */
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 708, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String content = BindingAdapters.getText(ContentEditBinding.this.firstEdit);
            ContentEditBinding temp = ContentEditBinding.this;
            String data = temp.title;
            if (temp != null) {
                temp.setTitle(content);
            }
        }
    };
    /**
     * Inverse listener for secondEdit: it reads the current text and stores it as subtitle through
     * setSubtitle, which sets bit 0x1 and schedules a rebind.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 709, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String content = BindingAdapters.getText(ContentEditBinding.this.secondEdit);
            ContentEditBinding temp = ContentEditBinding.this;
            String data = temp.subtitle;
            if (temp != null) {
                temp.setSubtitle(content);
            }
        }
    };
    public final EditText firstEdit;
    public final EditText secondEdit;

    /**
     * Slots 3 to 6 hold views with no bindings of their own; they go to the superclass together
     * with slot 0, the root layout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.add, 3);
        sViewIds.put(R.id.close, 4);
        sViewIds.put(R.id.input, 5);
        sViewIds.put(R.id.recycler, 6);
    }

    public ContentEditBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewIds));
    }

    private ContentEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[6]
        );
        // layoutContent is filled by the superclass from slot 0, and its tag is cleared like the
        // other bound views.
        this.layoutContent.setTag(null);
        this.firstEdit = (EditText) bindings[1];
        this.firstEdit.setTag(null);
        this.secondEdit = (EditText) bindings[2];
        this.secondEdit.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 703, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                // 0x4 is the initial-pass bit. It satisfies every mask in executeBindings, so both
                // fields get their text and their watchers on the first pass.
                this.dirtyFlags = 0x4L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 707, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;

        // 0x6 is the title bit 0x2 plus the initial bit 0x4. A subtitle-only change (flags 0x1)
        // gives 0x1 & 0x6 = 0 and leaves firstEdit untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.firstEdit, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Watchers are attached only when the initial bit is set, so ordinary title or
            // subtitle rebinds don't attach them again.
            BindingAdapters.setTextWatcher(this.firstEdit, null, null, null, firstTextListener);
            BindingAdapters.setTextWatcher(this.secondEdit, null, null, null, secondTextListener);
        }
        // 0x5 is the subtitle bit 0x1 plus the initial bit 0x4; a title-only change gives 0x2 &
        // 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.secondEdit, subtitle);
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
    public void setSubtitle(String subtitle) {
        if (PatchProxy.proxy(new Object[]{subtitle}, this, changeQuickRedirect, false, 705, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.subtitle = subtitle;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the bits.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 706, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.title = title;
        synchronized (this) {
            // Bit 0x2 marks only firstEdit for rewriting; secondEdit keeps its text on the next
            // pass.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
}
