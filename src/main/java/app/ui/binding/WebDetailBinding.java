package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Eltevan;
import com.telnevel.yonglian.util.web.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for a detail screen that combines an X5WebView with a comment list, an input box and a
 * progress bar.
 */
public abstract class WebDetailBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EditText inputEdit;
    public final ImageView iconView;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final TextView statusView;
    public final X5WebView webView;
    /**
     * These hold the bound values; each one is written through its abstract setter.
     */
    public String mTitle;
    public int mStatus;
    public Eltevan mEltevan;

    /**
     * The view parameters are kept in the same order as the fields; a subclass passes them by
     * position, so that order must stay aligned.
     */
    public WebDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputEdit, ImageView iconView, NestedScrollView scrollView, ProgressBar progressBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleView, TextView subtitleView, TextView countView, TextView statusView, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.iconView = iconView;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.statusView = statusView;
        this.webView = webView;
    }

    public abstract void setTitle(String title);

    public abstract void setStatus(int status);

    public abstract void setEltevan(Eltevan eltevan);
}
