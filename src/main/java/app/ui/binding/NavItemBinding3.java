/*
 * Shows one HomeNav0 as an icon and a title inside a LinearLayout. setNav stores the item, marks
 * bit 0x1 and requests a rebind. executeBindings reads the image and title from the item and
 * passes them to the binding component's a() loader and the text adapter. The constructor sets bit
 * 0x2 as the full-rebind bit, and the 0x3 mask lets either bit refresh both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.HomeNav0;

import app.binding.ImageLoader;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NavItemBinding3 extends NavItemBinding2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;

    public NavItemBinding3(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so the three slots hold only tagged views: the root at 0, the icon
        // at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private NavItemBinding3(DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0);
        // Fails here if no binding component was supplied, rather than later when executeBindings
        // calls mBindingComponent.a().
        ensureBindingComponentIsNotNull(ImageLoader.class);
        rootLayout = (LinearLayout) map[0];
        rootLayout.setTag(null);
        iconImage = (ImageView) map[1];
        iconImage.setTag(null);
        titleText = (TextView) map[2];
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1262, new Class[]{}, Void.TYPE).isSupported) {
            synchronized(this) {
                    // Unless PatchProxy reports the call as supported, this replaces the initial
                    // -1 with the full bit 0x2, so the first pass binds both views even before
                    // setNav is called.
                    this.dirtyFlags = 0x2L;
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
        }
        return false;
    }

    @Override
    public void setNav(HomeNav0 Nav) {
        if (PatchProxy.proxy(new Object[]{Nav}, this, changeQuickRedirect, false, 1264, new Class[]{HomeNav0.class}, Void.TYPE).isSupported) {
            return;
        }
        this.nav = Nav;
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1265, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telnevel.yonglian.base.HomeNav0 nav = this.nav;
        long navDirty = dirtyFlags & 0x3L;
        java.lang.String navImage = null;
        java.lang.String navTitle;

        // When nav is null or neither bit is set, both strings stay null. On a dirty pass with a
        // null nav, the loader and titleText receive null.
        if (navDirty != 0 && nav != null) {
            navImage = nav.getImage();
            navTitle = nav.getTitle();
        } else {
            navTitle = null;
        }
        if (navDirty != 0) {
            mBindingComponent.a().loadUrl(iconImage, navImage);
            TextViewBindingAdapter.setText(titleText, navTitle);
        }
    }
}
