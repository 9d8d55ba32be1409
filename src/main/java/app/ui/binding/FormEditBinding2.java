/*
 * Binds five string properties to two text views, two edit fields and a label, and writes user
 * edits back through two-way listeners. Each setter stores its string in a field, ORs one bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings takes and clears those
 * bits, then updates only the views whose bits are set. Each setter writes a differently named
 * field (setTitle into label, for one), so follow the bit to see which view changes. The four
 * listeners are attached on the first full pass and feed a view's text into the setter that drives
 * that same view.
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
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FormEditBinding2 extends PageBaseBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled once in the static block with view ids and their slots in the array mapBindings
     * returns; slots 6 to 10 go to the base class, and slots 0 to 5 are claimed in the constructor
     * below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, with every bit set; the constructor replaces it with 0x20 only when PatchProxy
     * does not report the call as supported.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText nameEdit;
    public final TextView labelText;
    public final EditText phoneEdit;

    static {
        VIEW_IDS.put(2131297218, 6);
        VIEW_IDS.put(2131296739, 7);
        VIEW_IDS.put(2131296936, 8);
        VIEW_IDS.put(2131296911, 9);
        VIEW_IDS.put(2131297489, 10);
    }

    public FormEditBinding2(DataBindingComponent bindingComponent, View root) {
        // Requests 11 slots: the root and five tagged views at 0 to 5, plus the five VIEW_IDS
        // entries at 6 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, VIEW_IDS));
    }

    private FormEditBinding2(DataBindingComponent bindingComponent, View root, Object[] map) {
        // The slot order must match the base constructor's parameter order; a wrong index throws
        // ClassCastException when the view type differs.
        super(bindingComponent, root, 0,
                (ImageView) map[7],
                (LinearLayout) map[9],
                (LinearLayout) map[8],
                (RelativeLayout) map[6],
                (TextView) map[10]);
        rootLayout = (LinearLayout) map[0];
        // setTag(null) clears the tag that mapBindings used to locate each view.
        rootLayout.setTag(null);
        titleText = (TextView) map[1];
        titleText.setTag(null);
        subtitleText = (TextView) map[2];
        subtitleText.setTag(null);
        nameEdit = (EditText) map[3];
        nameEdit.setTag(null);
        labelText = (TextView) map[4];
        labelText.setTag(null);
        phoneEdit = (EditText) map[5];
        phoneEdit.setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding(root) can return
        // it.
        root.setTag(R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 849, new Class[]{}, Void.TYPE).isSupported) {
            synchronized(this) {
                // Every mask in executeBindings includes 0x20, so the first pass sets all five
                // texts and attaches the listeners.
                mDirtyFlags = 0x20L;
            }
            requestRebind();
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
    public void setTitle(String Title) {
        // Stores into label and marks 0x2, which the 0x22 mask routes to labelText. If a pass has
        // already taken its snapshot, a bit set under the lock survives for the next pass.
        if (PatchProxy.proxy(new Object[]{Title}, this, changeQuickRedirect, false, 852, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.label = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        // Stores into url and marks 0x1; the 0x21 mask routes it to nameEdit, and
        // nameEditAttrChanged calls this setter with the edit's text.
        if (PatchProxy.proxy(new Object[]{Subtitle}, this, changeQuickRedirect, false, 851, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.url = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setUrl(String url) {
        // Stores into subtitle and marks 0x8, which reaches subtitleText through the 0x28 mask;
        // subtitleTextAttrChanged calls it with that view's text.
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 854, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.subtitle = url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        // Stores into hint and marks 0x4, shown in phoneEdit via the 0x24 mask;
        // phoneEditAttrChanged calls it with typed input.
        if (PatchProxy.proxy(new Object[]{label}, this, changeQuickRedirect, false, 853, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.hint = label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        // Stores into title and marks 0x10, which the 0x30 check applies to titleText;
        // titleTextAttrChanged sends the view's own text back here.
        if (PatchProxy.proxy(new Object[]{hint}, this, changeQuickRedirect, false, 855, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.title = hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 856, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass gets the same value.
        java.lang.String url = this.url;
        java.lang.String label = this.label;
        java.lang.String hint = this.hint;
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        // Each mask pairs one property bit with 0x20. For example, flags of 0x08 give a
        // subtitleDirty of 0x08 and leave the other three at zero, so only subtitleText is
        // rewritten.
        long urlDirty = 0x21L & dirtyFlags;
        long labelDirty = 0x22L & dirtyFlags;
        long hintDirty = 0x24L & dirtyFlags;
        long subtitleDirty = dirtyFlags & 0x28L;

        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // 0x20 is only set on a full rebind: attach the two-way listeners once
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, subtitleTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditAttrChanged);
        }
        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if (urlDirty != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, url);
        }
        if (labelDirty != 0) {
            // labelText has no listener, so it only shows values from setTitle.
            TextViewBindingAdapter.setText(this.labelText, label);
        }
        if (hintDirty != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, hint);
        }
    }

    /**
     * Runs after titleText changes. It reads the text and passes it to setHint, which stores it in
     * title and marks 0x10. The next pass writes the same text back to titleText, where the
     * adapter's setText skips unchanged content, so the round trip stops there.
     */
    public InverseBindingListener titleTextAttrChanged
            = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onChange() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 857, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                java.lang.String text = TextViewBindingAdapter.getTextString(titleText);
                FormEditBinding2 binding = FormEditBinding2.this;
                java.lang.String title = binding.title;
                if (binding != null) {
                    binding.setHint(text);
                }
            }
        };
    /**
     * Sends subtitleText's text to setUrl, which drives subtitleText again through bit 0x8.
     */
    public InverseBindingListener subtitleTextAttrChanged
            = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onChange() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 858, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                java.lang.String text = TextViewBindingAdapter.getTextString(subtitleText);
                FormEditBinding2 binding = FormEditBinding2.this;
                java.lang.String subtitle = binding.subtitle;
                if (binding != null) {
                    binding.setUrl(text);
                }
            }
        };
    /**
     * Sends nameEdit's text to setSubtitle, whose bit 0x1 routes the value back to nameEdit.
     */
    public InverseBindingListener nameEditAttrChanged
            = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onChange() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 859, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                java.lang.String text = TextViewBindingAdapter.getTextString(nameEdit);
                FormEditBinding2 binding = FormEditBinding2.this;
                java.lang.String url = binding.url;
                if (binding != null) {
                    binding.setSubtitle(text);
                }
            }
        };
    /**
     * Sends phoneEdit's text to setLabel, which marks 0x4 and so targets phoneEdit on the next
     * pass.
     */
    public InverseBindingListener phoneEditAttrChanged
            = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onChange() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 860, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                java.lang.String text = TextViewBindingAdapter.getTextString(phoneEdit);
                FormEditBinding2 binding = FormEditBinding2.this;
                java.lang.String hint = binding.hint;
                if (binding != null) {
                    binding.setLabel(text);
                }
            }
        };
}
