/*
 * Declares the one-way result callback that the service side invokes with a Bundle, together with
 * its binder glue. Stub.asInterface turns a received IBinder into a ResultListener: a local object
 * registered under the descriptor is returned as is, otherwise Proxy2 wraps the remote binder.
 * Proxy2.notifyResult writes the token, a null flag and the bundle, fires a one-way transaction
 * and releases the parcel.
 */
package pay.quickpay.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 对应 IUmsQuickPayResultListener 接口的 IPC 实现
 */
public interface ResultListener extends IInterface {
    /**
     * The bundle may be null; through the proxy the call returns without waiting for the receiver.
     */
    void notifyResult(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements ResultListener {

        public static ResultListener asInterface(IBinder obj) {
            // A null binder yields a null listener, so callers must check before use.
            if (obj == null) {
                return null;
            }
            // The instanceof check guards against a different interface registered under the same
            // descriptor name.
            IInterface iin = obj.queryLocalInterface("com.chinaums.pppay.quickpay.service.IUmsQuickPayResultListener");
            if ((iin != null) && ((iin instanceof ResultListener))) {
                return (ResultListener) iin;
            }
            return new Proxy2(obj);
        }

        public static class Proxy2 implements ResultListener {
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void notifyResult(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.chinaums.pppay.quickpay.service.IUmsQuickPayResultListener");
                    if (bundle != null) {
                        // Flag 1 followed by the bundle, or only 0, matching how the receiving
                        // side reads a nullable Bundle.
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY makes the call asynchronous, which is why no reply parcel is
                    // passed and nothing is read back.
                    mRemote.transact(Stub.TRANSACTION_notifyResult, _data, null, FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Evaluates to 1; the receiving stub must use the same code.
     */
    int TRANSACTION_notifyResult = IBinder.FIRST_CALL_TRANSACTION + 0;
}
