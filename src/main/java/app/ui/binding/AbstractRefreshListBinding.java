/*
 * Minimal abstract binding for a RecyclerView wrapped in a SmartRefreshLayout; after passing the
 * component, root and observed-field count to ViewDataBinding it only stores the two views and
 * declares no bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;

    public AbstractRefreshListBinding(Object component, View root, int localFieldCount, RecyclerView list, SmartRefreshLayout refresh) {
        super(component, root, localFieldCount);
        this.listView = list;
        this.refreshLayout = refresh;
    }
}
