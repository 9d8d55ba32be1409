/*
 * Serves as a base for bindings of a Label plus a selected flag. It declares both as public fields
 * and leaves their setters abstract, while the constructor passes its arguments unchanged to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Label;

public abstract class LabelBinding3 extends ViewDataBinding {
      public static  ChangeQuickRedirect changeQuickRedirect;

  public boolean mSelected;
  public Label mLabel;

    public LabelBinding3(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
  public abstract void setSelected(boolean selected);
  public abstract void setLabel(Label label);
}
