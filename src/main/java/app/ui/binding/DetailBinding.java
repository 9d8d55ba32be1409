/*
 * Abstract data binding base for a detail layout. It holds a ConstraintLayout, two ImageViews, a
 * LinearLayout and two TextViews as final fields, plus three String values, description, subtitle
 * and title, whose setters a concrete subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class DetailBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final ConstraintLayout rootLayout;

  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final LinearLayout bottomLayout;

  public final TextView labelText;

  public String description;

  public final TextView valueText;

  public String subtitle;

  public String title;

  /**
   * Several parameters share a type, so the compiler will not catch two TextViews or two
   * ImageViews passed in swapped order; a caller must match this parameter order exactly.
   */
  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageLeft, ImageView imageRight,
      LinearLayout bottomLayout, TextView labelText, TextView subTitleText, TextView titleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.bottomLayout = bottomLayout;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setDescription(String description);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);
}
