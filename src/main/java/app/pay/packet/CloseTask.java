/*
 * A Task whose execute call resets the shared PaymentManager singleton.
 */
package app.pay.packet;

import app.pay.net.PaymentManager;

public class CloseTask implements Task {
    @Override
    public void execute() {
        PaymentManager.getInstance().reset();
    }

    public CloseTask(UpdateFactory appUpdater) {
    }
}
