/*
 * Walks the account flows: sign-up, sign-in by password and by texted code, refused numbers, the
 * invite card, the avatar upload, editing the profile and resetting a forgotten password. Codes
 * the app asks for are read back with backend.lastCode once the request has reached the server.
 * Success is judged on two sides. On the app side these are the "token" and "userData" preferences
 * and AppConfig.deviceId, and on the server side the user's row. FeedTestHost.idle follows text
 * changes so the screens' listeners update their buttons before a tap.
 */
package com.telnevel.yonglian.module.main.my.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import app.common.AppConfig
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.FeedTestHost.fields
import com.telnevel.yonglian.module.main.FeedTestHost.prefs
import com.telnevel.yonglian.module.main.my.MyFragment
import android.view.View
import android.widget.TextView
import com.telnevel.yonglian.module.main.my.account.information.InformationFragment
import com.telnevel.yonglian.module.main.other.ImageFragment
import com.telnevel.yonglian.module.main.other.RecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each test builds a fresh main activity, and those that write to the backend use a mobile of
 * their own.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Test
    fun aNewUserSignsUpWithTheTextedCodeAndThenSignsIn() {
        val mobile = "13911112222"
        val main = FeedTestHost.main()
        val up = FeedTestHost.route(main, "goto_signUp")
        // In view order: mobile, code, password, confirm, invite.
        val form = fields(up.view!!) // mobile, code, password, confirm, invite
        assertTrue(form.all { !it.hint.isNullOrEmpty() }) // each field says what it takes
        form[0].setText(mobile)
        FeedTestHost.idle()
        FeedTestHost.tap(up.view!!.findViewById<View>(R.id.tvVerify))
        // lastCode stays null until the server has handled the request, so the code is typed only
        // after this wait.
        TestServer.waitFor { TestServer.backend.lastCode(mobile) != null }
        form[1].setText(TestServer.backend.lastCode(mobile))
        form[2].setText("abc123")
        form[3].setText("abc123")
        FeedTestHost.idle()
        FeedTestHost.tap(up.view!!.findViewById<View>(R.id.tvSignUp))
        // The token is written when sign-up completes, so a non-empty value marks the end of the
        // flow.
        TestServer.waitFor { prefs(main).getString("token", "")!!.isNotEmpty() }
        val user = TestServer.backend.user(mobile)
        assertNotNull(user)
        // The invite field was left blank, so the stored inviter code is an empty string.
        assertEquals("", user!!.get("from_invitation_code").asString)
        // The saved token and the in-memory deviceId must agree, since both stand for the same
        // session.
        assertEquals(prefs(main).getString("token", ""), AppConfig.deviceId)

        // Clearing both the preferences and deviceId signs the app out locally, so the sign-in
        // that follows must go to the server with the new password.
        prefs(main).edit().clear().commit()
        AppConfig.deviceId = null
        FeedTestHost.signIn(main, mobile, "abc123")
        assertTrue(prefs(main).getString("userData", "")!!.contains(mobile))
    }

    @Test
    fun signInAsksForAnElevenDigitNumberAndAPasswordBeforeCallingTheServer() {
        val activity = FeedTestHost.main()
        val signIn = FeedTestHost.route(activity, "goto_signIn")
        val login = fields(signIn.view!!)
        assertTrue(login.all { !it.hint.isNullOrEmpty() })
        val button = signIn.view!!.findViewById<android.view.View>(R.id.tvSignIn)
        // Ten digits are rejected with mobile_invalid straight after the tap, before any wait.
        login[0].setText("1380000000")
        login[1].setText("123456")
        FeedTestHost.idle()
        FeedTestHost.tap(button)
        assertEquals(activity.getString(R.string.mobile_invalid), FeedTestHost.lastToast())

        login[0].setText("13800000001")
        login[1].setText("")
        FeedTestHost.idle()
        // With the password empty the button is disabled, so no tap is made, and the empty token
        // shows nothing was stored.
        assertFalse(button.isEnabled) // 登录 waits for a password (loginEnabled)
        assertEquals("", prefs(activity).getString("token", ""))

        login[1].setText("wrong")
        FeedTestHost.idle()
        FeedTestHost.tap(button)
        // A wrong password reaches the server, which refuses it; the toast appears and the token
        // stays empty.
        TestServer.waitFor { FeedTestHost.lastToast() == "密码错误" }
        assertEquals("", prefs(activity).getString("token", ""))
    }

    @Test
    fun anExpiredSessionIsForgottenWhenTheAccountPageLoads() {
        // A token the backend has never issued.
        AppConfig.deviceId = "no-such-token"
        FeedTestHost.route(FeedTestHost.main(), "goto_my")
        // Loading My centre checks the session with the server; once it is refused, deviceId
        // becomes "" and userId becomes -1.
        TestServer.waitFor { AppConfig.deviceId == "" }
        assertEquals(-1, AppConfig.userId)
    }

    @Test
    fun theCodeModeSignsInWithTheTextedCode() {
        val main = FeedTestHost.main()
        val v = FeedTestHost.route(main, "goto_signIn").view!!
        // After the switch, idle lets the form redraw before its labels are read.
        FeedTestHost.tap(v.findViewById<View>(R.id.tvSwitch)) // code mode
        FeedTestHost.idle()
        // containsAll passes whatever other texts are on screen.
        assertTrue(FeedTestHost.seen(v).containsAll(listOf("获取验证码", "登录"))) // the buttons a person taps
        val form = fields(v) // mobile, code
        form[0].setText("13800000002")
        FeedTestHost.idle()
        FeedTestHost.tap(v.findViewById<View>(R.id.tvVerify))
        // The toast confirms that the server sent a code, so lastCode is set by now.
        TestServer.waitFor { FeedTestHost.lastToast() == "验证码已发送" }
        form[1].setText(TestServer.backend.lastCode("13800000002"))
        FeedTestHost.idle()
        FeedTestHost.tap(v.findViewById<View>(R.id.tvSignIn))
        TestServer.waitFor { prefs(main).getString("token", "")!!.isNotEmpty() }
        assertEquals(prefs(main).getString("token", ""), AppConfig.deviceId)
        assertTrue(prefs(main).getString("userData", "")!!.contains("13800000002"))
    }

    @Test
    fun theCodeButtonComesBackAfterARefusedNumber() {
        val main = FeedTestHost.main()
        val v = FeedTestHost.route(main, "goto_forgetPassword").view!!
        fields(v)[0].setText("13999990000")
        FeedTestHost.idle()
        val button = v.findViewById<TextView>(R.id.tv_verify)
        FeedTestHost.tap(button)
        // The number was never registered, so the server refuses it.
        TestServer.waitFor { FeedTestHost.lastToast() == "该手机号未注册" }
        FeedTestHost.idle()
        // After the refusal the button must show its original label and still respond to taps, so
        // a second request can be made.
        assertEquals(main.getString(R.string.getvericode), button.text.toString())
        assertTrue(button.hasOnClickListeners())
    }

    @Test
    fun theInviteCardsQrCodeCarriesTheUsersOwnCode() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003")
        FeedTestHost.tap(FeedTestHost.route(main, "goto_my").view!!.findViewById<View>(R.id.invite))
        TestServer.waitFor { FeedTestHost.screen(main) is RecommendFragment && FeedTestHost.screen(main)!!.view != null }
        val invite = FeedTestHost.screen(main)!!
        FeedTestHost.tap(invite.view!!.findViewById<View>(R.id.llCopy)) // copies the code (on SDKs before Q)
        FeedTestHost.tap(invite.view!!.findViewById<View>(R.id.ivQrcode)) // opens the card's QR image
        TestServer.waitFor { FeedTestHost.screen(main) is ImageFragment }
        // ImageFragment takes its images as a JSON array string under "urls"; the expected string
        // holds one url, the user's invite image.
        val urls = (FeedTestHost.screen(main) as ImageFragment).arguments!!.getString("urls")
        assertEquals("[\"${TestServer.backend.url()}images/invite_YS0003.png\"]", urls)
    }

    @Test
    fun aNewAvatarIsUploadedKeptAndDrawnOnTheAccountPage() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000004")
        val info = FeedTestHost.route(main, "goto_information") as InformationFragment
        val picture = java.io.File(main.filesDir, "me.png")
        // Writes a 48x48 red PNG as the picture to choose.
        picture.outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        FeedTestHost.tap(info.view!!.findViewById<View>(R.id.ll00)) // the avatar row: the chooser, answered with the picture
        // Delivers the chooser's answer straight to the fragment with request code 200 and the
        // file's Uri.
        info.onActivityResult(200, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Waits until the stored avatar holds an uploaded image path; the prefix check then ties
        // it to the backend's base url.
        TestServer.waitFor { TestServer.backend.user("13800000004")!!.get("avatar").asString.contains("/images/u") }
        val avatar = TestServer.backend.user("13800000004")!!.get("avatar").asString
        assertTrue(avatar, avatar.startsWith(TestServer.backend.url() + "images/"))

        // A fresh MyFragment loads the avatar on its own, so it shows what the server now holds.
        val my = MyFragment()
        FeedTestHost.show(my)
        val head = my.view!!.findViewById<ImageView>(R.id.poster)
        // The image is loaded asynchronously; a BitmapDrawable appears only once it has arrived.
        TestServer.waitFor { head.drawable is BitmapDrawable }
        // Comparing constantState tells the loaded picture apart from the default head drawable.
        assertTrue(head.drawable.constantState != main.getDrawable(R.mipmap.default_head)!!.constantState) // not the fallback
    }

    @Test
    fun anIntroductionTypedInMyProfileIsSavedOnLeavingTheFieldAndTheArrowGoesBackToMy() {
        val main = FeedTestHost.main()
        FeedTestHost.newUser("13955550006")
        FeedTestHost.signIn(main, "13955550006")
        FeedTestHost.tap(FeedTestHost.route(main, "goto_my").view!!.findViewById<View>(R.id.userLayout))
        TestServer.waitFor { FeedTestHost.screen(main) is InformationFragment && FeedTestHost.screen(main)!!.view != null }
        val page = FeedTestHost.screen(main)!!
        val info = InformationFragment.bindingOf(page as InformationFragment)
        // A set mUser means the profile has loaded, so the fields hold the server's values before
        // one is edited.
        TestServer.waitFor { info.mUser != null }
        FeedTestHost.tap(info.introductionEdit) // the field after the avatar, on screen
        info.introductionEdit.requestFocus()
        info.introductionEdit.setText("爱跑步")
        // Moving focus to hometown takes it off the introduction field, and the wait below shows
        // that this alone sends the text to the server.
        info.hometownEdit.requestFocus()
        TestServer.waitFor { TestServer.backend.user("13955550006")!!.get("introduction").asString == "爱跑步" }
        FeedTestHost.tap(page.view!!.findViewById<View>(R.id.ivBack)) // the arrow, not 保存 over it
        TestServer.waitFor { FeedTestHost.screen(main) is MyFragment }
    }

    @Test
    fun aForgottenPasswordIsResetWithTheTextedCodeOnceBothEntriesMatch() {
        val main = FeedTestHost.main()
        FeedTestHost.newUser("13955550007")
        val v = FeedTestHost.route(main, "goto_forgetPassword").view!!
        // In view order: mobile, code, password, confirm.
        val (mobile, code, password, confirm) = fields(v)
        mobile.setText("13955550007")
        FeedTestHost.idle()
        FeedTestHost.tap(v.findViewById<View>(R.id.tv_verify))
        TestServer.waitFor { FeedTestHost.lastToast() == "验证码已发送" }
        code.setText(TestServer.backend.lastCode("13955550007"))
        password.setText("new456")
        // Differs from the password by one character, so the first submit must be refused.
        confirm.setText("new457")
        FeedTestHost.idle()
        FeedTestHost.tap(v.findViewById<View>(R.id.tv_submit))
        // The mismatch is caught as soon as the tap is made, before any request.
        assertEquals(main.getString(R.string.alert_wrong_password), FeedTestHost.lastToast())
        confirm.setText("new456")
        FeedTestHost.idle()
        FeedTestHost.tap(v.findViewById<View>(R.id.tv_submit))
        TestServer.waitFor { TestServer.backend.user("13955550007")!!.get("password").asString == "new456" }
        TestServer.waitFor { FeedTestHost.screen(main) !is ForgetFragment } // the screen closes itself
        // Signing in with the new password completes the check that the reset took effect.
        FeedTestHost.signIn(main, "13955550007", "new456")
    }
}
