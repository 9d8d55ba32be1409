/*
 * Abstract data-binding base for a list page: a SmartRefreshLayout pull-to-refresh around a
 * RecyclerView, plus a header image and a title. It declares no bindable variables and only keeps
 * the views its subclasses pass in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListPageBinding extends ViewDataBinding  {

    /**
     * Static hook consulted by Robust's PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout rootLayout;
    public final ImageView headerImage;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleView;

    public ListPageBinding(Object bindingComponent, View root, int localFieldCount
            ,  ConstraintLayout itemsContainer
            , ImageView headerImage
            , RecyclerView listView
            , SmartRefreshLayout refreshLayout
            , TextView titleView
            , TextView headerText
            , TextView statusText) {
        super(bindingComponent, root, localFieldCount);

        // The first view argument, itemsContainer, is stored as rootLayout, and listView is stored
        // as recyclerView.
        this.rootLayout = itemsContainer;
        this.headerImage = headerImage;
        this.recyclerView = listView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}
