/*
 * Abstract binding for a pull-to-refresh list screen: it holds the root ConstraintLayout, an
 * empty-state image, the RecyclerView, its SmartRefreshLayout and three text views, plus an
 * integer page index variable. The view references are final and fixed by the constructor, so a
 * binding always points at the views of the one layout it was built for, while setPageIndex is
 * left to subclasses to apply.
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

public abstract class RefreshListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int mPageIndex;
    public final ConstraintLayout rootLayout;
    public final ImageView emptyImage;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView emptyImage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleView, TextView subtitleView, TextView footerView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setPageIndex(int pageIndex);
}
