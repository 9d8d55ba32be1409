// Stand-in for the ChinaUMS pay SDK's QuickPayService (billing host, not served): the service a merchant app binds to
// for quick pay. No payment is made here: a pay or query request is answered "cancel", and a result the plugin's
// screens send in ("pay_result") goes on to the listener. Member names are the SDK's.
package com.chinaums.pppay.quickpay.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import pay.quickpay.ipc.PayCallback;
import pay.quickpay.ipc.ResultListener;

public class QuickPayService extends Service {
    /** The merchant app's result listener. */
    public ResultListener a;
    public c b_3;
    public PayCallback d;

    /** A pay request (function code 1000). */
    public static void a(QuickPayService service, Bundle request) {
        service.c(request);
    }

    /** A query request (function code 1001). */
    public static void b(QuickPayService service, Bundle request) {
        service.c(request);
    }

    public void c(Bundle request) {
        Bundle result = new Bundle();
        result.putString("resultStatus", "cancel");
        result.putString("resultInfo", "用户取消支付");
        deliver(result);
    }

    private void deliver(Bundle result) {
        if (a != null) {
            try {
                a.notifyResult(result);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle result = intent == null ? null : intent.getBundleExtra("pay_result");
        if (result != null) {
            deliver(result);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new b(this);
    }

    /** The binder a caller in this process gets. */
    public static class b extends QuickPayService$a {
        public b(QuickPayService service) {
            this$0 = service;
        }
    }

    /** What the service calls back on the binding side. */
    public interface c {
    }
}
