/*
 * Abstract data binding base with no view fields that holds one SimpleTopic value and leaves
 * setTopic for a concrete subclass to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.SimpleTopic;

public abstract class TopicBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  public SimpleTopic topic;

  public TopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTopic(SimpleTopic topic);
}
