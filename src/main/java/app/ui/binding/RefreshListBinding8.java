/*
 * Abstract data binding for a pull-to-refresh list screen: it exposes a header image, a content
 * layout, a RecyclerView and the SmartRefreshLayout around it as final fields, and binds no model
 * value of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding8 extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ImageView header;

    public final RelativeLayout contentLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Receives views the subclass has already located in the layout; each stored view is assigned
     * once here and never replaced.
     */
    public RefreshListBinding8(Object bindingComponent, View root, int localFieldCount,
            ImageView header, RelativeLayout contentLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
