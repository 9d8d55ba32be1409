/*
 * Binds one MechanismMenu item onto a three-view layout. The setter stores the menu, marks it
 * dirty and requests a rebind. executeBindings later pushes the menu's image URL and title into
 * the icon and title views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.MechanismMenu;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MechanismMenuItemBinding extends MechanismMenuBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final TextView menuTitleView;

    // Dirty bits: 0x1 menu, 0x2 full rebind
    public long dirtyFlags = -1L;

    /**
     * No id-to-index map is given, so all three slots are filled from the layout's binding
     * markers.
     */
    public MechanismMenuItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, (SparseIntArray) null));
    }

    /**
     * The icon view is passed to MechanismMenuBinding; this class assigns the root layout and the
     * title view itself.
     */
    private MechanismMenuItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.iconView.setTag((Object) null);
        this.menuLayout = (LinearLayout) bindings[0];
        this.menuLayout.setTag((Object) null);
        this.menuTitleView = (TextView) bindings[2];
        this.menuTitleView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1419, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 2 is part of the 0x3 mask, so the first pass binds the icon and the title.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String menu_image = null;
        String menu_title = null;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MechanismMenu menu = this.mMenu;
        // A null menu leaves both values null, and they are still applied to the views.
        if ((dirtyFlags & 0x3L) != 0x0L && menu != null) {
            menu_image = menu.getMenu_image();
            menu_title = menu.getMenu_title();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.mBindingComponent.a().loadUrl(this.iconView, menu_image);
            TextViewBindingAdapter.setText(this.menuTitleView, menu_title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setMenu(@Nullable final MechanismMenu menu) {
        if (PatchProxy.proxy(new Object[]{menu}, this, changeQuickRedirect, false, 1421, new Class[]{MechanismMenu.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mMenu = menu;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }
}
