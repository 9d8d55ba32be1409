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
import com.telnevel.yonglian.base.NewsDetail;
import com.telnevel.yonglian.util.web.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for the article detail screen. It holds eleven views fixed at construction, plus
 * the keyword, position, news and content values set through the abstract setters.
 */
public abstract class ArticleDetailBinding extends ViewDataBinding {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * inputComment对象
     */
    public final EditText etComment;
    /**
     * imageBack对象
     */
    public final ImageView imageBack;
    /**
     * scrollView对象
     */
    public final NestedScrollView scrollView;
    /**
     * progressBar对象
     */
    public final ProgressBar progressBar;
    /**
     * commentList对象
     */
    public final RecyclerView commentList;
    /**
     * refreshLayout对象
     */
    public final SmartRefreshLayout srl;
    /**
     * titleText对象
     */
    public final TextView titleText;
    /**
     * sourceText对象
     */
    public final TextView sourceText;
    /**
     * timeText对象
     */
    public final TextView timeText;
    /**
     * authorText对象
     */
    public final TextView tvFollow;
    /**
     * webView对象
     */
    public final X5WebView webView;

    /**
     * keyword
     */
    protected String keyword;
    public String getKeyword() { return keyword; }

    /**
     * position
     */
    protected int position;
    public int getPosition() { return position; }

    /**
     * news
     */
    public NewsDetail news;

    /**
     * content
     */
    protected String content;
    public String getContent() { return content; }

    /**
     * ArticleDetailBinding的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     * @param localFieldCount 参数
     * @param inputComment 参数
     * @param imageBack 参数
     * @param scrollView 参数
     * @param progressBar 参数
     * @param commentList 参数
     * @param refreshLayout 参数
     * @param titleText 参数
     * @param sourceText 参数
     * @param timeText 参数
     * @param authorText 参数
     * @param webView 参数
     */
    public ArticleDetailBinding(Object bindingComponent, View view, int localFieldCount, EditText inputComment, ImageView imageBack, NestedScrollView scrollView, ProgressBar progressBar, RecyclerView commentList, SmartRefreshLayout refreshLayout, TextView titleText, TextView sourceText, TextView timeText, TextView authorText, X5WebView webView) {
        // localFieldCount is passed to the superclass unchanged.
        super(bindingComponent, view, localFieldCount);

        // The constructor arguments must follow the declared order, from the input box first to
        // the web view last. Several share the TextView type, so a swap would still compile.
        this.etComment = inputComment;
        this.imageBack = imageBack;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.commentList = commentList;
        this.srl = refreshLayout;
        this.titleText = titleText;
        this.sourceText = sourceText;
        this.timeText = timeText;
        this.tvFollow = authorText;
        this.webView = webView;
    }
    /**
     * setKeyword方法
     * @param keyword 参数
     */
    public abstract void setKeyword(java.lang.String keyword);
    /**
     * setPosition方法
     * @param position 参数
     */
    public abstract void setPosition(int position);
    /**
     * setNews方法
     * @param news 参数
     */
    public abstract void setNews(com.telnevel.yonglian.base.NewsDetail news);
    /**
     * setContent方法
     * @param content 参数
     */
    public abstract void setContent(java.lang.String content);

}
