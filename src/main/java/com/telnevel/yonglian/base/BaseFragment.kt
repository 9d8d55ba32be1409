/*
 * Gives every fragment a shared base. onCreate subscribes the fragment as a Consumer of String
 * events on RxBus and sets the host window's status bar flags; onDestroy hides the keyboard and
 * disposes that subscription. The other helpers read and write default shared preferences, apply
 * the status bar height cached in AppConfig to views, show or hide the soft keyboard, and show
 * text through one lazily built custom Toast.
 */
package com.telnevel.yonglian.base

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import app.common.AppConfig
import app.rxbus.RxBus

import com.telnevel.yonglian.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

abstract class BaseFragment : Fragment(), Consumer<String> {
    private var toast: Toast? = null
    /**
     * Assigned in onCreate and disposed in onDestroy, so onDestroy relies on onCreate having run
     * first.
     */
    private lateinit var disposable: Disposable

    private fun initToast() {
        toast = Toast(context)
        val itoast = layoutInflater.inflate(
            R.layout.activity_base_toast,
            null, false
        )
        toast!!.view = itoast
        toast!!.setDuration(Toast.LENGTH_SHORT)
        // The toast sits 166 times the dp_1 dimension below the vertical centre, e.g. 498 px when
        // dp_1 is 3 px.
        val hei = resources.getDimensionPixelOffset(R.dimen.dp_1) * 166
        toast!!.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, hei)
    }

    override fun accept(t: String) {
        // Subclasses handle RxBus messages here
    }

    fun getSpf(key: String, value: Any): Any {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Boolean, Float, Int, Long and String defaults pick their typed getter; any other type
        // returns a new empty object without reading.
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
                return Any()
            }
        }
    }

    fun hideKeyboard() {
        // Does nothing when no view in the host activity has focus; the fragment must be attached,
        // since activity and context are read.
        val view = activity!!.currentFocus
        if (view != null) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Events are observed on the main thread, so accept can touch views; only String items on
        // the bus reach it.
        disposable = RxBus.instance.ofType(String::class.java)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this)
        val window = activity!!.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assignment replaces every other visibility flag on the host window; below M the
            // value is reset to visible.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
        disposable.dispose()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the switch to hidden closes the keyboard; showing again does not reopen it.
        if (hidden) {
            hideKeyboard()
        }
    }

    fun resColor(colorRes: Int): Int {
        var c = 0
        // The check is strictly above M, so API 23 itself still takes the Resources path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            c = activity!!.getColor(colorRes)
        else
            c = resources.getColor(colorRes)
        return c
    }

    fun setSpf(key: String, value: Any): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val edit = sharedPreferences.edit()
        // A type outside the five handled ones commits an empty edit and returns its result
        // without storing the value.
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

    fun setTopMargin(view: View) {
        // Zero means not yet known: the platform status_bar_height dimension is read and cached in
        // AppConfig, and if the lookup fails the value stays 0 and is tried again on the next
        // call.
        if (AppConfig.statusBarHei == 0) {
            val resId = context!!.getResources().getIdentifier(
                "status_bar_height",
                "dimen", "android"
            )
            if (resId > 0) {
                // 根据资源ID获取响应的尺寸值
                AppConfig.statusBarHei =
                    context!!.getResources().getDimensionPixelSize(resId);
            }
        }
        // The view's layout params must be MarginLayoutParams or the cast throws; the left, right
        // and bottom margins are set to 0 along with the top.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, AppConfig.statusBarHei, 0, 0)
    }

    fun setTopPadding(view: View) {
        val frame = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(frame)
        // Overwrites the shared cache with the top of the visible window frame, e.g. 72 px under a
        // visible status bar; with no host activity the frame stays empty and 0 is stored, so the
        // next setTopMargin looks the height up again.
        AppConfig.statusBarHei = frame.top
        view.setPadding(0, AppConfig.statusBarHei, 0, 0)
    }

    fun showKeyboard(editText: EditText) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The receiver context is not read; the fragment's own Toast and context build the view.
     */
    fun Context.toast(content: CharSequence) {
        if (toast == null)
            initToast()
        val v = toast!!.view.findViewById<View>(android.R.id.message) as TextView
        v.text = content
        toast!!.show()
    }

    /** The form that the screens and their helpers call: toast(context, text or string id). */
    @JvmName("toastIn")
    fun toast(context: Context, content: CharSequence) = context.toast(content)

    @JvmName("toastIn")
    fun toast(context: Context, resId: Int) = context.toast(resId)

    fun Context.toast(resId: Int) {
        if (toast == null)
            initToast()
        val v = toast!!.view.findViewById<View>(android.R.id.message) as TextView
        v.setText(resId)
        toast!!.show()
    }

}
