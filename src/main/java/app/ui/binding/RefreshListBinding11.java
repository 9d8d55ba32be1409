/*
 * Base binding for a pull-to-refresh list screen. It keeps an image view, a list layout, a
 * RecyclerView and a SmartRefreshLayout, passed in that order, as final fields and declares no
 * model or setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding11 extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;public RefreshListBinding11(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RelativeLayout listLayout
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout) {
        // No dirty state or rebind logic lives here; a subclass or caller works with the views
        // directly.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public final ImageView imageView;
    public final RelativeLayout listLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
}
