/*
 * Base binding for a news review screen. It holds a text input with a send icon, a refreshable
 * review list and an empty-state text view, plus abstract setters for a NewsReview model and a
 * content string.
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
import com.telnevel.yonglian.base.NewsReview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NewsReviewBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;public NewsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputEdit
        , ImageView sendIcon
        , RelativeLayout inputLayout
        , RecyclerView reviewList
        , SmartRefreshLayout refreshLayout
        , TextView emptyView) {
        // Views are stored exactly in argument order, so callers must pass them as declared:
        // input, send icon, input layout, list, refresh layout, empty view.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.sendIcon = sendIcon;
        this.inputLayout = inputLayout;
        this.reviewList = reviewList;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }
    public final EditText inputEdit;
    public final ImageView sendIcon;
    public final RelativeLayout inputLayout;
    public final RecyclerView reviewList;
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyView;

    public NewsReview mNewsReview;
    public abstract void setNewsReview(NewsReview newsReview);
    public String mContent;
    public abstract void setContent(String content);
}
