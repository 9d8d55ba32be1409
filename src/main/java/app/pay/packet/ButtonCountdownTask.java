/*
 * Runs one countdown tick for a TimerButton each time the timer fires, and makes every view change
 * through the button's handler. While count is zero or more, it shows the count plus a suffix
 * string in gray, disables the button and lowers count. Once count is below zero, it restores the
 * default text, the orange color and the enabled state.
 */
package app.pay.packet;

import com.chinaums.pppay.R;
import com.chinaums.pppay.util.TimerButton;

import java.util.TimerTask;

public class ButtonCountdownTask extends TimerTask {
    public final TimerButton button;

    public ButtonCountdownTask(TimerButton btn) {
        this.button = btn;
    }

    @Override
    public void run() {
        final TimerButton btn = this.button;
        if (btn.count < 0) {
            btn.handler.post(new Runnable() {
                public void run() {
                    button.setText(button.defaultText);
                    TimerButton timerButton = button;
                    timerButton.setTextColor(timerButton.getResources().getColor(R.color.orange_ea5a18));
                    button.setEnabled(true);
                }
            });
            return;
        }
        final String msg = btn.count + btn.getContext().getResources().getString(R.string.timer_count_down_str_tail);
        btn.handler.post(new Runnable() {
            public void run() {
                button.setText(msg);
                TimerButton timerButton = button;
                timerButton.setTextColor(timerButton.getResources().getColor(R.color.public_color_textcolor_gray));
                button.setEnabled(false);
            }
        });
        // The decrement runs after the post, so the queued text keeps the old value: a count of 3
        // shows 3 and leaves count at 2.
        this.button.count--;
    }
}
