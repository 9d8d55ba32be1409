// Stand-in for ChinaUMS UnifyPay's UnifyPayRequest (billing host, not served): the channel ("01" WeChat, "02" Alipay) and the order data.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
