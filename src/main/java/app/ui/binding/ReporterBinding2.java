/*
 * Abstract data binding base with no view fields that carries one Reporter value and leaves
 * setReporter for a concrete subclass to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Reporter;

public abstract class ReporterBinding2 extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  public Reporter reporter;

  public ReporterBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReporter(Reporter reporter);
}
