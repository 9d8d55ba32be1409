/*
 * Abstract binding for a detail screen combining an X5WebView and progress bar with a comment list
 * in a SmartRefreshLayout, a comment input, author views and a NestedScrollView. It carries three
 * variables, comment text, comment count and an Eltevan, whose setters are left abstract; the
 * getters here only return the backing fields, so they show what was last stored there by a
 * subclass setter or by direct assignment.
 */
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

public abstract class WebDetailBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EditText etComment;
    public final ImageView avatar;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final RecyclerView rvComment;
    public final SmartRefreshLayout srl;
    public final TextView tvApply;
    public final TextView tvComment;
    public final TextView userName;
    public final TextView tvFollow;
    public final X5WebView webView;
    /**
     * The three variable fields are public and hold null, 0 and null until something sets them.
     */
    public String mComment;
    public int mCommentCount;
    public Eltevan mEltevan;

    /**
     * The eleven views are copied into final fields in parameter order, with no checks.
     */
    public WebDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etComment, ImageView avatar, NestedScrollView scrollView, ProgressBar progressBar, RecyclerView rvComment, SmartRefreshLayout srl, TextView tvApply, TextView tvComment, TextView userName, TextView tvFollow, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.avatar = avatar;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.rvComment = rvComment;
        this.srl = srl;
        this.tvApply = tvApply;
        this.tvComment = tvComment;
        this.userName = userName;
        this.tvFollow = tvFollow;
        this.webView = webView;
    }

    public abstract void setComment(String title);

    public abstract void setCommentCount(int status);

    public abstract void setEltevan(Eltevan eltevan);

    public String getComment() {
        return mComment;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public Eltevan getEltevan() {
        return mEltevan;
    }
}
