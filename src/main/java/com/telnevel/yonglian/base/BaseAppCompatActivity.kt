/*
 * Gives every activity a shared base. onCreate stores the activity as context and reports the
 * start to the push agent. setStatusBar colours and flags the status bar. getSpf and setSpf read
 * and write the default shared preferences according to the runtime type of a value. toast shows
 * text through one custom-layout Toast that is built lazily and then reused.
 */
package com.telnevel.yonglian.base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telnevel.yonglian.R
import com.umeng.message.PushAgent

abstract class BaseAppCompatActivity : AppCompatActivity() {

    var context: Context? = null
    /**
     * Built once by initToast; both toast overloads reuse it, so a new message replaces the text
     * of the same Toast.
     */
    private var toast: Toast? = null

    private fun initToast() {

        toast = Toast(this)
        val itoast = layoutInflater.inflate(
            R.layout.activity_base_toast,
            null, false
        )
        toast!!.view = itoast
        toast!!.setDuration(Toast.LENGTH_SHORT)
        // The vertical offset is 166 times the dp_1 dimension, measured down from the centre; if
        // dp_1 resolves to 3 px, the toast sits 498 px below centre.
        val hei = resources.getDimensionPixelOffset(R.dimen.dp_1) * 166
        toast!!.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, hei)
    }

    fun setStatusBar(isLight: Boolean, color: Int = Color.WHITE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            //设置状态栏颜色
            window.statusBarColor = color
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            // Flags are OR-ed into the current visibility, so a light status bar flag set by an
            // earlier true call stays set when false is passed.
            val vis = decorView.systemUiVisibility
            if (isLight) {
                window.decorView.systemUiVisibility =
                    vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility =
                    vis or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

    fun getSpf(key: String, value: Any): Any {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The runtime type of the default picks the typed getter, and the default comes back when
        // the key is absent; a value stored under the key with another type makes the getter throw
        // ClassCastException.
        when (value) {
            is Boolean -> {
                return sharedPreferences.getBoolean(key, value)
            }
            is Float -> {
                return sharedPreferences.getFloat(key, value)
            }
            is Int -> {
                return sharedPreferences.getInt(key, value)
            }
            is Long -> {
                return sharedPreferences.getLong(key, value)
            }
            is String -> {
                return sharedPreferences.getString(key, value)!!
            }
            else -> {
                // Other types, such as a Double default, read nothing and give a new empty object.
                return Any()
            }
        }
    }

    /**
     * This is the two-argument onCreate, which the platform calls only for activities declared
     * with persistableMode; its super call reaches the one-argument onCreate below.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Runs on every activity creation, after context is assigned, because getInstance receives
        // it.
        val mPushAgent = PushAgent.getInstance(context)
        mPushAgent.onAppStart()
    }

    fun setSpf(key: String, value: Any): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val edit = sharedPreferences.edit()
        // commit writes synchronously and returns whether it succeeded; a Double such as 1.5 falls
        // to the else branch, which commits an empty edit and stores nothing, while 1.5f is stored
        // as a Float.
        when (value) {
            is Boolean -> {
                return edit.putBoolean(key, value).commit()
            }
            is Float -> {
                return edit.putFloat(key, value).commit()
            }
            is Int -> {
                return edit.putInt(key, value).commit()
            }
            is Long -> {
                return edit.putLong(key, value).commit()
            }
            is String -> {
                return edit.putString(key, value).commit()
            }
            else -> {
                return edit.commit()
            }
        }
    }

    fun toast(content: CharSequence) {
        if (toast == null)
            initToast()
        // The inflated layout must hold a TextView with the id android:id/message, or this cast
        // fails.
        val v = toast!!.view.findViewById<View>(android.R.id.message) as TextView
        v.text = content
        toast!!.show()
    }

    fun toast(resId: Int) {
        if (toast == null)
            initToast()
        val v = toast!!.view.findViewById<View>(android.R.id.message) as TextView
        v.setText(resId)
        toast!!.show()
    }
}
