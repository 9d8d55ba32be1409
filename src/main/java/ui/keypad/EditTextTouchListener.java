/*
 * On a finger lift over a secure field, it focuses and clears that field, opens the keypad through
 * the manager and then makes the field current.
 */
package ui.keypad;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.chinaums.securitykeypad.SKEditText;

public final class EditTextTouchListener implements View.OnTouchListener {

    public final SKEditText editText;

    public EditTextTouchListener ( SKEditText editText ) {
        this.editText = editText;
    }

    @Override
    public final boolean onTouch ( View view, MotionEvent motionEvent )
    {
        final String s = "EditText view＝"+view ;
        if ( motionEvent.getAction () == MotionEvent.ACTION_UP )
        {
            view.requestFocus ();
            ((SKEditText) view).setText("");

            final String r = "mSecurityKeypad onTouch mSecurityKeypad＝" + editText.keypadManager ;

            editText.keypadManager.openKeypad( (Activity) editText.context );

            editText.keypadManager.selectEditText ( (SKEditText) view );
        }
        // Returning false leaves the event to the view's own touch handling, so normal processing
        // still runs after this listener.
        return false;
    }
}
