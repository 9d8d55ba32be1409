/*
 * Abstract data binding base for a refreshable screen with two RecyclerViews, header, footer and
 * empty layouts and two texts. It also holds two Boolean values, empty and loading, whose setters
 * a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding4 extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final LinearLayout emptyLayout;

  public final RecyclerView bottomList;

  public final RecyclerView topList;

  public final LinearLayout headerLayout;

  public final LinearLayout footerLayout;

  public final SmartRefreshLayout refreshLayout;

  public final TextView titleText;

  public final TextView countText;

  /**
   * Boxed Boolean, so it can be null as well as true or false; code reading it has to handle all
   * three.
   */
  public Boolean empty;

  public Boolean loading;

  /**
   * Parameters of the same type (three LinearLayouts, two RecyclerViews and two TextViews) are
   * told apart only by position, so a caller must pass them in exactly this order.
   */
  public RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout footerLayout, LinearLayout headerLayout,
      LinearLayout emptyLayout, RecyclerView topList, RecyclerView bottomList,
      SmartRefreshLayout refreshLayout, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.emptyLayout = emptyLayout;
    this.topList = topList;
    this.bottomList = bottomList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.countText = countText;
  }

  public abstract void setEmpty(Boolean empty);

  public abstract void setLoading(Boolean loading);
}
