/*
 * Click wrapper for a confirm dialog button: it passes the stored Button, not the clicked view, to
 * the optional listener, then cancels the dialog whether or not a listener was given.
 */
package app.pay.packet;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

public final class LeftButtonClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final Button button;
    public final Dialog dialog;

    public LeftButtonClickListener(View.OnClickListener listener, Button button, Dialog dialog) {
        this.listener = listener;
        this.button = button;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.listener != null) {
            this.listener.onClick(this.button);
        }
        this.dialog.cancel();
    }
}
