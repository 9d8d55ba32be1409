/*
 * Abstract binding with no variables that only stores six views: an icon, a bar, two
 * RecyclerViews, a SmartRefreshLayout and a ViewPager.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ViewPagerRefreshBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ImageView icon;
    public final RelativeLayout rlBar;
    public final RecyclerView rvNews;
    public final RecyclerView rvType;
    public final SmartRefreshLayout srl;
    public final ViewPager vpNews;

    /**
     * Order matters for the two RecyclerViews: the first becomes rvNews and the second rvType; the
     * pager becomes vpNews and the refresh layout srl.
     */
    public ViewPagerRefreshBinding(Object component, View root, int index, ImageView imageView, RelativeLayout layout0,
                                      RecyclerView recyclerView, RecyclerView recyclerView1, SmartRefreshLayout refreshLayout,
                                      ViewPager pager) {
        super(component, root, index);
        this.icon = imageView;
        this.rlBar = layout0;
        this.rvNews = recyclerView;
        this.rvType = recyclerView1;
        this.srl = refreshLayout;
        this.vpNews = pager;
    }

}
