/*
 * Shows a short toast for a numeric error code, looking its text up in a shared map that the
 * SecurityKeypadManager constructor fills.
 */
package ui.keypad;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

public final class KeypadErrors {

    public static HashMap<Integer, String> errorMessages = new HashMap<> ();

    public static void showError (Context context, int originalMessage)
    {
        if (context == null)
            return;

        String message = KeypadErrors.errorMessages.get (originalMessage);
        // Missing or empty entries fall back to a generic text, and the code is appended in
        // parentheses either way.
        if (message == null || message.equals (""))
            message = "未知错误";
        final String s = message + " (" + originalMessage + ")";

        Toast.makeText (context, s, Toast.LENGTH_SHORT).show ();
    }
}
