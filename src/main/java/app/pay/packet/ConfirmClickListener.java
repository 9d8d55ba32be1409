/*
 * Dialog button handler that flags the owning UpdateFactory's download thread as cancelled,
 * dismisses the dialog, and then resets the shared PaymentManager.
 */
package app.pay.packet;

import android.content.DialogInterface;

import app.pay.net.PaymentManager;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final UpdateFactory owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.downloadThread.cancelled = true;
        dialog.dismiss();
        PaymentManager.getInstance().reset();
    }

    public ConfirmClickListener(UpdateFactory appUpdater) {
        this.owner = appUpdater;
    }
}
