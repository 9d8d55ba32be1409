/*
 * Coordinates secure password fields with the keypad activity and a native input buffer.
 * attachEditText registers a field with the native side, turns off the system soft keyboard for it
 * and installs touch and focus listeners; the field's position in editTexts is the buffer index
 * that selectEditText passes to native code. openKeypad initialises the native pad, registers a
 * local broadcast receiver once, starts SecurityKeypadActivity and sets the static passwordLength
 * that KeypadView checks. KeypadReceiver turns the keypad's broadcasts into field text updates and
 * listener callbacks, and unregisters itself on finish or cancel so the next openKeypad registers
 * again.
 */
package ui.keypad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chinaums.securitykeypad.NatvieHelper;
import com.chinaums.securitykeypad.SKEditText;
import com.chinaums.securitykeypad.SecurityKeypadActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public class SecurityKeypadManager {

    /**
     * KeypadView shares this value and finishes input once the native count equals it; openKeypad
     * overwrites it from the current field.
     */
    public static int passwordLength = 6;

    /**
     * Runs only for local broadcasts with the keypad action. Every branch requires a listener, so
     * when none is set the field text is not updated either.
     */
    public final class KeypadReceiver extends BroadcastReceiver {
        @SuppressLint("NewApi")
        @Override
        public final void onReceive (Context context, Intent intent)
        {
            if (intent.getAction().equals ("SecurityKeypad"))
            {
                final String action = intent.getExtras ().getString ("action_key");
                if ("click".equals (action) && listener != null)
                {
                    final int count = intent.getExtras ().getInt ("count_key");
                    listener.onClick (count);
                    final SKEditText edit = currentEditText;
                    if (edit != null)
                    {
                        // Shows the first count characters of displayChars in bold with the caret
                        // at the end; for example, a count of 3 shows the first three.
                        edit.setText (edit.displayChars, 0, count);
                        edit.getText ().setSpan (new StyleSpan (Typeface.BOLD), 0, edit.getText ().toString ().length (), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        edit.setSelection (count);
                    }
                }
                else if ("delete".equals (action) && listener != null)
                {
                    final int count = intent.getExtras ().getInt ("count_key");
                    listener.onDelete (count);
                    final SKEditText edit = currentEditText;
                    if (edit != null)
                    {
                        edit.setText (edit.displayChars, 0, count);
                        edit.getText ().setSpan (new StyleSpan (Typeface.BOLD), 0, edit.getText ().toString ().length (), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        edit.setSelection (count);
                    }
                }
                else if ("finish".equals (action) && listener != null)
                {
                    // Unregistering before notifying means a listener that reopens the keypad gets
                    // a fresh receiver, because openKeypad registers whenever broadcastManager is
                    // null.
                    unregisterReceiver ();
                    listener.onFinish();
                }
                else if ("cancle".equals (action) && listener != null)
                {
                    unregisterReceiver();
                    listener.onCancel();
                }

            }
        }
    }


    public KeypadListener listener = null;
    public Context context = null;
    public LocalBroadcastManager broadcastManager = null;
    public BroadcastReceiver keypadReceiver = null;
    public ArrayList<SKEditText> editTexts = new ArrayList<>();
    public SKEditText currentEditText = null;


// 生命周期管理

    public SecurityKeypadManager()
    {
        // Prepares the native buffers before any field is attached, and fills the shared
        // error-text map that KeypadErrors.showError reads.
        NatvieHelper.InitBuffer();

        KeypadErrors.errorMessages.put (4096, "密码键盘资源asset读取错误!");
        KeypadErrors.errorMessages.put (4097, "密码键盘资源asset读取错误!");
        KeypadErrors.errorMessages.put (4098, "密码键盘图片读取错误!");
        KeypadErrors.errorMessages.put (4099, "密码键盘图片创建错误!");
        KeypadErrors.errorMessages.put (4100, "密码键盘图片内存不足!");
        KeypadErrors.errorMessages.put (4352, "密码键盘图片索引错误!");
        KeypadErrors.errorMessages.put (4353, "密码键盘图片信息读取错误!");
        KeypadErrors.errorMessages.put (4354, "密码键盘图片格式错误!");
        KeypadErrors.errorMessages.put (4355, "密码键盘图片无法锁定!");
        KeypadErrors.errorMessages.put (4609, "密码键盘输入框切换错误!");
    }



// 供外部调用的一些公有方法

    public int attachEditText (SKEditText editText)
    {
        // A null field is ignored and reported as success (0); a -1 from native registration is
        // passed back and the field is left untouched.
        if (editText == null)
            return 0;

        final int nResult = NatvieHelper.AddSKEditText ();

        if (nResult == -1)
        {
            return -1;
        }

        final int width = editText.getWidth ();
        final int height = editText.getHeight ();

        editText.keypadManager = this;

        try
        {
            final Class< ? > cls = EditText.class;
            final Method method = cls.getMethod ( "setShowSoftInputOnFocus", boolean.class );
            method.setAccessible (true);
            method.invoke ( editText, false );
        }
        catch ( final Exception e )
        {
            e.printStackTrace ();
        }
        editText.setOnTouchListener ( new EditTextTouchListener ( editText ) );
        editText.setOnFocusChangeListener ( new EditTextFocusListener ( editText ) );
        editText.setLayerType ( View.LAYER_TYPE_SOFTWARE, null );
        // Appending after native registration makes this list position the index that
        // selectEditText later passes to native code.
        editTexts.add ( editText );
        return 0;
    }

    /**
     * Unregisters keypadReceiver, then clears both references so that openKeypad registers again.
     */
    public final void unregisterReceiver ()
    {
        if ( keypadReceiver != null && broadcastManager != null )
        {
            broadcastManager.unregisterReceiver ( keypadReceiver );
            broadcastManager = null;
            keypadReceiver = null;
        }
    }

    /**
     * Walks the activity thread's private activity records by reflection, takes the first one
     * whose paused flag is false, and finishes it only if it is a SecurityKeypadActivity. Any
     * reflection failure only prints a trace, and the receiver is unregistered in every case.
     */
    public void finishKeypadActivity (Activity activity)
    {
        Activity inactiveActivity = null;

        try
        {
            // 通过解析android.app.ActivityThread的变量mActivities获取Activity是否处于活动状态
            final Class< ? > activityThreadCls = Class.forName ("android.app.ActivityThread");
            final Method currentActivityThread = activityThreadCls.getMethod ("currentActivityThread");
            final Object currentActivityThreadObj = currentActivityThread.invoke(null);

            final Field mActivities = activityThreadCls.getDeclaredField("mActivities");
            mActivities.setAccessible(true);
            Map<Object, Object> mActivitiesObj = (Map<Object, Object>) mActivities.get(currentActivityThreadObj);
            for (Object activityRecordObj : mActivitiesObj.values())
            {
                {
                    final Class< ? > activityRecordCls = activityRecordObj.getClass();
                    final Field paused = activityRecordCls.getDeclaredField("paused");
                    paused.setAccessible(true);
                    if (paused.getBoolean(activityRecordObj))
                        continue;

                    final Field activityField = activityRecordCls.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activityObj = (Activity) activityField.get(activityRecordObj);
                    inactiveActivity = activityObj;
                    break;
                }
            }
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace ();
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace ();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace ();
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace ();
        }
        catch (NoSuchFieldException e)
        {
            e.printStackTrace ();
        }

        if (inactiveActivity != null)
        {
            if (inactiveActivity instanceof SecurityKeypadActivity)
            {
                inactiveActivity.finish();
            }
        }

        unregisterReceiver ();
    }



// 获取版本信息

    public String getVersion ()
    {
        // Converts the native version number to its decimal string form.
        return String.valueOf (NatvieHelper.GetVersion ());
    }



// 这里负责把密码键盘呼叫出来

    public void openKeypad (Activity activity)
    {
        if (activity != null)
        {
            context = activity;
            // A nonzero native result is toasted and stops the call before any receiver is
            // registered or the activity is started.
            int ret = NatvieHelper.InitPad (activity, activity.getAssets ());
            if (ret != 0)
            {
                KeypadErrors.showError (activity, ret);
                return;
            }

            // broadcastManager also serves as the registered flag: it is non-null only while the
            // receiver is registered, so repeated opens do not register twice.
            if ( broadcastManager == null )
            {
                broadcastManager = LocalBroadcastManager.getInstance(activity);
                keypadReceiver = new KeypadReceiver ();
                final IntentFilter filter = new IntentFilter();
                filter.addAction("SecurityKeypad");
                broadcastManager.registerReceiver(keypadReceiver, filter);
            }


            final Intent intent = new Intent(activity, SecurityKeypadActivity.class);
            activity.startActivity(intent);


            // With no field selected, the first attached field becomes current, and its password
            // length then becomes the count at which KeypadView finishes.
            if (currentEditText == null)
            {
                currentEditText = editTexts.get(0);
            }
            if (currentEditText != null)
            {
                passwordLength = currentEditText.getPasswordLength();
            }
        }
    }

    public void selectEditText (SKEditText editText)
    {
        // Makes the field current for receiver updates, then points the native buffer at the
        // field's position in editTexts; indexOf gives -1 for a field that was never attached. A
        // nonzero result is toasted using the context saved by openKeypad.
        currentEditText = editText;

        int idx = editTexts.size ();

        idx = editTexts.indexOf (editText);

        int nResult;
        nResult = NatvieHelper.SetCurrentPasswordBuffer (editTexts.indexOf (editText));
        if (nResult != 0)
        {
            KeypadErrors.showError (context, nResult);
        }
    }

}
