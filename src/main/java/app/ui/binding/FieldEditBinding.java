/*
 * Binds a form-field layout to five variables: codeText, highlighted, hintText, valueText and
 * showDetail. The layout has three EditTexts, an image whose visibility follows the code text, a
 * flag icon and a detail section that can be shown or hidden. Each setter stores its value, raises
 * one dirty bit (0x1, 0x2, 0x4, 0x8 or 0x10), notifies observers and requests a rebind.
 * executeBindings then updates only the views whose bit, or the constructor's bit 0x20, is set.
 * The three inverse listeners send edited text back through the same setters, and the flag icon is
 * loaded through the binding component's ImageLoader, so a component must be supplied.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.DrawableTarget;
import app.binding.ImageLoader;
import app.binding.ViewUtils;
import app.image.request.ImageRequests;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.binding.BindingAdapters;

public class FieldEditBinding extends FieldEditBindingBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps the ids of views that carry no bound expressions to slots 8 to 13 of the bindings
     * array, so mapBindings can still hand them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.field_icon, 8);
        sViewsWithIds.put(R.id.clear_icon, 9);
        sViewsWithIds.put(R.id.field_text_d, 10);
        sViewsWithIds.put(R.id.field_text_b, 11);
        sViewsWithIds.put(R.id.field_text_c, 12);
        sViewsWithIds.put(R.id.field_text_a, 13);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout secondaryLayout;
    public final LinearLayout rootLayout;
    public FieldEditBinding(DataBindingComponent bindingComponent, View view) {
        // 14 slots in total: 0 to 7 hold the tagged views and 8 to 13 hold the id-mapped views
        // from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sViewsWithIds));
    }

    private FieldEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // executeBindings takes an ImageLoader from the binding component. This check makes
        // construction fail at once when no component was supplied, rather than failing on the
        // first flag update.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.code.setTag(null);
        this.hint.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[3];
        this.secondaryLayout.setTag(null);
        this.flagIcon.setTag(null);
        this.textF.setTag(null);
        this.textE.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1076, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Within this class, 0x20 is raised only here. Every mask in executeBindings includes
            // it, so the first pass writes all views and attaches the watchers.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1083, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Copies and clears the flags under the lock, so setters called during this pass raise
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String codeText = this.codeText;
        boolean highlighted = this.highlighted;
        String hintText = this.hintText;
        String valueText = this.valueText;
        boolean showDetail = this.showDetail;
        // Evaluated only when bit 0x1 or 0x20 is dirty. For example, codeText "A1" gives true and
        // shows imageView, while null or "" gives false and hides it.
        boolean hasCode = (dirtyFlags & 0x21L) != 0 ? !TextUtils.isEmpty(codeText) : false;
        long highlightDirty = dirtyFlags & 0x22L;
        int flagIconRes;
        if (highlightDirty != 0) {
            if (highlightDirty != 0) {
                dirtyFlags |= highlighted ? 128L : 64L;
            }
            // Chooses between two fixed drawable resource ids based on highlighted. The fallback 0
            // is never loaded, because the load further down uses the same 0x22 mask.
            flagIconRes = highlighted ? 2131624081 : 2131624083;
        } else {
            flagIconRes = 0;
        }
        long detailDirty = dirtyFlags & 0x30L;
        String detailText;
        if (detailDirty != 0) {
            if (detailDirty != 0) {
                dirtyFlags |= showDetail ? 512L : 256L;
            }
            // Reads one of two string resources from textF's resources, depending on showDetail.
            detailText = showDetail ? textF.getResources().getString(2131820958) : textF.getResources().getString(2131821663);
        } else {
            detailText = null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setText(this.code, codeText);
            ViewUtils.setVisible(this.imageView, hasCode);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Each EditText gets its inverse listener on the initial pass only, since bit 0x20 is
            // set nowhere else in this class.
            BindingAdapters.setTextWatcher(this.code, null, null, null, firstTextWatcher);
            BindingAdapters.setTextWatcher(this.hint, null, null, null, secondTextWatcher);
            BindingAdapters.setTextWatcher(this.textE, null, null, null, thirdTextWatcher);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setText(this.hint, hintText);
        }
        // The detail section's visibility and its label both come from showDetail in the same
        // step, so they change together.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewUtils.setVisible(this.secondaryLayout, showDetail);
            BindingAdapters.setText(this.textF, detailText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Loads the state icon resource into the flag view.
            ImageLoader imageLoader = this.mBindingComponent.a();
            TextView flagIcon = this.flagIcon;
            Integer iconRes = flagIconRes;
            // Runs the loader's own PatchProxy check. When the call is not handled, the icon id is
            // requested through ImageRequests, scoped to the loader's fragment, and delivered to a
            // DrawableTarget wrapping flagIcon.
            if (!PatchProxy.proxy(new Object[]{flagIcon, iconRes}, imageLoader, ImageLoader.changeQuickRedirect, false, 538, new Class[]{View.class, Integer.class}, Void.TYPE).isSupported) {
                ImageRequests.with(imageLoader.fragment).load(iconRes).into(new DrawableTarget(flagIcon, flagIcon));
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setText(this.textE, valueText);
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
    public void setShowDetail(boolean showDetail) {
        // The boolean is boxed as a Byte (1 or 0) for the redirect's argument array, matching the
        // Boolean.TYPE entry in the parameter types.
        if (PatchProxy.proxy(new Object[]{new Byte(showDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1082, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The value is stored before its bit is raised, so the pass that consumes bit 0x10 reads
        // the new value.
        this.showDetail = showDetail;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Observers are notified with the property id before the rebind is requested.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setCodeText(String codeText) {
        if (PatchProxy.proxy(new Object[]{codeText}, this, changeQuickRedirect, false, 1078, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.codeText = codeText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean highlighted) {
        if (PatchProxy.proxy(new Object[]{new Byte(highlighted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1079, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.highlighted = highlighted;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setHint(String hint) {
        if (PatchProxy.proxy(new Object[]{hint}, this, changeQuickRedirect, false, 1080, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.hintText = hint;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setValueText(String valueText) {
        if (PatchProxy.proxy(new Object[]{valueText}, this, changeQuickRedirect, false, 1081, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.valueText = valueText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
    
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1084, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Reverse direction for the code field. The text goes through setCodeText, which
            // raises bit 0x1, so the next pass re-applies it to the same EditText and refreshes
            // imageView's visibility.
            String text = BindingAdapters.getText(FieldEditBinding.this.code);
            FieldEditBinding binding = FieldEditBinding.this;
            String codeText = binding.codeText;
            if (binding != null) {
                binding.setCodeText(text);
            }
        }
    };
    public InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
    
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1085, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Text from the hint EditText goes through setHint, which raises bit 0x4 and schedules
            // a pass that writes it back into the view.
            String text = BindingAdapters.getText(FieldEditBinding.this.hint);
            FieldEditBinding binding = FieldEditBinding.this;
            String hintText = binding.hintText;
            if (binding != null) {
                binding.setHint(text);
            }
        }
    };
    public InverseBindingListener thirdTextWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
    
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1086, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Text from textE goes through setValueText, which raises bit 0x8, so the next pass
            // sets textE from valueText.
            String text = BindingAdapters.getText(FieldEditBinding.this.textE);
            FieldEditBinding binding = FieldEditBinding.this;
            String valueText = binding.valueText;
            if (binding != null) {
                binding.setValueText(text);
            }
        }
    };
}
