/*
 * Abstract data binding base for a layout with one TextView, counterText, and three bindable
 * values, count, label and limit, whose setters a concrete subclass implements to decide how each
 * value reaches the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class CounterBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final TextView counterText;

  public Integer count;

  public String label;

  public Integer limit;

  public CounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterText = counterText;
  }

  public abstract void setCount(Integer count);

  public abstract void setLabel(String label);

  public abstract void setLimit(Integer limit);
}
