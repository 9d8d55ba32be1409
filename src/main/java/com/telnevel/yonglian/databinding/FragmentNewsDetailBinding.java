/*
 * Declares the news-detail view handles and eight bindable properties: the article, its source
 * line, comment count, whether comments are enabled, the comment draft, and title, content and
 * position values. Setters are abstract so the subclass can set a dirty bit and request a rebind
 * for each, and the getters only read back the protected fields. The constructor stores eleven
 * views that the subclass has already located.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.base.NewsDetail;
import com.telnevel.yonglian.util.web.X5WebView;

/**
 * Binding for fragment_news_detail: title bar with back and more, the article (title, source line, author follow, H5 body with its progress bar) and its comment list under pull-to-refresh, and the comment bar (input two-way, send) shown while the article takes comments.
 */
public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final NestedScrollView mScrollView;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final X5WebView mWebView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final TextView tvComment;
    /**
     * Object properties are null until set; the subclass checks mInfo for null before reading from
     * it.
     */
    @Bindable
    protected NewsDetail mInfo;
    @Bindable
    protected String mSourceText;
    /**
     * Primitive properties start at 0 and false, so before any setter runs the count reads 0 and
     * comments count as disabled.
     */
    @Bindable
    protected int mCommentCount;
    @Bindable
    protected boolean mCommentEnabled;
    @Bindable
    protected String mComment;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;
    @Bindable
    protected int mPosition;

    /**
     * The eleven views are stored in argument order, and the subclass supplies them from slots 5
     * to 15. Fields of the same type, such as ivBack and ivMore, would silently swap if the order
     * changed.
     */
    protected FragmentNewsDetailBinding(final Object o, final View view, final int n, final RelativeLayout rlBar, final ImageView ivBack, final ImageView ivMore, final SmartRefreshLayout srl, final NestedScrollView mScrollView, final TextView tvFollow, final X5WebView mWebView, final ProgressBar progressBar, final RecyclerView rvComment, final EditText etComment, final TextView tvComment) {
        super(o, view, n);
        this.rlBar = rlBar;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.srl = srl;
        this.mScrollView = mScrollView;
        this.tvFollow = tvFollow;
        this.mWebView = mWebView;
        this.progressBar = progressBar;
        this.rvComment = rvComment;
        this.etComment = etComment;
        this.tvComment = tvComment;
    }

    /**
     * The subclass reacts only to the setter call itself. Changing fields inside a NewsDetail
     * after setting it updates no view until setInfo is called again.
     */
    public abstract void setInfo(@Nullable final NewsDetail p0);

    @Nullable
    public NewsDetail getInfo() {
        return this.mInfo;
    }

    public abstract void setSourceText(@Nullable final String p0);

    @Nullable
    public String getSourceText() {
        return this.mSourceText;
    }

    /**
     * Takes an int, so the subclass's setVariable must unbox its argument, and the value cannot be
     * null.
     */
    public abstract void setCommentCount(final int p0);

    public int getCommentCount() {
        return this.mCommentCount;
    }

    public abstract void setCommentEnabled(final boolean p0);

    public boolean getCommentEnabled() {
        return this.mCommentEnabled;
    }

    public abstract void setComment(@Nullable final String p0);

    @Nullable
    public String getComment() {
        return this.mComment;
    }

    public abstract void setTitle(@Nullable final String p0);

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setContent(@Nullable final String p0);

    @Nullable
    public String getContent() {
        return this.mContent;
    }

    public abstract void setPosition(final int p0);

    public int getPosition() {
        return this.mPosition;
    }
}
