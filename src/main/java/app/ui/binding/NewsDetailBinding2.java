/*
 * Abstract data binding that stores fourteen views of a detail layout, among them a refresh
 * layout, a recycler list and a web view, in final fields set once by the constructor. It also
 * declares four bindable variables whose setters are left abstract, so each concrete binding
 * decides which views a change refreshes.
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
import com.telnevel.yonglian.base.NewsDetail;
import com.telnevel.yonglian.util.web.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NewsDetailBinding2 extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EditText mInputEdit;
    public final ImageView mBackButton;
    public final ImageView mShareButton;
    public final ImageView mCollectButton;
    public final NestedScrollView mScrollView;
    public final ProgressBar mProgressBar;
    public final RelativeLayout mRootLayout;
    public final RecyclerView mRecyclerView;
    public final SmartRefreshLayout mRefreshLayout;
    public final TextView mTitleView;
    public final TextView mAuthorView;
    public final TextView mDateView;
    public final TextView mCountView;
    public final X5WebView mWebView;
    /**
     * These variable fields are public and not final. Nothing in this class assigns them, so they
     * hold null or 0 unless an implementing setter writes them.
     */
    public String mTitle;
    public int mPosition;
    public NewsDetail mNewsDetail;
    public String mContent;

    /**
     * Stores each view exactly as passed; the id argument goes unchanged to ViewDataBinding.
     */
    public NewsDetailBinding2(Object component, View root, int id, EditText inputEdit, ImageView backButton, ImageView shareButton, ImageView collectButton, NestedScrollView scrollView, ProgressBar progressBar, RelativeLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleView, TextView authorView, TextView dateView, TextView countView, X5WebView webView) {
        super(component, root, id);
        this.mInputEdit = inputEdit;
        this.mBackButton = backButton;
        this.mShareButton = shareButton;
        this.mCollectButton = collectButton;
        this.mScrollView = scrollView;
        this.mProgressBar = progressBar;
        this.mRootLayout = rootLayout;
        this.mRecyclerView = recyclerView;
        this.mRefreshLayout = refreshLayout;
        this.mTitleView = titleView;
        this.mAuthorView = authorView;
        this.mDateView = dateView;
        this.mCountView = countView;
        this.mWebView = webView;
    }

    /**
     * Abstract, so a concrete binding chooses the dirty bit and the views each variable change
     * updates.
     */
    public abstract void setTitle(String title);

    public abstract void setPosition(int position);

    public abstract void setNewsDetail(NewsDetail newsDetail);

    public abstract void setContent(String content);
}
