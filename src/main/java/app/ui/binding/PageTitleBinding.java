/*
 * Binds a title string two-way to a TextView in a page title bar. setTitle stores the string, sets
 * dirty bit 1 and requests a rebind; executeBindings writes the string into titleView and, on its
 * first pass only, installs a text watcher. The watcher's listener reads the view's current text
 * back and calls setTitle, so edits in the view flow into the title field. Dirty state is read and
 * cleared under the object lock, and hasPendingBindings reports whether any bit is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PageTitleBinding extends TitleBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps layout view ids that have no binding expressions to their slots in the bindings array,
     * here slots 2 and 3, so mapBindings can locate them under the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Invoked by the text watcher on each text change; it copies the TextView's text into the
     * title through setTitle, which queues another rebind.
     */
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 985, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String text = TextViewBindingAdapter.getTextString(titleView);
            PageTitleBinding b = PageTitleBinding.this;
            String str = b.title;
            if (b != null) {
                b.setTitle(text);
            }
        }
    };
    public final TextView titleView;
    /**
     * Bit 1 means the title changed and bit 2 means the initial pass; -1 leaves every bit set
     * until the constructor narrows it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.page_left_image, 2);
        viewIds.put(R.id.page_right_button, 3);
    }

    public PageTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIds));
    }

    // bindings holds the views found in the layout, indexed by binding position
    private PageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[0], (RelativeLayout) bindings[2]);
        this.buttonLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 981, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.dirtyFlags = 2;
            }
            requestRebind();
        }
    }

    @Override
    protected void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 984, new Class[0], Void.TYPE).isSupported) {
            long flags = 0;
            synchronized (this) {
                flags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            String stringValue = this.title;
            // Mask 3 covers a title change or the initial pass. The binding adapter's setText
            // leaves the view alone when the text already matches, so a title that came from the
            // watcher does not bounce back as another change.
            if ((flags & 3) != 0) {
                TextViewBindingAdapter.setText(this.titleView, stringValue);
            }
            if ((flags & 2) != 0) {
                // Bit 2 comes only from the initial dirty state, so the watcher is installed once;
                // setTitle sets bit 1 only and never reinstalls it.
                TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, this.textChangedListener);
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
    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 983, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
}
