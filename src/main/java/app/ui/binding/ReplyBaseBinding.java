/*
 * Abstract binding with no views of its own and a single Reply variable, readable through getReply
 * and set only through the abstract setReply that a subclass provides.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Reply;

public abstract class ReplyBaseBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	// variables
  protected Reply reply;
  public Reply getReply() { return reply; }

  public ReplyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReply(Reply reply);

}
