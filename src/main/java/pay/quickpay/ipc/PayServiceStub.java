/*
 * Receives binder calls for the quick-pay service interface and hands each request bundle to the
 * enclosing service object. onTransact first answers the descriptor query, then decodes two call
 * codes: each checks the interface token, reads a presence flag and an optional Bundle, then the
 * caller's result listener binder. The bundle is tagged with a function code (1000 for pay, 1001
 * for query) and passed on, and the listener is stored in the service's shared field a. Because
 * the stub casts itself to QuickPayService$a, any other subclass would fail these calls with a
 * ClassCastException.
 */
package pay.quickpay.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.chinaums.pppay.quickpay.service.QuickPayService;
import com.chinaums.pppay.quickpay.service.QuickPayService$a;

public abstract class PayServiceStub extends Binder implements IInterface {

    public PayServiceStub() {
        // Registering the descriptor lets queryLocalInterface return this object itself to callers
        // in the same process.
        this.attachInterface(this, "com.chinaums.pppay.quickpay.service.IUmsQuickPayService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel data, Parcel reply, int j) throws RemoteException {
        switch (i) {
            // INTERFACE_TRANSACTION is the platform's descriptor query; replying with the name
            // lets a client confirm which interface it reached.
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.chinaums.pppay.quickpay.service.IUmsQuickPayService");
                return true;
            }
        }

        Bundle bundle;
        ResultListener mListener;
        switch (i) {
            case TRANSACTION_handlePayRequest: {
                // Throws SecurityException when the caller's token differs from this descriptor,
                // so nothing is read from a mismatched client.
                data.enforceInterface("com.chinaums.pppay.quickpay.service.IUmsQuickPayService");
                // The writer puts 1 before a parceled Bundle and 0 for null, and this order of
                // reads must match it exactly.
                if (0 != data.readInt()) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                } else {
                    bundle = null;
                }

                mListener = ResultListener.Stub.asInterface(data.readStrongBinder());
                QuickPayService$a aThis = (QuickPayService$a) this;

                // A null bundle skips dispatch, but the listener below is still stored.
                if (bundle != null) {
                    bundle.putInt("functioncode", 1000);
                    QuickPayService.a(aThis.this$0, bundle);
                }

                // Both call codes write this same field, so a later pay or query call replaces the
                // listener set by an earlier one.
                aThis.this$0.a = mListener;
                return true;
            }
            case TRANSACTION_handleQueryRequest: {
                data.enforceInterface("com.chinaums.pppay.quickpay.service.IUmsQuickPayService");
                if (0 != data.readInt()) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                } else {
                    bundle = null;
                }

                mListener = ResultListener.Stub.asInterface(data.readStrongBinder());
                QuickPayService$a aThis = (QuickPayService$a) this;

                if (bundle != null) {
                    // Same flow as a pay request, but tagged 1001 and routed through
                    // QuickPayService.b.
                    bundle.putInt("functioncode", 1001);
                    QuickPayService.b(aThis.this$0, bundle);
                }

                aThis.this$0.a = mListener;
                return true;
            }
        }

        // Unrecognised codes go to Binder's default handling.
        return super.onTransact(i, data, reply, j);
    }

    /** 事务识别值从1开始 */
    static final int TRANSACTION_handlePayRequest = IBinder.FIRST_CALL_TRANSACTION + 0;
    /**
     * FIRST_CALL_TRANSACTION is 1, so pay is code 1 and query is code 2; the client proxy must
     * send the same values.
     */
    static final int TRANSACTION_handleQueryRequest = IBinder.FIRST_CALL_TRANSACTION + 1;
}
