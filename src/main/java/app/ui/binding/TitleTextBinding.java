/*
 * Binds one String, keyword, into a TextView; the other views go to the base class unbound.
 * setKeyword sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits and
 * writes the keyword when bit 0x1 or the initial-pass bit 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import androidx.databinding.DataBindingComponent;
import com.telnevel.yonglian.binding.BindingAdapters;

public class TitleTextBinding extends TitleTextBindingBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Ids for slots 2 to 5; slots 0 and 1 are the root layout and title view kept here.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131297218, 2);
        viewIds.put(2131296739, 3);
        viewIds.put(2131297250, 4);
        viewIds.put(2131297466, 5);
    }

    /**
     * 0x1 keyword, 0x2 initial pass; the value is -1 until the constructor sets 0x2.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;
    public final TextView titleView;

    public TitleTextBinding(DataBindingComponent bindingComponent,
                            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, viewIds));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // marks every binding dirty unless a hotfix patch handles it
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 955, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // Because of this initial bit, the first pass writes mKeyword even if setKeyword was
            // never called, passing null in that case.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 958, new Class[0], void.class).isSupported) {
            // If the call is handled by the patch path, the flags stay set and hasPendingBindings
            // keeps reporting true.
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;

        // Example: after setKeyword("a") the flags are 0x1; 0x1 & 0x3 is nonzero, so titleView
        // receives the keyword read after the lock.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleView, keyword);
        }
    }

    @Override
    public void setKeyword(java.lang.String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 957, new Class[]{String.class}, void.class).isSupported) {
            return;
        }

        // The keyword is stored before the bit is raised under the lock, so the scheduled pass
        // sees the new value.
        this.mKeyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
