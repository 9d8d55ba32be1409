/*
 * Binds a label string and a checked flag to a fixed view tree. setLabel and setChecked each store
 * their value, OR in their own dirty bit (0x1 and 0x2), notify observers and request a rebind; the
 * constructor sets 0x4 so the first pass updates everything. executeBindings takes and clears the
 * bits under the lock. It passes !checked to ViewUtils.setVisible for rightLayout and countView
 * and writes the label to labelView, each only when its bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ViewUtils;
import com.telnevel.yonglian.binding.BindingAdapters;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MenuBindingImpl extends FragmentSettingsBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true until the constructor sets
     * 0x4 or a pass clears it.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots 4 to 14 are views located by these ids; slots 0 to 3 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297218, 4);
        sViewsWithIds.put(2131296739, 5);
        sViewsWithIds.put(2131296914, 6);
        sViewsWithIds.put(2131296896, 7);
        sViewsWithIds.put(2131297432, 8);
        sViewsWithIds.put(2131296905, 9);
        sViewsWithIds.put(2131296891, 10);
        sViewsWithIds.put(2131296945, 11);
        sViewsWithIds.put(2131296892, 12);
        sViewsWithIds.put(2131296930, 13);
        sViewsWithIds.put(2131296900, 14);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView labelView;

    public MenuBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array length, one slot per index 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sViewsWithIds));
    }

    private MenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
        );
        this.rightLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // If the proxy reports isSupported, the first-pass bit is never set and no rebind is
        // requested here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1034, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x4 lies in both masks used later, 0x6 and 0x5, so the first pass writes all three
            // views whether or not a setter ran.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1038, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copy and reset together under the lock so bits set by a setter during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        boolean notChecked = false;
        boolean checked = mChecked;

        // Example: after setChecked(true) the flags are 0x2, so this block runs with notChecked
        // false, and the label block is skipped because neither 0x1 nor 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // read !checked
            notChecked = !(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.rightLayout, notChecked);
            ViewUtils.setVisible(this.countView, notChecked);
        }
        // Label writes only need the label bit or the first-pass bit; checked changes leave
        // labelView alone.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.labelView, label);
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
    @SuppressWarnings("unused")
    public void setChecked(boolean Checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(Checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1037, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Value stored outside the lock; the dirty bit below is what gets it applied on the next
        // pass.
        this.mChecked = (Checked);
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unused")
    public void setLabel(@Nullable java.lang.String Label) {
        if (PatchProxy.proxy(new Object[]{Label}, this, changeQuickRedirect, false, 1036, new Class[]{java.lang.String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /*
     * flag mapping
     * flag 0 (0x1L): label
     * flag 1 (0x2L): checked
     * flag 2 (0x4L): null
     */
}
