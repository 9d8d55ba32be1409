/*
 * Abstract data-binding base for a screen with back, share and more images, a content layout, a
 * RecyclerView and a SmartRefreshLayout, plus a Topic field. The constructor forwards the binding
 * component, root and local-field count to ViewDataBinding and keeps the six views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Topic;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TopicBinding3 extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView backImage;
    public final ImageView shareImage;
    public final ImageView moreImage;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public Topic mTopic;

    /**
     * The views arrive already cast, from a subclass that maps them out of the layout, and are
     * stored unchanged in final fields.
     */
    public TopicBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, ImageView shareImage, ImageView moreImage
        , RelativeLayout contentLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.moreImage = moreImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    /**
     * Left for a subclass to implement; nothing in this class reads mTopic.
     */
    public abstract void setTopic(Topic topic);

}
