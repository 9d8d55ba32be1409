/*
 * Declares the views of a reporter layout, the bound reporter variable and an abstract setReporter
 * for a concrete subclass to implement. The constructor stores three of its view arguments in
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.LittleReporter;

public abstract class ReporterBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  // views
  public final android.widget.ImageView iconView;
  public final android.widget.RelativeLayout rlBar;
  public final android.widget.TextView titleView;
  // variables
  public LittleReporter reporter;

  public ReporterBinding(Object bindingComponent, View root,
      int localFieldCount, android.widget.ImageView iconView,
      android.widget.ImageView reporterIncludeImgProfilePhoto,
      android.widget.ImageView reporterIncludeTxtName,
      android.widget.RelativeLayout containerLayout, android.widget.TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    // rlBar is filled from the containerLayout argument.
    this.rlBar = containerLayout;
    this.titleView = titleView;
  }

  public abstract void setReporter(LittleReporter reporter);

}
