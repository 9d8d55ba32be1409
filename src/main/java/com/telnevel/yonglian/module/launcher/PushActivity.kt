/*
 * Handles taps on push notifications by copying the notification's key/value payload into string
 * extras on an intent for MainActivity, starting it with a fade and closing itself. There are two
 * paths. onCreate reads a JSON "pushMap" extra and decodes it through PushMapType. onMessage,
 * called through the Umeng base class, reads a JSON "body" whose "extra" object supplies the
 * pairs. Parse errors are logged, and MainActivity is still opened, only without extras.
 */
package com.telnevel.yonglian.module.launcher

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.MainActivity
import com.umeng.message.UmengNotifyClickActivity
import timber.log.Timber
import java.util.HashMap

class PushActivity : UmengNotifyClickActivity() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 1644, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading_push)
        // Only a non-empty pushMap leads on to MainActivity; otherwise this activity stays on the
        // loading layout and does not finish.
        val pushMap = intent.getStringExtra("pushMap")
        if (!TextUtils.isEmpty(pushMap)) {
            val intent = Intent(Intent(this, MainActivity::class.java))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                val bundle = Bundle()
                // PushMapType keeps the generic map type so Gson yields string values. For
                // example, {"id":"7","type":"news"} becomes extras id=7 and type=news.
                val pushDataMap = Gson().fromJson<HashMap<String, String?>>(pushMap, PushMapType().type)
                // A JSON null gives a null map and an empty object gives no pairs; in both cases
                // MainActivity still opens, with no extras.
                if (pushDataMap != null && !pushDataMap.isEmpty()) {
                    for ((key, value) in pushDataMap) {
                        bundle.putString(key,value)
                    }
                    intent.putExtras(bundle)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
            startActivity(intent)
            // The fade is applied both after startActivity and after finish, so opening
            // MainActivity and closing this screen both use it.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onMessage(intent: Intent) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf<Any?>(intent), this, changeQuickRedirect, false, 1645, arrayOf<Class<*>>(Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onMessage(intent)
        // Navigation is posted with runOnUiThread so that startActivity and finish run on the main
        // thread, whichever thread delivered the message.
        runOnUiThread(object : Runnable {
            override fun run() {
                if (changeQuickRedirect != null && PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 1648, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
                    return
                }
                val body = intent.getStringExtra("body")
                val intentNew = Intent(Intent(this@PushActivity, MainActivity::class.java))
                // A missing or empty body skips parsing, and MainActivity opens with no extras.
                if (body != null && !TextUtils.isEmpty(body)) {
                    try {
                        val jsonPatrser = JsonParser()
                        val nConfigPushObj = jsonPatrser.parse(body).asJsonObject
                        if (nConfigPushObj.has("extra")) {
                            val bundle = Bundle()
                            val extra = nConfigPushObj.get("extra")
                            // Each member is read with asString, so a nested object throws. The
                            // bundle is attached only after the loop, so that exception drops
                            // every extra. For example, {"extra":{"id":"7"}} gives the extra id=7.
                            for (item in extra.asJsonObject.entrySet()) {
                                bundle.putString(item.key, item.value.asString)
                            }
                            intentNew.putExtras(bundle)
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
                startActivity(intentNew)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        })
    }
}
