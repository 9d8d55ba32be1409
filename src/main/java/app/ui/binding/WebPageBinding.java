/*
 * Abstract data-binding base for a page that combines several parts: a search input with clear,
 * back and more buttons, a toolbar, an X5WebView inside a NestedScrollView, a loading bar, and a
 * refreshable RecyclerView with empty, header, footer and status texts. The constructor forwards
 * the root to ViewDataBinding and keeps every view it receives. Concrete subclasses implement the
 * setters for keyword, pageIndex and the Eltevan value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Eltevan;
import com.telnevel.yonglian.util.web.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class WebPageBinding extends ViewDataBinding {
    /**
     * Static hook that Robust's PatchProxy consults when redirecting patched methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final ImageView backButton;
    public final ImageView moreButton;
    public final NestedScrollView scrollView;
    public final ProgressBar loadingBar;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final TextView headerText;
    public final TextView footerText;
    public final RelativeLayout toolbar;
    public final TextView statusText;
    public final X5WebView webView;
    public String keyword;
    /**
     * An int field, so it reads 0 until it is assigned.
     */
    public int pageIndex;
    public Eltevan doing;

    public WebPageBinding(Object bindingComponent, View root, int localFieldCount
            , EditText searchInput
            , ImageView clearButton
            , ImageView backButton
            , ImageView moreButton
            , NestedScrollView scrollView
            , ProgressBar loadingBar
            , RelativeLayout toolbar
            , RecyclerView listView
            , SmartRefreshLayout refreshLayout
            , TextView emptyText
            , TextView headerText
            , TextView footerText
            , TextView statusText
            , X5WebView webView) {
        // The parameter order differs from the field order: toolbar comes right after loadingBar.
        // Callers must pass the views in this constructor order.
        super(bindingComponent, root, localFieldCount);

        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.scrollView = scrollView;
        this.loadingBar = loadingBar;
        this.toolbar = toolbar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.headerText = headerText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.webView = webView;
    }

    public abstract void setKeyword(String keyword);

    public abstract void setPageIndex(int pageIndex);

    public abstract void setDoing(Eltevan doing);

}
