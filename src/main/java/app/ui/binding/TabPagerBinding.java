/*
 * Declares the views of a paged tab screen (root layout, list, refresh layout, title text and a
 * ViewPager) along with four bound values for the tab state and title. A concrete subclass
 * implements the setters for tab count, selected tab and title text. The constructor only stores
 * the supplied views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  // views
  public final android.widget.RelativeLayout rootLayout;
  public final androidx.recyclerview.widget.RecyclerView pageList;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  public final android.widget.TextView titleView;
  public final androidx.viewpager.widget.ViewPager pager;
  // variables
  public int tabPosition;
  public String titleText;
  public int tabCount;
  public int selectedTab;

  public TabPagerBinding(Object bindingComponent, View root,
      int localFieldCount, android.widget.RelativeLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView pageList,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView titleView, androidx.viewpager.widget.ViewPager pager) {
    // localFieldCount is passed to ViewDataBinding as the number of observable fields tracked.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.pageList = pageList;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.pager = pager;
  }

  public abstract void setTabCount(int tabCount);

  public abstract void setSelectedTab(int selectedTab);

  public abstract void setTitleText(String titleText);

}
