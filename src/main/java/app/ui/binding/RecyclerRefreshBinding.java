/*
 * Abstract binding with no variables that holds a RecyclerView and a SmartRefreshLayout from one
 * layout, both assigned once in the constructor and final afterward.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final RecyclerView list;
    public final SmartRefreshLayout refreshLayout;

    public RecyclerRefreshBinding(Object component, View root, int index, RecyclerView list, SmartRefreshLayout refreshLayout) {
        super(component, root, index);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

}
