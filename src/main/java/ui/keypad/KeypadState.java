/*
 * Static holder for a shared activity and preferences; every field is public and starts null.
 */
package ui.keypad;

import android.app.Activity;
import android.content.SharedPreferences;

public final class KeypadState {

    public static KeypadState instance;


    public Activity activity;
    public SharedPreferences preferences;

}
