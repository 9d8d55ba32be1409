/*
 * Maps a header, a refresh layout and a list into fields held by its parent, and binds no
 * variables. The constructor sets one dirty bit and requests a rebind. executeBindings only clears
 * the flags, so a bind pass never updates any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class ListPageBinding2 extends RefreshListBinding5 {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * sViewsWithIds对象
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * mDirtyFlags
     */
    public long mDirtyFlags = -1L;
    static {
        // These ids have no binding expressions. Listing them gives each one a fixed slot from 1
        // to 4 in the array mapBindings returns, with the root in slot 0.
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.image_header, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_list, 4);
    }

    /**
     * ListPageBinding2的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     */
    public ListPageBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sViewsWithIds));
    }

    // 视图只映射一次，再据此初始化各字段
    private ListPageBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must match the parent constructor: slot 2 is the image, slot 0 the
        // root, slot 1 the header, slot 4 the list and slot 3 the refresh layout. A cast fails if
        // the layout changes a view's type.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[0],
                (RelativeLayout) bindings[1], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3]);

        this.headerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A patch that handles the constructor skips the dirty bit and the rebind request.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 574, new Class[] {}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * 是否有待执行的绑定
     * @return 返回值
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 执行绑定
     */
    @Override
    protected void executeBindings() {
        // There is nothing to compute, so the pass just resets the flags, and hasPendingBindings
        // reports false until a bit is set again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
