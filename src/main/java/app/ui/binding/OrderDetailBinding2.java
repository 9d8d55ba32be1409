/*
 * Binds one OrderDetail object to an order screen. setOrderDetail stores the object and raises a
 * dirty bit, and the data binding library later calls executeBindings. That pass reads every order
 * field once and writes texts and visibilities to the views. Dirty bits live in one long that is
 * guarded by the binding's own lock, and each setter and pass takes that lock only to touch the
 * flags. Order status and the cancel value decide the visibility of the refund layout and of three
 * superclass views. When PatchProxy reports a call as handled, the method body is skipped.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.OrderDetail;
import app.util.StringUtils;
import com.telnevel.yonglian.binding.BindingAdapters;
import app.binding.ViewUtils;

public class OrderDetailBinding2 extends OrderDetailBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final TextView orderNoText;

  public final TextView buyerNameText;

  public final LinearLayout rootLayout2;

  public final LinearLayout refundLayout;

  public final TextView statusText;

  public final TextView payAmountText;

  public final TextView payTypeText;

  public final TextView createTimeText;

  public final TextView addressText;

  public final TextView buyerInfoText;

  public final TextView productAmountText;

  public final TextView freightText;
  // 0x1L: order detail changed, 0x2L: full rebind
  public long dirtyFlags = 0xffffffffffffffffL;
  // layout ids of views without bindings, mapped to their binding index
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
        viewIds.put(2131296464, 15);
        viewIds.put(2131296739, 16);
        viewIds.put(2131297435, 17);
        viewIds.put(2131296931, 18);
    }

  public OrderDetailBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 19-slot array; slots 15 to 18 come from the viewIds map and the rest are
    // cast by index below, so a view of another type at any of these slots fails its cast with a
    // ClassCastException.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, viewIds));
  }

  private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the views at slots 15, 16, 18, 12, 17, 14 and 13 in its own
    // parameter order; titleView, priceView and dateView, used below, are superclass fields.
    super(bindingComponent, root, 0,(ConstraintLayout) bindings[15],
                (ImageView) bindings[16],(LinearLayout) bindings[18],
                (TextView) bindings[12],
                (TextView) bindings[17],
                (TextView) bindings[14],
                (TextView) bindings[13]
        );
    this.rootLayout2 = (LinearLayout) bindings[0];
    // Each bound view's tag is reset to null right after mapBindings has located it.
    this.rootLayout2.setTag(null);
    this.orderNoText = (TextView) bindings[1];
    this.orderNoText.setTag(null);
    this.buyerNameText = (TextView) bindings[10];
    this.buyerNameText.setTag(null);
    this.refundLayout = (LinearLayout) bindings[11];
    this.refundLayout.setTag(null);
    this.statusText = (TextView) bindings[2];
    this.statusText.setTag(null);
    this.payAmountText = (TextView) bindings[3];
    this.payAmountText.setTag(null);
    this.payTypeText = (TextView) bindings[4];
    this.payTypeText.setTag(null);
    this.createTimeText = (TextView) bindings[5];
    this.createTimeText.setTag(null);
    this.addressText = (TextView) bindings[6];
    this.addressText.setTag(null);
    this.buyerInfoText = (TextView) bindings[7];
    this.buyerInfoText.setTag(null);
    this.productAmountText = (TextView) bindings[8];
    this.productAmountText.setTag(null);
    this.freightText = (TextView) bindings[9];
    this.freightText.setTag(null);
    this.titleView.setTag(null);
    this.priceView.setTag(null);
    this.dateView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 925, new Class[0], Void.TYPE).isSupported) {
      synchronized (this) {
        // Bit 0x2 alone passes the 0x3 mask in executeBindings, so the first pass runs the full
        // update even before setOrderDetail is called.
        dirtyFlags = 0x2L;
      }
      requestRebind();
    }
  }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 928, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flags are copied and cleared in one locked step. A setter that runs while views are
        // being written raises its bit on the cleared field and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one object even if setOrderDetail
        // replaces it meanwhile.
        OrderDetail orderDetail = this.orderDetail;
        java.lang.String orderDetailPayTypeName = null;
        java.lang.String orderDetailBuyerName = null;
        java.lang.String orderDetailProductAmount = null;
        java.lang.String orderDetailPayAmount = null;
        int isCancel = 0;
        java.lang.String orderDetailBuyerPhone = null;
        java.lang.String orderDetailFreightAmount = null;
        java.lang.String orderDetailBuyerAddress = null;
        int orderDetailOrderStatus = 0;
        java.lang.String orderDetailCreatetime = null;
        java.lang.String orderDetailOrderStatusName = null;
        java.lang.String orderDetailOrderNo = null;
        java.lang.String orderDetailScoreAmount = null;
        java.lang.String buyerNameWithSpace = null;
        java.lang.String buyerInfo = null;
        boolean orderDetailOrderStatus30 = false;
        boolean orderDetailOrderStatus10 = false;
        boolean orderDetailOrderStatus30OrderD = false;
        boolean orderDetailIsCancel = false;
        boolean orderDetailIsCancelOrOrderDetai = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null orderDetail, every string stays null and both status and isCancel
                // stay 0, so every status test below is false and setVisible receives false for
                // the refund layout and for all three superclass views.
                if (orderDetail != null) {
                    // read orderDetail.pay_type_name
                    orderDetailPayTypeName = orderDetail.getPay_type_name();
                    // read orderDetail.buyer_name
                    orderDetailBuyerName = orderDetail.getBuyer_name();
                    // read orderDetail.product_amount
                    orderDetailProductAmount = orderDetail.getProduct_amount();
                    // read orderDetail.pay_amount
                    orderDetailPayAmount = orderDetail.getPay_amount();
                    // read orderDetail.is_allow_cancel()
                    isCancel = orderDetail.is_allow_cancel();
                    // read orderDetail.buyer_phone
                    orderDetailBuyerPhone = orderDetail.getBuyer_phone();
                    // read orderDetail.freight_amount
                    orderDetailFreightAmount = orderDetail.getFreight_amount();
                    // read orderDetail.buyer_address
                    orderDetailBuyerAddress = orderDetail.getBuyer_address();
                    // read orderDetail.order_status
                    orderDetailOrderStatus = orderDetail.getOrder_status();
                    // read orderDetail.createtime
                    orderDetailCreatetime = orderDetail.getCreatetime();
                    // read orderDetail.order_status_name
                    orderDetailOrderStatusName = orderDetail.getOrder_status_name();
                    // read orderDetail.order_no
                    orderDetailOrderNo = orderDetail.getOrder_no();
                    // read orderDetail.score_amount
                    orderDetailScoreAmount = orderDetail.getScore_amount();
                }
            // buyer name followed by a space
            buyerNameWithSpace = StringUtils.concatChar(orderDetailBuyerName, ' ');
                    //read isCancel == 1
                    orderDetailIsCancel = isCancel == 1;
                    //read orderDetailOrderStatus == 30
                    orderDetailOrderStatus30 = orderDetailOrderStatus == 30;
                    //read orderDetailOrderStatus == 10
                    orderDetailOrderStatus10 = orderDetailOrderStatus == 10;

            // branch flags; only the 0x3L bits are checked afterwards
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailOrderStatus10) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

                // buyer name and phone
                buyerInfo = StringUtils.concatStrings(buyerNameWithSpace, orderDetailBuyerPhone);
        }
        // Example: order_status 10 makes orderDetailOrderStatus10 true and the combined flag true;
        // status 30 makes it true through the second operand; status 20 gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            // status 10 or 30
            orderDetailOrderStatus30OrderD = orderDetailOrderStatus10 ? true : orderDetailOrderStatus30;
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderDetailOrderStatus30OrderD) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: with status 20 and is_allow_cancel() returning 1, the status check gives false,
        // so the result falls to orderDetailIsCancel, which is true, and refundLayout gets true.
        if ((dirtyFlags & 0x3L) != 0) {
            // status 10 or 30, or cancelling allowed
            orderDetailIsCancelOrOrderDetai = orderDetailOrderStatus30OrderD ? true : orderDetailIsCancel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Every view is written on each pass that passes the mask, since this binding has
                // only one data bit and the full-rebind bit, with no finer split.
                BindingAdapters.setText(this.orderNoText, orderDetailOrderNo);
                BindingAdapters.setText(this.buyerNameText, orderDetailScoreAmount);
                ViewUtils.setVisible(this.refundLayout, orderDetailIsCancelOrOrderDetai);
                BindingAdapters.setText(this.statusText, orderDetailOrderStatusName);
                BindingAdapters.setText(this.payAmountText, orderDetailPayAmount);
                BindingAdapters.setText(this.payTypeText, orderDetailPayTypeName);
                BindingAdapters.setText(this.createTimeText, orderDetailCreatetime);
                BindingAdapters.setText(this.addressText, orderDetailBuyerAddress);
                BindingAdapters.setText(this.buyerInfoText, buyerInfo);
                BindingAdapters.setText(this.productAmountText, orderDetailProductAmount);
                BindingAdapters.setText(this.freightText, orderDetailFreightAmount);
            // Only an is_allow_cancel() value of exactly 1 yields true here; any other number,
            // such as 2, yields false.
            ViewUtils.setVisible(this.titleView, orderDetailIsCancel);
            ViewUtils.setVisible(this.priceView, orderDetailOrderStatus30);
            // With status 10, dateView gets true and priceView false; with status 30 it is the
            // reverse; any other status gives both false.
            ViewUtils.setVisible(this.dateView, orderDetailOrderStatus10);
        }
    }

    /**
     * The field is assigned before the bit is raised, so the pass that requestRebind schedules
     * reads the new object; the views update in that later pass, not during this call.
     */
    @Override
    public void setOrderDetail(OrderDetail OrderDetail) {
        if (PatchProxy.proxy(new Object[]{OrderDetail}, this, changeQuickRedirect, false, 927, new Class[]{com.telnevel.yonglian.base.OrderDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        this.orderDetail = OrderDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
}
