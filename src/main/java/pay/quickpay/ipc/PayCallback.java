package pay.quickpay.ipc;

/** 支付回调 */
public interface PayCallback {
}
