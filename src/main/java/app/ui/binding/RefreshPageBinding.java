/*
 * Abstract data binding for a refreshable paged screen: it exposes a header layout, a footer
 * layout, a RecyclerView and the SmartRefreshLayout around it as final fields, and binds no model
 * value of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshPageBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final RelativeLayout headerLayout;

    public final LinearLayout footerLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Takes views the subclass has already located in the layout; each stored view is assigned
     * once here and stays fixed afterwards.
     */
    public RefreshPageBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout headerLayout, LinearLayout footerLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
