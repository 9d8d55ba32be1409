/*
 * Callback base for one payment request. Subclasses must implement onResult to handle the
 * response. They may override showError and showTimeout, which by default only show a toast.
 */
package pay.net;

import android.content.Context;

import com.chinaums.pppay.R;

import app.pay.model.JsonParcelModel;
import app.pay.packet.DialogHelper;

public abstract class PayHandler {

    public abstract void onResult(final Context ctx, final JsonParcelModel resp);

    /**
     * The default implementation shows the given message.
     */
    public void showError(final Context ctx, final String method,
                          final String message, final JsonParcelModel resp) {
        // method and resp are ignored here; only message reaches the toast.
        DialogHelper.showToast(ctx, message);
    }

    /**
     * The default implementation shows the connect-timeout message.
     */
    public void showTimeout(final Context ctx) {
        DialogHelper.showToast(
            ctx,
            ctx.getResources().getString(R.string.connect_timeout));
    }
}
