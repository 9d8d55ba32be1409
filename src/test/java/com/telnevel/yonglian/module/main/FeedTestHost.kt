/*
 * Gives tests the routes a person takes into the app. main() grants permissions, gives RxBus a new
 * subject and builds MainActivity, while route() and show() bring up a screen and wait until it
 * has a view. signIn() and newUser() drive the account flow against TestServer.backend. Input goes
 * through tap(), which refuses views a person couldn't reach and sends real down and up events to
 * the window's root; idle() drains the main looper between steps. The view walkers fields, views,
 * texts and seen visit a tree depth-first in child index order, which is the "top to bottom" their
 * comments mean.
 */
package com.telnevel.yonglian.module.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.common.AppConfig
import app.rxbus.RxBus
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import io.reactivex.subjects.PublishSubject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The program as a person reaches a screen: MainActivity (after YLApp), then a route on the bus or a screen shown as MainActivity shows it. */
object FeedTestHost {
    /**
     * MainActivity as the launcher starts it, with the permissions it asks for granted (unless not [granted]), on a bus of
     * its own: the shells and screens of earlier tests stay subscribed to the old one, so they no longer act on its routes.
     */
    fun main(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java), granted: Boolean = true): MainActivity {
        // Read only so the backend is initialised before MainActivity's first request.
        TestServer.backend
        if (granted) grantPermissions()
        // Reflection puts a new subject into RxBus.instance; toSerialized() lets posts from
        // background threads reach subscribers one at a time.
        RxBus::class.java.getDeclaredField("subject").apply { isAccessible = true }.set(RxBus.instance, PublishSubject.create<Any>().toSerialized())
        // idle() runs the work posted during setup before the activity is handed back.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Grants what the app asks for but the network state: with it, Glide's connectivity receiver outlives the test's
     * application and the next test's unregistering throws.
     */
    fun grantPermissions() {
        val app = RuntimeEnvironment.getApplication()
        // ACCESS_NETWORK_STATE is filtered out of the manifest's requested permissions; every
        // other one is granted.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, 4096).requestedPermissions
                .filter { it != Manifest.permission.ACCESS_NETWORK_STATE }.toTypedArray())
    }

    /** Shows [fragment] in MainActivity the way its routes do (MainActivity.showFragment). */
    fun show(fragment: Fragment): MainActivity = main().also { MainActivity.showFragment(it, fragment); idle() }

    /** Posts [route] on RxBus as the app's own code does and returns the screen it opens. */
    fun route(main: MainActivity, route: String): Fragment {
        // Keeping the old screen lets the wait tell the new one from it. The comparison is by
        // identity, so a route that opens another instance of the same class still counts.
        val before = screen(main)
        RxBus.instance.post(route)
        // The new fragment must also have built its view, because callers reach into view at once.
        TestServer.waitFor { screen(main) !== before && screen(main)?.view != null }
        return screen(main)!!
    }

    /** The screen MainActivity shows now. */
    fun screen(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.main)

    /** Signs in through the sign-in screen (goto_signIn), as a person does, then goes back. */
    fun signIn(main: MainActivity, mobile: String, password: String = "123456") {
        // deviceId is where the signed-in token lands; remembering its old value keeps a token
        // left by an earlier sign-in from ending the wait.
        val before = AppConfig.deviceId // an earlier sign-in's token doesn't count
        // fields lists the form's EditTexts in tree order, so index 0 is the mobile field and 1
        // the password.
        val form = fields(route(main, "goto_signIn").view!!) // mobile, password
        form[0].setText(mobile)
        form[1].setText(password)
        // Lets the edits' listeners run before the button is tapped.
        idle()
        tap(screen(main)!!.view!!.findViewById(R.id.tvSignIn))
        // Sign-in counts as done only when a new token is in AppConfig and the same token is saved
        // under token in the preferences.
        TestServer.waitFor { !AppConfig.deviceId.isNullOrEmpty() && AppConfig.deviceId != before && AppConfig.deviceId == prefs(main).getString("token", null) }
        // Moves the looper clock 500 ms, past the 400 ms delay, so the delayed refresh has run
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) // the tab bar's refresh that sign-in asks for, 400 ms on
    }

    /** A new account on the stand-in backend, registered through its sign-up calls as the sign-up screen makes them (password 123456). */
    fun newUser(mobile: String) {
        // Asks the backend to send a code; lastCode then reads back the one it recorded, so
        // register can quote it.
        post("verification_code/getRegisterCode", "mobile" to mobile)
        post("user/register", "mobile" to mobile, "password" to "123456", "repassword" to "123456",
                "verification_code" to TestServer.backend.lastCode(mobile)!!)
    }

    /** A form call to the stand-in backend, as the app makes it; its answer's JSON. */
    fun post(path: String, vararg form: Pair<String, String>): com.google.gson.JsonObject = okhttp3.FormBody.Builder()
            .apply { form.forEach { add(it.first, it.second) } }.build()
            .let { okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(TestServer.backend.url() + path).post(it).build()).execute() }
            .use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }

    /**
     * The activity just started for [target]; the others started with it, such as the permission request, are passed
     * over.
     */
    fun started(target: Class<*>): Intent {
        // Each nextStartedActivity call pops an intent, so intents that don't match are consumed
        // as the search goes on.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        // lastOrNull keeps the newest matching start. found is set inside the lambda because
        // waitFor takes only a condition.
        TestServer.waitFor { generateSequence { app.nextStartedActivity }.lastOrNull { it.component?.className == target.name }?.also { found = it } != null }
        return found!!
    }

    /**
     * Runs every task due now on the main looper without moving its clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets [pager]'s new page slide in frame by frame: Robolectric draws no frames, so the pager is given them here. */
    fun slide(pager: View) = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); pager.computeScroll() }

    /**
     * Taps [view] only where a person can: scrolled to as a person scrolls, it must be shown, have a width and a height
     * and lie inside its window; else the test fails. A finger goes down and up at the middle of its visible part,
     * sent to its window, so whatever lies on top there takes it.
     */
    fun tap(view: View) {
        // Lets pending layout finish first, so width, height and position are current.
        idle()
        // With immediate = true, scrolling parents bring the whole view into view at once.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        idle()
        check(view.isShown) { "not shown: $view" }
        check(view.width > 0 && view.height > 0) { "no size: $view" }
        val visible = android.graphics.Rect()
        // Returns false when no part of the view lies in the window; otherwise visible holds the
        // shown part in window coordinates.
        check(view.getGlobalVisibleRect(visible)) { "outside the window: $view" }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // Sending the event to rootView makes it hit-tested like a real touch, so a view lying
            // on top takes it. For example, a view from y 1800 to 2000 that is clipped at 1920 is
            // tapped at y 1860.
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, visible.exactCenterX(), visible.exactCenterY(), 0))
        // Lets the click handlers and whatever they post run before the caller checks the result.
        idle()
    }

    /**
     * The default preferences, one file for every Activity of the app.
     */
    fun prefs(activity: Activity) = PreferenceManager.getDefaultSharedPreferences(activity)

    /** The edit fields of a screen, top to bottom. */
    fun fields(root: View): List<EditText> = when (root) {
        is EditText -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { fields(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view of type [T] in [root], top to bottom. */
    inline fun <reified T : View> find(root: View): T? = views(root).filterIsInstance<T>().firstOrNull()

    /**
     * Pre-order walk: root first, then each child's subtree in index order.
     */
    fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The texts a view shows, top to bottom. */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts a person sees: views shown, with some of their area inside the screen, top to bottom. */
    fun seen(root: View): List<String> = when {
        // A hidden view hides its whole subtree, so the walk stops there.
        !root.isShown -> emptyList()
        // A TextView counts only if some of it lies inside the window.
        root is TextView -> if (root.getGlobalVisibleRect(android.graphics.Rect())) listOf(root.text.toString()) else emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { seen(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of every toast shown in this test, oldest first: an answer still on its way may toast after the one looked for. */
    fun toasts(): List<String?> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
            .map { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    /**
     * The message TextView of the latest toast's view; null when no toast was shown or its view
     * has no such TextView.
     */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
