/*
 * Holds the views of a pull-to-refresh list screen: an avatar image, a container, a RecyclerView
 * and the SmartRefreshLayout around it. The views are supplied by the constructor and kept in
 * final fields. This class has no bound variables or setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  // views
  public final android.widget.ImageView avatarImage;
  public final android.widget.RelativeLayout containerLayout;
  public final androidx.recyclerview.widget.RecyclerView listView;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  public RefreshListBinding3(Object bindingComponent,
      View root, int localFieldCount, android.widget.ImageView avatarImage,
      android.widget.RelativeLayout containerLayout,
      androidx.recyclerview.widget.RecyclerView listView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    // localFieldCount is handed to ViewDataBinding as the count of observable fields the binding
    // tracks.
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
    this.containerLayout = containerLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }
}
