/*
 * Binds a settings form. The name, hint and description rows show a placeholder string when their
 * value is empty, and each has an icon whose visibility follows that emptiness test. A subject
 * text is shown as given, a collapse icon tracks the inverse of the collapsed state, and a footer
 * layout follows showFooter. Each of the six setters sets one bit (0x1 name, 0x2 subject, 0x4
 * collapsed, 0x8 description, 0x10 showFooter, 0x20 hint) and requests a rebind. executeBindings
 * clears the flags under the lock and refreshes each group whose bit, or the full-rebind bit 0x40,
 * is set.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.binding.BindingAdapters;

public class SettingsFormBinding extends SettingsFormBindingBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;

    // one bit per variable; 0x40 requests a full rebind
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        // Slots 10 to 23 of the 24-slot array are filled by looking up these ids. Slots 0 to 9
        // come from mapBindings' scan of the layout, including the top layout at 0 and the footer
        // layout at 9.
        viewIdIndex.put(R.id.settings_btn, 10);
        viewIdIndex.put(R.id.name_edit, 11);
        viewIdIndex.put(R.id.phone_edit, 12);
        viewIdIndex.put(R.id.hint_input, 13);
        viewIdIndex.put(R.id.mechanism_edit, 14);
        viewIdIndex.put(R.id.position_edit, 15);
        viewIdIndex.put(R.id.introduction_edit, 16);
        viewIdIndex.put(R.id.hint_is_public, 17);
        viewIdIndex.put(R.id.collapse_input, 18);
        viewIdIndex.put(R.id.collapse_edit, 19);
        viewIdIndex.put(R.id.collapse_text, 20);
        viewIdIndex.put(R.id.email_edit, 21);
        viewIdIndex.put(R.id.face_input, 22);
        viewIdIndex.put(R.id.email_icon, 23);
    }

    public SettingsFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, viewIdIndex));
    }

    private SettingsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, which does not follow slot
        // order, so any added view must go at its matching parameter position.
        super(bindingComponent, root, 0
                            , (android.widget.EditText) bindings[21]
                            , (android.widget.ImageView) bindings[23]
                            , (android.widget.ImageView) bindings[8]
                            , (android.widget.ImageView) bindings[11]
                            , (android.widget.ImageView) bindings[22]
                            , (android.widget.ImageView) bindings[5]
                            , (android.widget.ImageView) bindings[18]
                            , (android.widget.ImageView) bindings[13]
                            , (android.widget.ImageView) bindings[20]
                            , (android.widget.ImageView) bindings[1]
                            , (android.widget.ImageView) bindings[15]
                            , (android.widget.ImageView) bindings[19]
                            , (android.widget.ImageView) bindings[12]
                            , (android.widget.ImageView) bindings[3]
                            , (android.widget.LinearLayout) bindings[16]
                            , (android.widget.LinearLayout) bindings[14]
                            , (androidx.core.widget.NestedScrollView) bindings[10]
                            , (android.widget.TextView) bindings[6]
                            , (android.widget.TextView) bindings[7]
                            , (android.widget.TextView) bindings[4]
                            , (android.widget.TextView) bindings[17]
                            , (android.widget.TextView) bindings[2]
                            );

        this.hintIcon.setTag(null);
        this.nameIcon.setTag(null);
        this.collapseIcon.setTag(null);
        this.descriptionIcon.setTag(null);
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[9];
        this.bottomLayout.setTag(null);
        this.hintText.setTag(null);
        this.nameText.setTag(null);
        this.subjectText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // If this check reports isSupported, dirtyFlags keeps its initial -1 with every bit set,
        // and hasPendingBindings stays true until a pass runs.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1108, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                // 0x40 lies in every mask that executeBindings uses (0x41, 0x42, 0x44, 0x48, 0x50
                // and 0x60), so the first pass refreshes every bound view.
                dirtyFlags = 0x40L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setHint(String Hint) {
        if (PatchProxy.proxy(new Object[]{Hint}, this, changeQuickRedirect, false, 1115, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.hint = Hint;
        synchronized(this) {
            // Hint owns the highest variable bit, 0x20, and the 0x60 hint mask in executeBindings
            // depends on exactly this assignment.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        if (PatchProxy.proxy(new Object[]{Name}, this, changeQuickRedirect, false, 1110, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.name = Name;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSubject(String mSubject) {
        if (PatchProxy.proxy(new Object[]{mSubject}, this, changeQuickRedirect, false, 1111, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.subject = mSubject;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCollapsed(boolean isCollapsed) {
        // The boolean is passed to the proxy as a Byte of 1 or 0, with Boolean.TYPE describing the
        // parameter type.
        if (PatchProxy.proxy(new Object[]{new Byte(isCollapsed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1112, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        this.collapsed = isCollapsed;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setShowFooter(boolean showFooter) {
        if (PatchProxy.proxy(new Object[]{new Byte(showFooter ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1114, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        this.showFooter = showFooter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setDescription(java.lang.String description) {
        if (PatchProxy.proxy(new Object[]{description}, this, changeQuickRedirect, false, 1113, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.description = description;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean descriptionIsEmpty = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1116, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and zeroed in one locked step, so a setter that runs during this
            // pass sets a new bit and triggers another pass instead of losing its change.
            this.dirtyFlags = 0;
        }
        java.lang.String name = this.name;
        java.lang.String subject = this.subject;
        boolean collapsed = this.collapsed;
        java.lang.String description = this.description;
        boolean showFooter = this.showFooter;
        java.lang.String hint = this.hint;

        long nameFlags = dirtyFlags & 0x41L;
        boolean nameIsNullOrEmpty;
        if (nameFlags != 0) {
            // TextUtils.isEmpty treats both null and "" as empty, so either value selects the
            // placeholder and is passed as true to the name icon.
            nameIsNullOrEmpty = TextUtils.isEmpty(name);
            if (nameFlags != 0) {
                dirtyFlags |= nameIsNullOrEmpty ? 0x1000L : 0x800L;
            }
        }
        else {
            nameIsNullOrEmpty = false;
        }
        // The collapse icon gets the inverse of collapsed. When neither 0x4 nor 0x40 is set, this
        // value goes unused because the icon is not touched.
        boolean notCollapsed = (dirtyFlags & 0x44L) != 0 ? !collapsed : false;
        long descriptionFlags = dirtyFlags & 0x48L;
        if (descriptionFlags != 0) {
            descriptionIsEmpty = TextUtils.isEmpty(description);
            if (descriptionFlags != 0) {
                dirtyFlags |= descriptionIsEmpty ? 0x400L : 0x200L;
            }
        }
        long hintFlags = dirtyFlags & 0x60L;
        boolean hintIsNullOrEmpty;
        if (hintFlags != 0) {
            hintIsNullOrEmpty = TextUtils.isEmpty(hint);
            dirtyFlags = hintFlags != 0 ? dirtyFlags | (hintIsNullOrEmpty ? 0x100L : 0x80L) : dirtyFlags;
        }
        else {
            hintIsNullOrEmpty = false;
        }

        // empty values fall back to placeholder strings
        long hintDirty = dirtyFlags & 0x60L;
        // Example: setHint("") makes the flags 0x20, so hint becomes string 2131820610 and
        // hintIcon receives true; setHint("abc") keeps "abc" and passes false.
        if (hintDirty != 0) {
            if (hintIsNullOrEmpty) {
                hint = hintText.getResources().getString(2131820610);
            }
        }
        else {
            hint = null;
        }
        long descriptionDirty = dirtyFlags & 0x48L;
        // Description follows the same rule with string 2131821597, replacing null or empty text
        // before it reaches descriptionText.
        if (descriptionDirty != 0) {
            if (descriptionIsEmpty) {
                description = descriptionText.getResources().getString(2131821597);
            }
        }
        else {
            description = null;
        }
        long nameDirty = dirtyFlags & 0x41L;
        // Name uses string 2131820679 as its placeholder. nameValue is null only when the name
        // group is clean, and in that case nameText is left alone.
        java.lang.String nameValue = nameDirty != 0 ? nameIsNullOrEmpty ? nameText.getResources().getString(2131820679) : name : null;

        if (hintDirty != 0) {
            ViewUtils.setVisible(this.hintIcon, hintIsNullOrEmpty);
            BindingAdapters.setText(this.hintText, hint);
        }
        if (nameDirty != 0) {
            ViewUtils.setVisible(this.nameIcon, nameIsNullOrEmpty);
            BindingAdapters.setText(this.nameText, nameValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewUtils.setVisible(this.collapseIcon, notCollapsed);
        }
        if (descriptionDirty != 0) {
            ViewUtils.setVisible(this.descriptionIcon, descriptionIsEmpty);
            BindingAdapters.setText(this.descriptionText, description);
        }
        // Footer visibility is refreshed only for showFooter (0x10) or a full rebind,
        // independently of the other rows.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewUtils.setVisible(this.bottomLayout, showFooter);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Subject has no placeholder, so null or empty text is written as it is.
            BindingAdapters.setText(this.subjectText, subject);
        }
    }
}
