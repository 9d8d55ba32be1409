/*
 * Abstract data binding for a refreshable reporter list: it exposes the RecyclerView and its
 * SmartRefreshLayout as final fields and holds a ReporterType in the public reporter field, with
 * setReporter left to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.ReporterType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ReporterListBinding2 extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Public and non-final, so it can be read or replaced directly; a direct write sets no dirty
     * bit and schedules no rebind.
     */
    public ReporterType reporter;

    public ReporterListBinding2(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setReporter(ReporterType reporter);
}
