/*
 * Click wrapper for a confirm dialog button: it hands the stored Button, not the clicked view, to
 * the optional listener, and then cancels the dialog in every case.
 */
package app.pay.packet;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

public final class RightButtonClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final Button button;
    public final Dialog dialog;

    public RightButtonClickListener(View.OnClickListener listener, Button button, Dialog dialog) {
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
