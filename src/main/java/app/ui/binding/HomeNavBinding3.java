/*
 * Concrete binding for a home navigation item whose three views mapBindings finds without an id
 * table: a root LinearLayout, an image and a title. setHomeNav stores the HomeNav0 in the field
 * inherited from HomeNavBinding2, marks bit 0x1 and requests a rebind. executeBindings then loads
 * the image URL through the binding component and sets the title text. The constructor requires a
 * binding component and marks bit 0x2 so the views get one initial pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ImageLoader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.HomeNav0;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeNavBinding3 extends HomeNavBinding2  {
	public static ChangeQuickRedirect changeQuickRedirect;

    // views
    public final LinearLayout layoutRoot;
    public final ImageView imageView;
    public final TextView titleView;

    public HomeNavBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }
    private HomeNavBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // executeBindings dereferences mBindingComponent, so a missing component makes
        // construction fail here rather than at the first image load.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        // Slot order comes from mapBindings: 0 is the root layout, 1 the image and 2 the title.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
    	if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1374, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                dirtyFlags = 2L;
            }
            requestRebind();
        }
    }

    public long dirtyFlags = -1L;

    // Reports whether bound values are still waiting to be applied to the views.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void setHomeNav(HomeNav0 homeNav) {
    	if (PatchProxy.proxy(new Object[]{homeNav}, this, changeQuickRedirect, false, 1376, new Class[]{HomeNav0.class}, Void.TYPE).isSupported) return;
        this.homeNav = homeNav;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    // Pushes pending changes of the bound values to the views.
    @Override
    protected void executeBindings() {
    	if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1377, new Class[0], Void.TYPE).isSupported) return;
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setHomeNav made during this pass
            // schedule a new one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeNav0 homeNav = this.homeNav;
        String homeNavTitle = null;
        String homeNavImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read homeNav
            if (homeNav != null) {
                homeNavImage = homeNav.getImage();
                homeNavTitle = homeNav.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.a().loadUrlPlain(this.imageView, homeNavImage);
            TextViewBindingAdapter.setText(this.titleView, homeNavTitle);
        }
    }

}
