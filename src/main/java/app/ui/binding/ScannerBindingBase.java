/*
 * Binds a scanner screen layout that has no data variables. It maps the root layout and four views
 * by id, passes the four to the superclass and holds the root itself. The constructor sets one
 * dirty bit and requests a rebind, and executeBindings only clears that bit, after which
 * hasPendingBindings returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;

public class ScannerBindingBase extends QrScanBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigns the scanner view and the three TextView ids to slots 1 to 4. Slot 0 is the root
     * layout, which is why mapBindings gets 5 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.zxingview, 1);
        sViewsWithIds.put(R.id.btType, 2);
        sViewsWithIds.put(R.id.btShowPay, 3);
        sViewsWithIds.put(R.id.btFlash, 4);
    }

    public ScannerBindingBase(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private ScannerBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ZXingView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // If PatchProxy reports isSupported, no rebind is requested and mDirtyFlags keeps its
        // initial -1 until executeBindings clears it.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1020, new Class[0], void.class).isSupported) {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        // No bound variables; only the dirty state is cleared
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, since nothing else in this class sets
        // a bit.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
