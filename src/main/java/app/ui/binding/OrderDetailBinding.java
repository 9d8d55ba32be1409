/*
 * Declares the view fields and the orderDetail variable for an order detail layout. A concrete
 * subclass supplies the views through the constructor and implements setOrderDetail to push the
 * bound order into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.OrderDetail;

public abstract class OrderDetailBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.ImageView statusIcon;
  public final android.widget.LinearLayout detailLayout;
  public final android.widget.TextView titleView;
  public final android.widget.TextView priceView;
  public final android.widget.TextView dateView;
  // variables
  public OrderDetail orderDetail;

  public OrderDetailBinding(Object bindingComponent,
      View root, int localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ImageView statusIcon, android.widget.LinearLayout detailLayout,
      android.widget.TextView titleView, android.widget.TextView textStatus,
      android.widget.TextView priceView, android.widget.TextView dateView) {
    // localFieldCount is passed on to ViewDataBinding, which uses it for the number of observable
    // fields this binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.statusIcon = statusIcon;
    this.detailLayout = detailLayout;
    this.titleView = titleView;
    this.priceView = priceView;
    this.dateView = dateView;
  }

  /**
   * Implementations are expected to store the order and schedule a rebind, as the setters in the
   * concrete bindings of this package do.
   */
  public abstract void setOrderDetail(OrderDetail orderDetail);

}
