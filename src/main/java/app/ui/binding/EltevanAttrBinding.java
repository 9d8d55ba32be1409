/*
 * Serves as a base for bindings that hold an EltevanAttr. It adds only the public eltevanAttr
 * field and passes every constructor argument straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.EltevanAttr;

// a basic class for eltevan attr
public abstract class EltevanAttrBinding extends ViewDataBinding {
      public static  ChangeQuickRedirect changeQuickRedirect;

    public EltevanAttr eltevanAttr;

    public EltevanAttrBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
