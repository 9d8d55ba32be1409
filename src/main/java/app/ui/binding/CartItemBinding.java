/*
 * Binds a Cart's avatar URL and nickname onto an item layout using dirty bits. setCart stores the
 * cart, sets bit 0x1 and requests a rebind. executeBindings later reads and clears the bits under
 * the instance lock and pushes the values into the two views. The constructor maps the views from
 * the root, clears their tags, registers itself on the root and, unless PatchProxy reports the
 * call supported, starts with bit 0x2 so the first pass binds. Each setter and executeBindings
 * first offers the call to PatchProxy and returns early when it reports the call supported.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Cart;

import app.binding.ImageLoader;
import com.telnevel.yonglian.binding.BindingAdapters;

public class CartItemBinding extends CartBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LinearLayout rootLayout;
    /**
     * Pending-change bits: 0x1 means the cart changed and 0x2 is the initial bind. The field
     * starts at -1, with every bit set, until the constructor replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    /**
     * Maps view ids that have no binding expression to their slot in the bindings array;
     * R.id.bottom goes to slot 3, which is handed to the superclass.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.bottom, 3);
    }

    public final ImageView avatarView;
    public final TextView nicknameView;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewIds));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
        );
        // Throws during construction when no DataBindingComponent was supplied, because
        // executeBindings loads the avatar through it.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1247, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so the views get bound once even if
                // setCart is never called.
                this.dirtyFlags = 0x2L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter call made during the pass
            // marks bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Cart cart = this.cart;
        java.lang.String avatar = null;
        java.lang.String nickname = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null cart leaves avatar and nickname null, and the views are still updated with
            // those nulls.
            if (cart != null) {
                avatar = cart.getAvatar();
                nickname = cart.getNickname();
            }
        }
        // Mask 0x3 covers the cart bit and the initial bit; right after construction 0x2 & 0x3 =
        // 0x2, so both views bind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.a().loadUrlPlain(this.avatarView, avatar);
            BindingAdapters.setText(this.nicknameView, nickname);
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
    public void setCart(Cart cart) {
        if (PatchProxy.proxy(new Object[]{cart}, this, changeQuickRedirect, false, 1249, new Class[]{Cart.class}, Void.TYPE).isSupported) {
            return;
        }
        this.cart = cart;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Observers are notified of the property id before the rebind that will run
        // executeBindings is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
