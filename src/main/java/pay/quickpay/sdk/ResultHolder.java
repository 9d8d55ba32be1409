/*
 * Holds a payment result callback; the constructor takes a context but keeps nothing from it.
 */
package pay.quickpay.sdk;

import android.content.Context;

public class ResultHolder {

    public PayResultCallback listener;

    public ResultHolder(Context context) {
    }

}
