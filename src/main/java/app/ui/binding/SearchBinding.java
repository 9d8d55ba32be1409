package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for the search screen with result, history and suggestion lists plus a refresh
 * layout.
 */
public abstract class SearchBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  // views
  public final android.widget.EditText searchInput;
  public final android.widget.ImageView clearIcon;
  public final android.widget.RelativeLayout emptyLayout;
  public final androidx.recyclerview.widget.RecyclerView resultList;
  public final androidx.recyclerview.widget.RecyclerView historyList;
  public final androidx.recyclerview.widget.RecyclerView suggestList;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  public final android.widget.TextView cancelView;
  // variables
  public boolean showClear;
  public boolean showHistory;
  public String keyword;

  public SearchBinding(Object bindingComponent, View root,
      int localFieldCount, android.widget.EditText searchInput, android.widget.ImageView clearIcon,
      android.widget.RelativeLayout emptyLayout, androidx.recyclerview.widget.RecyclerView resultList,
      androidx.recyclerview.widget.RecyclerView historyList,
      androidx.recyclerview.widget.RecyclerView suggestList,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView cancelView) {
    // Each view is stored as passed, in the order the constructor lists them.
    super(bindingComponent, root, localFieldCount);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.emptyLayout = emptyLayout;
    this.resultList = resultList;
    this.historyList = historyList;
    this.suggestList = suggestList;
    this.refreshLayout = refreshLayout;
    this.cancelView = cancelView;
  }

  public abstract void setKeyword(String keyword);

  public abstract void setRefreshing(boolean refreshing);

  public abstract void setLoadingMore(boolean loadingMore);

}
