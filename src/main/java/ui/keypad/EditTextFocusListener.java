/*
 * When a registered field gains focus, it asks the manager of the field given at construction to
 * make the focused view current; losing focus does nothing.
 */
package ui.keypad;

import android.view.View;

import com.chinaums.securitykeypad.SKEditText;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final SKEditText editText;

    public EditTextFocusListener ( SKEditText editText ) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange ( View view, boolean hasFocus )
    {
        if ( hasFocus )
        {
            editText.keypadManager.selectEditText ( (SKEditText) view );
        }
    }
}
