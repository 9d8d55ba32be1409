/*
 * Binds a newspaper item whose root view is a single ImageView. setNewspaper stores the Newspaper
 * and raises bit 1, and the constructor raises bit 2 for a first pass. executeBindings then hands
 * the newspaper's image, or null when there is no newspaper, to loadUrlOrPlaceholder through
 * mBindingComponent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ImageLoader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Newspaper;

public class NewspaperItemBinding2 extends NewspaperItemBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    // Dirty bits: 1 = newspaper, 2 = full rebind requested
    public long pendingFlags;

    public NewspaperItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null)[0]);

        // Set right after super, so the bits read -1, all pending, even if PatchProxy returns
        // early below.
        pendingFlags = -1L;
        ensureBindingComponentIsNotNull(ImageLoader.class);
        imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1467, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            pendingFlags = 2;
        }
        // Bit 2 falls inside mask 3 in executeBindings, so the first pass loads the image.
        requestRebind();
    }

    @Override
    public void setNewspaper(Newspaper newspaper) {
        if (PatchProxy.proxy(new Object[]{newspaper}, this, changeQuickRedirect, false, 1469, new Class[]{Newspaper.class}, Void.TYPE).isSupported) {
            return;
        }
        this.newspaper = newspaper;
        synchronized (this) {
            pendingFlags |= 1;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        Newspaper newspaper = this.newspaper;
        String image = null;
        // Either bit triggers the load, and a null newspaper still reaches the loader with image
        // null.
        long dirty = pendingFlags & 3;
        if (dirty != 0 && newspaper != null) {
            image = newspaper.getImage();
        }
        if (dirty != 0) {
            this.mBindingComponent.a().loadUrlOrPlaceholder(this.imageView, image);
        }
    }

    /**
     * True while any bit is set, including the -1 kept if the constructor returned early.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean dirty = this.pendingFlags != 0;
            return dirty;
        }
    }

}
