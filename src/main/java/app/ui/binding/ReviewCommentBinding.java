/*
 * Abstract binding base for a comment screen. It keeps the input field, send button, empty layout,
 * comment list, refresh layout and count view, plus two bound variables. A concrete subclass
 * supplies the views and implements both setters.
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
import com.telnevel.yonglian.base.Review;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ReviewCommentBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    // fields
    public final EditText inputEdit;
    public final ImageView sendButton;
    public final RelativeLayout emptyLayout;
    public final RecyclerView commentList;
    public final SmartRefreshLayout refreshLayout;
    public final TextView countView;
    // variables
    public String mKeyword;
    public Review mReview;

    public ReviewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputEdit, ImageView sendButton, RelativeLayout emptyLayout
        , RecyclerView commentList, SmartRefreshLayout refreshLayout, TextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.sendButton = sendButton;
        this.emptyLayout = emptyLayout;
        this.commentList = commentList;
        this.refreshLayout = refreshLayout;
        this.countView = countView;
    }

    /**
     * Each concrete binding decides how a new keyword, or in setReview a new review, reaches the
     * views.
     */
    public abstract void setKeyword(String Keyword);

    public abstract void setReview(Review Review);

}
