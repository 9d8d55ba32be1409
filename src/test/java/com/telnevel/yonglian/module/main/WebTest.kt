/*
 * Exercises the in-app browser and the scanner from the shell. web() posts a goto_web route and
 * builds the WebActivity it starts, and the advert test reaches one through the channel list. The
 * bridge test calls JsBridge methods directly with Base64 JSON, as the page's script would. The
 * scanner test encodes a real QR image with ZXing, feeds it through the album chooser and passes
 * ScanActivity's result back to MainActivity, then sends raw SCAN_RESULT strings to check the
 * refusals. Results are read from WebView shadows, toasts, the screen shown and the backend's user
 * record.
 */
package com.telnevel.yonglian.module.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.common.AppConfig
import app.main.JsBridge
import app.rxbus.RxBus
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer.backend
import com.telnevel.yonglian.TestServer.waitFor
import com.telnevel.yonglian.module.main.FeedTestHost.lastToast
import com.telnevel.yonglian.module.main.FeedTestHost.screen
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment
import com.telnevel.yonglian.module.main.my.account.SignInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The in-app browser, the page's bridge back into the app, and the scanner whose codes open pages and bind inviters. */
@RunWith(RobolectricTestRunner::class)
class WebTest {
    private fun web(route: String): WebActivity {
        // The route only starts an intent; started() takes it and Robolectric builds the activity
        // from it.
        RxBus.instance.post(route)
        return Robolectric.buildActivity(WebActivity::class.java, FeedTestHost.started(WebActivity::class.java)).setup().get()
    }

    @Test
    fun aWebAdvertOpensItsPageWithItsTitleAndOneThatNeedsSignInSendsThereFirst() {
        // An empty deviceId means signed out, which the gated page below needs.
        AppConfig.deviceId = ""
        val main = FeedTestHost.main()
        // The channel list can hold web channels only after the web config has loaded.
        waitFor { AppConfig.webConfig != null }
        val all = FeedTestHost.route(main, "goto_channel") // a web channel among all channels
        val list = all.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_list)
        // Waits until the rows are bound and one of them shows the web channel's title.
        waitFor { list.childCount > 0 && FeedTestHost.texts(list).contains("活动") }
        FeedTestHost.tap((0 until list.childCount).map { list.getChildAt(it) }.first { FeedTestHost.texts(it).contains("活动") })
        val page = Robolectric.buildActivity(WebActivity::class.java, FeedTestHost.started(WebActivity::class.java)).setup().get()
        assertEquals("活动", page.findViewById<TextView>(R.id.tvCenter).text.toString())
        // The page loads the channel's address with yongshang_app_version appended as a query
        // parameter.
        assertEquals(backend.url() + "portal.example/web/activity?id=1&yongshang_app_version=2.0.7", shadowOf(FeedTestHost.find<WebView>(page.findViewById(R.id.rlWeb))).lastLoadedUrl)

        // Reuses this page's data extra, a JSON string, with is_need_login switched from 0 to 1.
        // That page finishes at once and the shell shows sign-in instead.
        val gated = web("goto_web|" + page.intent.getStringExtra("data")!!.replace("\"is_need_login\":0", "\"is_need_login\":1"))
        assertTrue(gated.isFinishing)
        waitFor { screen(main) is SignInFragment }
    }

    @Test
    fun aSignedInOwnPageGetsTheTokenAndItsBridgeOpensTheAppsScreens() {
        FeedTestHost.newUser("13918180041")
        val main = FeedTestHost.main().also { FeedTestHost.signIn(it, "13918180041") }
        val page = web("goto_web|" + backend.url() + "portal.example/web/invite")
        val view = FeedTestHost.find<WebView>(page.findViewById(R.id.rlWeb))!!
        // A signed-in page sends the token as the YONGLIANTOKEN header of its load.
        assertEquals(AppConfig.deviceId, shadowOf(view).lastAdditionalHttpHeaders["YONGLIANTOKEN"])
        FeedTestHost.tap(page.findViewById(R.id.ivRefresh)) // the floating panel's refresh
        // reloadInvocations counts the WebView.reload calls; one tap gives exactly one.
        assertEquals(1, shadowOf(view).reloadInvocations)
        // The bridge is registered on the WebView under the name YongLian.
        val bridge = shadowOf(view).getJavascriptInterface("YongLian") as JsBridge
        // Bridge arguments are Base64-encoded JSON; news_id 101 must open NewsDetailFragment in
        // the shell.
        bridge.newsInfo(Base64.encodeToString("{\"news_id\":\"101\"}".toByteArray(), Base64.DEFAULT))
        waitFor { screen(main) is NewsDetailFragment }
        bridge.cloesWeb("")
        assertTrue(page.isFinishing)
    }

    @Test
    fun aScannedInviteCodeBindsTheInviterAndAnUnknownCodeIsRefused() {
        FeedTestHost.newUser("13918180042")
        val main = FeedTestHost.main().also { FeedTestHost.signIn(it, "13918180042") }
        RxBus.instance.post("goto_scan") // the home header's scan
        var found: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Among everything the route started, the match on the scanner's request code is the start
        // to answer. found is set inside the lambda because waitFor takes only a condition.
        waitFor { generateSequence { shadowOf(main).nextStartedActivityForResult }.lastOrNull { it.requestCode == 49374 }?.also { found = it } != null }
        val asked = found!!
        val scan = Robolectric.buildActivity(ScanActivity::class.java, asked.intent).setup().get()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "qr.png")
        // Draws a 240×240 QR of the invite text, black where the matrix is set and white
        // elsewhere, so the scanner must decode a real image from the file.
        val code = QRCodeWriter().encode("YongLian_Ewm/invite=YS0004", BarcodeFormat.QR_CODE, 240, 240)
        val image = java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (code[x, y]) 0 else 0xFFFFFF)
        javax.imageio.ImageIO.write(image, "png", picture)
        FeedTestHost.tap(scan.findViewById(R.id.tvAlbum)) // a code from the album
        FeedTestHost.idle()
        // The album tap starts a chooser for a picture; answering it with the file's Uri is the
        // pick.
        val chooser = generateSequence { shadowOf(scan).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_CHOOSER }
        shadowOf(scan).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor { scan.isFinishing }
        // ScanActivity's result is handed back to MainActivity under the original request, as the
        // system would deliver it.
        shadowOf(main).receiveResult(asked.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        // The value after invite= must be stored as the user's from_invitation_code.
        waitFor { backend.user("13918180042")!!["from_invitation_code"].asString == "YS0004" }

        // A code that isn't the app's own must get the unrecognised-code toast.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "http://elsewhere.example/x"))
        waitFor { lastToast() == "无法识别的二维码" }

        // the app's own codes without their value are refused too
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "YongLian_Ewm/invite"))
        waitFor { lastToast() == "邀请码无效" }
        // A bare user code is only checked not to close the shell.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "YongLian_Ewm/user"))
        FeedTestHost.idle()
        assertTrue(!main.isFinishing)
    }
}
