/*
 * Abstract binding for a topic list screen that keeps an image, a RecyclerView and a
 * SmartRefreshLayout, and binds one Topic through the abstract setTopic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Topic;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TopicListBaseBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final ImageView ivImage;
  public final RecyclerView rvTopic;
  public final SmartRefreshLayout srl;
  // variables
  public Topic topic;

  /**
   * Parameter names differ from the fields: backImage is stored as ivImage, recyclerView as
   * rvTopic and refreshLayout as srl.
   */
  public TopicListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backImage
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = backImage;
    this.rvTopic = recyclerView;
    this.srl = refreshLayout;
  }

  public abstract void setTopic(Topic topic);

}
