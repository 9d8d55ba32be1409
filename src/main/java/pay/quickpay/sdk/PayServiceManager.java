/*
 * Keeps one process-wide link to the local QuickPayService. bind starts and binds the service;
 * when the connection comes up, the binder is cast to QuickPayService.b and kept in service, and a
 * ConnectionCallback is stored in the service's b_3 field. service stays null until then and
 * returns to null on disconnect, so callers check it before sending requests.
 */
package pay.quickpay.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.chinaums.pppay.quickpay.service.QuickPayService;

/**
 * app与支付服务连接的管理类（单例）
 */
public class PayServiceManager {
    public static PayServiceManager instance;

    /**
     * Synchronized, so two threads calling it first cannot both create an instance.
     */
    public static synchronized PayServiceManager getInstance() {
        if (instance == null) {
            instance = new PayServiceManager();
        }
        return instance;
    }

    public ServiceConnection connection;
    /** 外部可直接使用该对象发送请求。 */
    public QuickPayService.b service;

    public void bind(Context context) {
        Intent intent = new Intent(context, QuickPayService.class);
        connection = new PayConnection(this);
        // BIND_AUTO_CREATE starts the service if needed; the binder arrives later in
        // onServiceConnected, not when this returns. Each call builds a new connection and
        // overwrites the stored reference.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    // 与 QuickPayService 的连接
    public class PayConnection implements ServiceConnection {
        public final PayServiceManager manager;

        public PayConnection(PayServiceManager manager) {
            this.manager = manager;
        }

        @Override
        public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
            // The cast only succeeds when the service runs in this process and hands back its
            // QuickPayService.b object directly, not a remote proxy.
            manager.service = (QuickPayService.b) ibinder;

            ConnectionCallback callback = new ConnectionCallback(this);

            // 持有回调
            manager.service.this$0.b_3 = callback;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentname) {
            // Clearing this makes the next type "03" request start a new bind.
            manager.service = null;
        }

        public class ConnectionCallback implements QuickPayService.c {
            public final PayConnection connection;

            public ConnectionCallback(PayConnection connection) {
                this.connection = connection;
            }
        }
    }

}
