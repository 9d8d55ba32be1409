/*
 * Abstract data binding for an order row: it holds a container and three text views resolved from
 * the inflated layout, and keeps the bound Order, which subclasses set through setOrder and
 * callers read back with getOrder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Order;

public abstract class OrderBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final LinearLayout container;

    public final TextView orderNo;

    public final TextView orderStatus;

    public final TextView orderPrice;

    protected Order order;

    public Order getOrder() { return order; }

    /**
     * The views arrive already resolved from the layout and are stored in final fields, so they
     * stay fixed for the life of the binding.
     */
    public OrderBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, TextView orderNo,
            TextView orderStatus, TextView orderPrice) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.orderPrice = orderPrice;
    }

    public abstract void setOrder(Order order);
}
