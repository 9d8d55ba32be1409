/*
 * Concrete binding for an order list item that maps ten views, passes four of them to OrderBinding
 * and binds one Order. setOrder stores the order, sets bit 0x1 and requests a rebind, and the
 * constructor sets bit 0x2 for the first pass. executeBindings reads the order number, status
 * name, pay amount, product list and two integer codes. From these it writes four texts and sets
 * the visibility of four views from the status code and the cancel flag. The inherited orderNo,
 * orderStatus and orderPrice fields are driven only for visibility here, never given text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Order;
import com.telnevel.yonglian.base.OrderProduct;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderItemBinding extends OrderBinding  {
	public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only slot 9 is located through this id table; slots 0 to 8 do not appear in it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296931, 9);
    }
    // views
    public final LinearLayout layoutRoot;
    public final TextView orderNoView;
    public final TextView statusView;
    public final TextView countView;
    public final TextView amountView;
    public final LinearLayout cancelLayout;

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }
    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four superclass views are slots 9, 6, 8 and 7 in that argument order; the remaining
        // slots 0 to 5 go into this class's own fields below.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.orderNoView = (TextView) bindings[1];
        this.orderNoView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.countView = (TextView) bindings[3];
        this.countView.setTag(null);
        this.amountView = (TextView) bindings[4];
        this.amountView.setTag(null);
        this.cancelLayout = (LinearLayout) bindings[5];
        this.cancelLayout.setTag(null);
        this.orderNo.setTag(null);
        this.orderStatus.setTag(null);
        this.orderPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
    	if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1474, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                dirtyFlags = 2L;
            }
            requestRebind();
        }
    }

    public long dirtyFlags = -1L;

    // Reports whether bound values are still waiting to be applied to the views.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void setOrder(Order order) {
    	if (PatchProxy.proxy(new Object[]{order}, this, changeQuickRedirect, false, 1476, new Class[]{Order.class}, Void.TYPE).isSupported) return;
        // The PatchProxy check comes first, so a supported call leaves both the order field and
        // the flags untouched.
        this.order = order;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    // Pushes pending changes of the bound values to the views.
    @Override
    protected void executeBindings() {
        int orderIs_allow_cancel = 0;
    	if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1477, new Class[0], Void.TYPE).isSupported) return;
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing the flags under the lock means an order set during this pass
            // marks a new change instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Order order = this.order;
        List<OrderProduct> orderProductList = null;
        boolean boolOrderStatus30 = false;
        String orderStatusName = null;
        String orderPay_amount = null;
        String orderOrder_no = null;
        String orderProductListSize = null;
        boolean canCancel = false;
        boolean boolOrderStatus10 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            int orderOrder_status = 0;
            // read order
            if (order != null) {
                orderStatusName = order.getOrder_status_name();
                orderPay_amount = order.getPay_amount();
                orderIs_allow_cancel = order.is_allow_cancel();
                orderOrder_no = order.getOrder_no();
                orderProductList = order.getProduct_list();
                orderOrder_status = order.getOrder_status();
            }

            // Only an is_allow_cancel of exactly 1 counts as cancellable; the status code is
            // compared directly against 10 and 30.
            canCancel = orderIs_allow_cancel == 1;
            boolOrderStatus10 = orderOrder_status == 10;
            boolOrderStatus30 = orderOrder_status == 30;

                if (boolOrderStatus10) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }

            // an order without a product list counts as 0 items
            orderProductListSize = String.valueOf(orderProductList != null ? orderProductList.size() : 0);
        }
        boolean boolOrderStatus10Or30 = false;
        if ((dirtyFlags & 0x3L) != 0) {

                boolOrderStatus10Or30 = boolOrderStatus10 ? true : boolOrderStatus30;

                if (boolOrderStatus10Or30) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        // the action bar shows for status 10 or 30, or when the order may be cancelled
        boolean showActions = (dirtyFlags & 0x3L) != 0 ? (boolOrderStatus10Or30 ? true : canCancel) : false;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.orderNoView, orderOrder_no);
            TextViewBindingAdapter.setText(this.statusView, orderStatusName);
            TextViewBindingAdapter.setText(this.countView, orderProductListSize);
            TextViewBindingAdapter.setText(this.amountView, orderPay_amount);
            // Worked example: status 30, is_allow_cancel 0 and three products give countView "3",
            // pass true for cancelLayout and orderStatus, and pass false for orderNo and
            // orderPrice.
            ViewUtils.setVisible(this.cancelLayout, showActions);
            ViewUtils.setVisible(this.orderNo, canCancel);
            ViewUtils.setVisible(this.orderStatus, boolOrderStatus30);
            ViewUtils.setVisible(this.orderPrice, boolOrderStatus10);
        }
    }

}
