/*
 * Binds a photo-pager layout that has no bound variables. The constructor asks mapBindings for
 * four views, keeps the root layout and passes the image, relative layout and PhotoViewPager to
 * the superclass. It then sets one dirty bit and requests a rebind, and executeBindings only
 * clears that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.util.view.PhotoViewPager;

public class PhotoPagerBinding2 extends PhotoPagerBinding
    {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three ids take slots 1 to 3 after the root at slot 0, which makes the 4 slots
        // requested below.
        sViewsWithIds.put(2131297218, 1);
        sViewsWithIds.put(2131296739, 2);
        sViewsWithIds.put(2131297623, 3);
    }
    // views
    public final LinearLayout rootLayout;

    public PhotoPagerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private PhotoPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (PhotoViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so the library can find it
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Robust hot-fix hook around marking all bindings dirty.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 780, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                    // If a patch takes over, this block is skipped and the all-ones start value
                    // stays, so hasPendingBindings reports true until a pass runs.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a pass only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
