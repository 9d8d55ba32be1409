/*
 * Hosts two switchable pages in one container: a QR scan fragment and an AR fragment. Tab clicks
 * call selectTab, which swaps the chosen fragment into flFragment, sets the title text and records
 * currentTab; onCreate shows the scan page first. Both fragments are created on first use and kept
 * in fields, so switching back reuses the same instance. onDestroy lets the AR fragment finish
 * before the activity is torn down.
 */
package com.telnevel.yonglian.module.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.lib.common.module.main.ar.ArFragment
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseAppCompatActivity
import com.telnevel.yonglian.module.main.camera.ScanFragment
import android.widget.TextView

class ScanActivity : BaseAppCompatActivity(), View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var scanFragment: ScanFragment? = null
    private var arFragment: ArFragment? = null
    /**
     * -1 means no tab is shown yet, so the first selectTab(0) from onCreate is not skipped.
     */
    private var currentTab = -1

    override fun onClick(v: View) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 1732, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Clicks on views with other ids fall through without effect.
        when (v.id) {
            R.id.vAc -> selectTab(1)
            R.id.vScan -> selectTab(0)
            R.id.vBack -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 1733, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
        selectTab(0)
    }

    fun selectTab(which: Int) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf<Any?>(which), this, changeQuickRedirect, false, 1735, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Selecting the tab already shown returns before any transaction, so a fragment is never
        // replaced by itself.
        if (which == currentTab) {
            return
        }
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        when (which) {
            0 -> {
                if (scanFragment == null) {
                    scanFragment = ScanFragment()
                }
                val fragmentNew: Fragment? = scanFragment
                if (fragmentNew != null) {
                    // replace removes whatever sits in flFragment. Because the instance is kept in
                    // a field, the same scan fragment is added again on the next switch back.
                    transaction.replace(R.id.flFragment, fragmentNew, null).commit()
                }
                findViewById<TextView>(R.id.tvCenter).text = "二维码"
            }
            1 -> {
                if (arFragment == null) {
                    // Arguments are set only when the fragment is first created, so later switches
                    // reuse the same ar_key, ar_type and ar_file values.
                    arFragment = ArFragment()
                    val intent = Intent()
                    intent.putExtra("ar_key", "YOUR_AR_KEY")
                    intent.putExtra("ar_type", -1)
                    intent.putExtra("ar_file", "")
                    arFragment?.arguments = intent.extras
                }
                val arFragmentNew: Fragment? = arFragment
                if (arFragmentNew != null) {
                    transaction.replace(R.id.flFragment, arFragmentNew, null).commit()
                }
                findViewById<TextView>(R.id.tvCenter).text = "AR"
            }
        }
        // currentTab is recorded even for a value other than 0 or 1; in that case no transaction
        // is committed and the title is unchanged.
        currentTab = which
    }

    override fun onDestroy() {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 1734, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // onFinish runs only if the AR tab was ever opened, and always before super.onDestroy.
        val fragment = arFragment
        if (fragment != null) {
            fragment.onFinish()
        }
        super.onDestroy()
    }
}
