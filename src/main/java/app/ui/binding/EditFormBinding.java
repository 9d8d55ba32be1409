/*
 * Binds three string values to an edit form: title goes into the first input, subtitle into the
 * second input, and hint into the summary text. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Two inverse listeners, attached in the first
 * full pass, feed user edits back through setTitle and setSubtitle, so the stored values follow
 * what is typed.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EditFormBinding extends AccountFormBinding  {

    /**
     * Every guarded method passes this to PatchProxy.proxy; when the result reports isSupported,
     * the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Slots 4 to 8 of the bindings array are found through these view ids. Slots 0 to 3 come from
     * views tagged for binding, which is why the constructor clears those tags after reading them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.image_next, 8);
    }
    /**
     * Bits: 0x1 subtitle, 0x2 hint, 0x4 title, 0x8 initial full pass. It starts at -1 (every bit
     * set), so hasPendingBindings reports true before the constructor narrows it to 0x8. Read and
     * written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.EditText firstInput;
    public final android.widget.EditText secondInput;
    public final android.widget.TextView summary;


    public EditFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree into a 9-slot array, placing tagged views by
        // their index and id-matched views by the sViewsWithIds table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps the id-found views from slots 4 to 8 plus the root container from
        // slot 0. This class keeps the tagged inputs and summary from slots 1 to 3.
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[5]
            ,(android.widget.ImageView) bindings[8]
            ,(android.widget.LinearLayout) bindings[0]
            ,(android.widget.RelativeLayout) bindings[4]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[7]
            );
        container.setTag(null);
        this.firstInput = (android.widget.EditText) bindings[1];
        this.firstInput.setTag(null);
        this.secondInput = (android.widget.EditText) bindings[2];
        this.secondInput.setTag(null);
        this.summary = (android.widget.TextView) bindings[3];
        this.summary.setTag(null);
        // Stores this binding on the root view under the data binding tag, so the binding can be
        // looked up again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Unless the redirect handles construction, the flags are set to 0x8 so the first
        // executeBindings applies all three values and attaches the text watchers. requestRebind
        // then schedules that pass.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1221, new Class[0], void.class).isSupported) {
            synchronized(this) {
                mDirtyFlags = 0x8L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        // A null subtitle is accepted and stored. The next pass hands it to setText for the second
        // input.
        if (PatchProxy.proxy(new Object[]{Subtitle}, this, changeQuickRedirect, false, 1223, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // The value is stored before the bit is set, so a pass that sees 0x1 reads the new
        // subtitle.
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the property with numeric id 21 changed. The id
        // must match the one this property is registered under.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setHint(String Hint) {
        if (PatchProxy.proxy(new Object[]{Hint}, this, changeQuickRedirect, false, 1224, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Marks 0x2. The next pass rewrites only the summary text, unless other bits are also
        // pending.
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        if (PatchProxy.proxy(new Object[]{Title}, this, changeQuickRedirect, false, 1225, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Marks 0x4. This is also the path the first input's inverse listener takes after each
        // edit.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1226, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A setter that runs during
            // this pass therefore leaves its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String hint = this.hint;
        java.lang.String title = this.title;

        // Each mask pairs a value's own bit with 0x8, so the first pass updates every view. Here
        // 0x9 is subtitle or initial, and 0xa is hint or initial.
        long dirtyFlagsOrSubtitle = dirtyFlags & 0x9L;
        long dirtyFlagsOrHint = dirtyFlags & 0xaL;

        // Worked case: after only setTitle, the flags are 0x4. Then 0x4 & 0xc is nonzero, so the
        // first input is updated, while 0x4 & 0x9 and 0x4 & 0xa are both zero, so the second input
        // and the summary are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, title);
        }
        // Watchers are attached only on the initial pass (0x8), so later passes do not attach them
        // again.
        if ((dirtyFlags & 0x8L) != 0) {
            // text watchers that write edits back into the bound values
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstInputandroidTextAttrTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondInputandroidTextAttrTextChanged);
        }
        if (dirtyFlagsOrSubtitle != 0) {
            TextViewBindingAdapter.setText(this.secondInput, subtitle);
        }
        if (dirtyFlagsOrHint != 0) {
            TextViewBindingAdapter.setText(this.summary, hint);
        }
    }

    /**
     * Runs when the first input's text changes. It reads the current text and calls setTitle,
     * which marks 0x4 and schedules a rebind. That rebind passes the same text to
     * TextViewBindingAdapter.setText, which leaves the view alone when the content is unchanged,
     * so the edit does not loop back into itself.
     */
    public InverseBindingListener firstInputandroidTextAttrTextChanged = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1227, new Class[0], void.class).isSupported) {
                return;
            }
            // Inverse of title
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
            EditFormBinding binding = EditFormBinding.this;
            java.lang.String title = binding.title;
            if (binding != null) {
                binding.setTitle(callbackArg_0);
            }
        }
    };
    /**
     * Mirror of the first listener for the second input. Edits go through setSubtitle, which marks
     * 0x1, and the next pass writes the same text back to the second input without changing it.
     */
    public InverseBindingListener secondInputandroidTextAttrTextChanged = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1228, new Class[0], void.class).isSupported) {
                return;
            }
            // Inverse of subtitle
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
            EditFormBinding binding = EditFormBinding.this;
            java.lang.String subtitle = binding.subtitle;
            if (binding != null) {
                binding.setSubtitle(callbackArg_0);
            }
        }
    };
}
