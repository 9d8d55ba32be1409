/*
 * Declares the views of a search screen: the input, a clear icon, a bar, three lists, a refresh
 * layout and a cancel text. It also holds the bound keyword and two flags. Keyword, refreshing and
 * loading-more setters are left to a subclass, while the getters read the fields declared here.
 */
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

public abstract class SearchBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  // views
  public final android.widget.EditText etSearch;
  public final android.widget.ImageView ivClear;
  public final android.widget.RelativeLayout rlBar;
  public final androidx.recyclerview.widget.RecyclerView rvSearch;
  public final androidx.recyclerview.widget.RecyclerView rvTag;
  public final androidx.recyclerview.widget.RecyclerView rvUser;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srl;
  public final android.widget.TextView tvCancel;
  // variables
  public boolean showClear;
  public boolean showHistory;
  /**
   * Protected so that a subclass's setKeyword can store the keyword that getKeyword returns.
   */
  protected String keyword;

  public SearchBinding(Object bindingComponent, View root,
      int localFieldCount, android.widget.EditText etSearch, android.widget.ImageView ivClear,
      android.widget.RelativeLayout rlBar, androidx.recyclerview.widget.RecyclerView rvSearch,
      androidx.recyclerview.widget.RecyclerView rvTag,
      androidx.recyclerview.widget.RecyclerView rvUser,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srl,
      android.widget.TextView tvCancel) {
    // localFieldCount goes to ViewDataBinding as the number of observable fields tracked.
    super(bindingComponent, root, localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rlBar = rlBar;
    this.rvSearch = rvSearch;
    this.rvTag = rvTag;
    this.rvUser = rvUser;
    this.srl = srl;
    this.tvCancel = tvCancel;
  }

  public abstract void setKeyword(String keyword);

  public String getKeyword() {
    return keyword;
  }

  public abstract void setRefreshing(boolean refreshing);

  public boolean getRefreshing() {
    return showClear;
  }

  public abstract void setLoadingMore(boolean loadingMore);

  public boolean getLoadingMore() {
    return showHistory;
  }

}
