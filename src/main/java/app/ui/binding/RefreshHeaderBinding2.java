/*
 * Abstract binding that keeps three views of a pull-to-refresh layout in final fields set once at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshHeaderBinding2 extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MaterialHeader mHeader;
    public final RelativeLayout mRoot;
    public final SmartRefreshLayout mRefreshLayout;

    /**
     * The relativeLayout argument is stored as mRoot; the other views keep their parameter names.
     */
    public RefreshHeaderBinding2(Object component, View root, int id, MaterialHeader header, RelativeLayout relativeLayout, SmartRefreshLayout layout) {
        super(component, root, id);
        this.mHeader = header;
        this.mRoot = relativeLayout;
        this.mRefreshLayout = layout;
    }
}
