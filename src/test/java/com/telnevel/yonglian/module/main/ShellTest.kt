/*
 * Checks the shell's wiring. The tests cover YLApp, taken from the manifest, obtaining a push
 * token, and route strings on RxBus and ACTION_VIEW deep links opening their fragments in
 * R.id.main. They also cover a WeChat message reaching the news page through WXEntryActivity, the
 * first-launch notice's cancel, and the publish button's sign-in gate. Every MainActivity comes
 * from FeedTestHost.main, which gives the bus a new subject, so a route posted here reaches only
 * the shell built last.
 */
package com.telnevel.yonglian.module.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.common.AppConfig
import app.rxbus.RxBus
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.YLApp
import com.telnevel.yonglian.module.launcher.LauncherActivity
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment
import com.telnevel.yonglian.module.main.my.account.SignInFragment
import com.telnevel.yonglian.module.main.other.ChooseFragment
import com.telnevel.yonglian.module.main.other.CommentFragment
import com.telnevel.yonglian.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.telnevel.yonglian.module.main.dynamic.DynamicAddFragment
import com.telnevel.yonglian.module.main.dynamic.VideoAddFragment
import com.telnevel.yonglian.module.main.eltevan.EltevanAddFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shell's rules: YLApp registers for push; routes on the bus and deep links open their screens; the first-launch notice. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * Without an argument the shell opens plainly; the deep-link test passes its own intent.
     */
    private fun main(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) = FeedTestHost.main(intent)

    @Test
    fun theAppStartsFromTheManifestAndGetsAPushToken() {
        assertTrue(RuntimeEnvironment.getApplication() is YLApp)
        // The token arrives asynchronously after start-up, so the test polls for it.
        TestServer.waitFor { AppConfig.token.isNotEmpty() }
    }

    @Test
    fun aRoutePostedOnTheBusAndADeepLinksActionOpenTheirScreens() {
        val shell = main()
        // Plain routes are bare strings; routes with arguments join them with "|", as the next
        // post shows.
        RxBus.instance.post("goto_signIn")
        TestServer.waitFor { shell.supportFragmentManager.findFragmentById(R.id.main) is SignInFragment }
        // a post's comment button (HeadlineAdapter, DynamicAdapter) opens its comment list
        RxBus.instance.post("fun_review|3|4")
        TestServer.waitFor { shell.supportFragmentManager.findFragmentById(R.id.main) is CommentFragment }

        // The query names the action and the id the shell opens.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://link.example?action=open_news_info&id=101"))
        // setClass sends the VIEW intent straight to MainActivity instead of resolving it through
        // the manifest's filters.
        val linked = main(link.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        TestServer.waitFor { linked.supportFragmentManager.findFragmentById(R.id.main) is NewsDetailFragment }
    }

    @Test
    fun aMessageOpenedFromWeChatOpensTheNewsPageOfItsExtra() {
        TestServer.backend
        val app = RuntimeEnvironment.getApplication()
        // messageExt carries the same action query as the deep link; the test expects
        // WXEntryActivity to pass it on to the shell.
        val req = ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = "action=open_news_info&id=101" } }
        MMessageActV2.send(app, MMessageActV2.Args().apply { // as WeChat hands the message to the app
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            bundle = Bundle().also { req.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // send() starts WXEntryActivity; its intent is taken from the queue and built.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val shell = FeedTestHost.main(shadowOf(entry).nextStartedActivity)
        // Waits for the news title as well, because the fragment appears before its content loads.
        TestServer.waitFor { FeedTestHost.screen(shell) is NewsDetailFragment && FeedTestHost.texts(shell.window.decorView).contains("宁波地铁新线开通") }
    }

    @Test
    fun disagreeingWithTheFirstLaunchNoticeFinishes() {
        TestServer.backend
        // No edition is stored here, so the launcher shows the first-launch notice, whose cancel
        // is then tapped.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        FeedTestHost.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel))
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun thePublishButtonAsksForSignInThenOffersWhatToPublish() {
        // A null deviceId means no one is signed in, so the publish button must ask for sign-in.
        AppConfig.deviceId = null
        val shell = FeedTestHost.main()
        // The shell's first screen is TabFragment; its navButton is the publish button.
        val plus = (FeedTestHost.screen(shell) as TabFragment).binding.navButton
        FeedTestHost.tap(plus)
        TestServer.waitFor { FeedTestHost.screen(shell) is SignInFragment }
        shell.onBackPressed() // the sign-in asked for is left; FeedTestHost.signIn opens its own
        FeedTestHost.signIn(shell, "13800000002")
        FeedTestHost.tap(plus)
        TestServer.waitFor { FeedTestHost.screen(shell) is ChooseFragment }
        val choose = FeedTestHost.screen(shell)!!
        // Each row id is paired with the form it must open. After each form, back must return to
        // the very same ChooseFragment instance, which shows the chooser stays on the back stack.
        for ((row, form) in listOf(R.id.ll00 to DynamicAddFragment::class, R.id.ll01 to VideoAddFragment::class, R.id.ll02 to EltevanAddFragment::class)) {
            FeedTestHost.tap(choose.view!!.findViewById<View>(row))
            TestServer.waitFor { form.isInstance(FeedTestHost.screen(shell)) }
            shell.onBackPressed()
            TestServer.waitFor { FeedTestHost.screen(shell) === choose }
        }
    }
}
