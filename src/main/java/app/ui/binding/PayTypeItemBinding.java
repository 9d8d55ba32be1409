/*
 * Binds a PayType to a row showing an icon, a title and a subtitle. setPayType stores the model,
 * sets dirty bit 0 and requests a rebind. executeBindings takes and clears the dirty bits under
 * the lock. When either bit is set, it reads the three strings and pushes them to the views,
 * loading the icon through the binding component. A Robust PatchProxy check at each entry point
 * lets an installed patch take over the call.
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
import com.telnevel.yonglian.base.PayType;

import app.binding.ImageLoader;

public class PayTypeItemBinding extends PayTypeBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The arrow view has no binding tag, so it is found by id and placed in slot 4, after the
        // four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.icon_arrow, 4);
    }

    // bit 0: pay type changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public PayTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array is built in this delegating call because Java must run super first,
        // and the superclass needs bindings[4].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private PayTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4]);
        // Fails at construction when no binding component is given, because executeBindings
        // dereferences mBindingComponent to load the icon.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1498, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                mDirtyFlags = 0x2L;
            }
            requestRebind();
        }
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1501, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field data_bind
        PayType mPayType = this.mPayType;
        String DataBindIcon = null;
        String DataBindSub_title = null;
        String DataBindTitle = null;

        // Mask 3 covers the pay-type bit and the invalidate-all bit. The constructor's 0x2 gives
        // 0x2 & 3 = 2, so the first pass binds all three views.
        if ((dirtyFlags & 3) != 0) {
            // With a null pay type all three strings stay null and are still passed on, so the
            // views are rebound with null rather than skipped.
            if (mPayType != null) {
                DataBindIcon = ((PayType) mPayType).getIcon();
                DataBindSub_title = ((PayType) mPayType).getSub_title();
                DataBindTitle = ((PayType) mPayType).getTitle();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            mBindingComponent.a().loadUrlOrPlaceholder(this.mboundView1, DataBindIcon);
            com.telnevel.yonglian.binding.BindingAdapters.setText(this.mboundView2, DataBindTitle);
            com.telnevel.yonglian.binding.BindingAdapters.setText(this.mboundView3, DataBindSub_title);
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
    public void setPayType(PayType payType) {
        if (PatchProxy.proxy(new Object[]{payType}, this, changeQuickRedirect, false, 1500, new Class[]{PayType.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mPayType = payType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
}
