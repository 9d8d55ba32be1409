/*
 * Abstract binding base that only keeps four views of one layout in final fields: two
 * RecyclerViews, a SmartRefreshLayout and a ViewPager. It declares no bound values or setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class PagerListBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final androidx.recyclerview.widget.RecyclerView topList;

    public final androidx.recyclerview.widget.RecyclerView bottomList;

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public final androidx.viewpager.widget.ViewPager pager;

    /**
     * The two RecyclerView parameters share a type, so topList and bottomList depend only on
     * argument order; swapping them compiles but binds the lists the other way round.
     */
    public PagerListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView topList
            , androidx.recyclerview.widget.RecyclerView bottomList
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.viewpager.widget.ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topList = topList;
        this.bottomList = bottomList;
        this.refreshLayout = refreshLayout;
        this.pager = pager;
    }


}
