// Stand-in for the ChinaUMS pay SDK's QuickPayService$a (billing host, not served): the service's IUmsQuickPayService
// binder, on the plugin's own stub; this$0 is the service it belongs to.
package com.chinaums.pppay.quickpay.service;

import pay.quickpay.ipc.PayServiceStub;

public class QuickPayService$a extends PayServiceStub {
    public QuickPayService this$0;
}
