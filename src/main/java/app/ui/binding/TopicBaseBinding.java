/*
 * Abstract binding with no view fields and one public Topic variable; the abstract setTopic is
 * where a subclass moves it into the layout, while writing the field directly skips that step.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Topic;

public abstract class TopicBaseBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	// variables
  public Topic topic;

  public TopicBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTopic(Topic topic);

}
