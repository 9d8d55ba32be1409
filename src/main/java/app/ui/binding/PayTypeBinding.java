/*
 * Serves as a base for bindings of a PayType. The constructor passes the first three arguments to
 * ViewDataBinding and stores the given ImageView as the final iconView. Subclasses implement
 * setPayType for the public mPayType field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.PayType;

public abstract class PayTypeBinding extends ViewDataBinding {
      public static  ChangeQuickRedirect changeQuickRedirect;

    public final ImageView iconView;
  public PayType mPayType;

    public PayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
  public abstract void setPayType(PayType payType);
}
