/*
 * Tests the activity screens: the activities tab with its place filter and organisations list, the
 * new-activity form, an activity's page with its comments and sign-up state, the user's sign-up
 * record, the sign-up form with its paid path, and a dating group. Each test either starts the
 * main activity and routes to a screen, or hosts a single fragment with FeedTestHost.show, then
 * polls TestServer.waitFor against views or backend tables. The local signIn fills SignInFragment
 * and waits until the saved token matches AppConfig.deviceId, so tests that host bare fragments
 * are signed in before those fragments load.
 */
package com.telnevel.yonglian.module.main.eltevan

import com.telnevel.yonglian.module.main.shop.pay.PayFragment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.home.date.DateGroupFragment
import com.telnevel.yonglian.module.main.my.account.SignInFragment
import com.telnevel.yonglian.module.main.TabFragment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EltevanTest {

    /**
     * Collects text depth first, in child order. Views that are neither a TextView nor a group add
     * nothing, and an EditText counts as a TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of each row, the list scrolled to it in turn. */
    private fun rowTexts(rows: RecyclerView) = (0 until rows.adapter!!.itemCount).flatMap {
        // Scrolling to each position and then idling lets the layout manager bind rows that are
        // off screen. A position that still has no view adds nothing.
        rows.scrollToPosition(it)
        FeedTestHost.idle()
        rows.layoutManager!!.findViewByPosition(it)?.let(::texts).orEmpty()
    }

    private fun signIn(mobile: String) {
        val signIn = SignInFragment()
        val activity = FeedTestHost.show(signIn)
        val form = FeedTestHost.fields(signIn.view!!)
        // The first field is the mobile number and the second is the password.
        form[0].setText(mobile)
        form[1].setText("123456")
        FeedTestHost.idle()
        FeedTestHost.tap(signIn.view!!.findViewById<View>(R.id.tvSignIn))
        // Sign-in counts as done only when deviceId is set and equals the token the app saved in
        // its preferences.
        TestServer.waitFor { AppConfig.deviceId != null && AppConfig.deviceId == FeedTestHost.prefs(activity).getString("token", null) }
    }

    @Test
    fun theActivitiesTabFiltersByPlaceAndItsOrganisationsTabListsTheOrganisations() {
        val main = FeedTestHost.main()
        val tabs = FeedTestHost.screen(main) as TabFragment
        // Tab index 3 holds the activities list.
        tabs.binding.tabLayout.getTabAt(3)!!.select()
        FeedTestHost.slide(tabs.binding.viewPager)
        // The list fragment is a child of the tab screen and is picked by its type.
        val list = tabs.childFragmentManager.fragments.first { it is EltevanFragment }
        val rows = list.view!!.findViewById<RecyclerView>(R.id.rv0)
        // Both seeded activities must show before any filter is applied.
        TestServer.waitFor { rowTexts(rows).containsAll(listOf("天一书房亲子读书会", "老外滩城市定向赛")) }
        TestServer.waitFor { (list as EltevanFragment).sortPicker != null } // built once both filter answers are in
        FeedTestHost.tap(list.view!!.findViewById<View>(R.id.ll1)) // place: 海曙, 鄞州
        // Item 1 of the place dialog is the second place listed above. After choosing it, only the
        // first activity should remain.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        TestServer.waitFor { rowTexts(rows).let { "老外滩城市定向赛" !in it && "天一书房亲子读书会" in it } }
        // The chosen place's name now shows on the filter.
        assertTrue(texts(list.view!!).contains("鄞州"))

        // The organisations tab fills the same rv0 list, now with organisation names.
        FeedTestHost.tap(list.view!!.findViewById<View>(R.id.tvMechanism))
        TestServer.waitFor { rowTexts(rows).containsAll(listOf("甬上新闻", "天一书房")) }
    }

    @Test
    fun theNewActivityFormShowsTheAddImageTileAndATapOnItOpensTheChooser() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000002")
        val form = FeedTestHost.route(main, "goto_eltevanAdd")
        val grid = form.view!!.findViewById<RecyclerView>(R.id.rvImage)
        // At first the grid holds only the add-image tile, and it must be visible and laid out
        // before the tap.
        TestServer.waitFor { grid.childCount == 1 && grid.getChildAt(0).isShown && grid.getChildAt(0).height > 0 }
        // The tap goes to the tile's postImage child, not to the row itself.
        FeedTestHost.tap(grid.getChildAt(0).findViewById<View>(R.id.postImage))
        FeedTestHost.idle()
        assertEquals(android.content.Intent.ACTION_CHOOSER, org.robolectric.Shadows.shadowOf(main).nextStartedActivity?.action)
    }

    @Test
    fun anActivitysPageShowsItClosedForSignUpAndTakesAComment() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000001")
        // The number after the bar in the route is the activity id.
        val detail = FeedTestHost.route(main, "goto_eltevanDetail|1") as EltevanDetailFragment
        // doing is bound once the activity's details have arrived.
        TestServer.waitFor { detail.binding.doing != null }
        assertEquals("天一书房亲子读书会", detail.binding.doing!!.activity_title)
        assertEquals("活动已过期", detail.binding.emptyText.text.toString()) // sign-up closed 2020-06-12
        // While sign-up is closed, the empty text carries no click listener.
        assertTrue(!detail.binding.emptyText.hasOnClickListeners())
        val send = detail.view!!.findViewById<View>(R.id.tvComment)
        FeedTestHost.tap(send)
        // Sending with an empty field only shows the input hint as a toast.
        assertEquals(detail.getString(R.string.hint_search_input), FeedTestHost.lastToast())
        // The last field on the page is the comment input.
        FeedTestHost.fields(detail.view!!).last().setText("周末带孩子去")
        FeedTestHost.tap(send)
        // kind "activity" and public_id "1" tie the review to this activity.
        TestServer.waitFor { TestServer.backend.table("reviews").any { it["kind"].asString == "activity" && it["public_id"].asString == "1" && it["content"].asString == "周末带孩子去" } }
        // After sending, the new comment appears in the page's comment list.
        TestServer.waitFor { texts(detail.view!!.findViewById(R.id.rvComment)).contains("周末带孩子去") }
    }

    @Test
    fun mySignUpsAreListedFromMyPage() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000004")
        val my = FeedTestHost.route(main, "goto_my")
        // The eltevan entry on the my page opens the record screen.
        FeedTestHost.tap(my.view!!.findViewById(R.id.eltevan))
        TestServer.waitFor { FeedTestHost.screen(main) is EltevanRecordFragment }
        val rows = FeedTestHost.screen(main)!!.view!!.findViewById<RecyclerView>(R.id.rv_record)
        TestServer.waitFor { texts(rows).containsAll(listOf("天一书房亲子读书会", "报名成功")) }
    }

    @Test
    fun theSignUpFormIsTheActivitysOwnAndTheServerKeepsTheAnswers() {
        signIn("13800000002")
        val form = EltevanRegistrationFragment.newInstance(1)
        FeedTestHost.show(form)
        // Waits for the form built from the activity's own fields: exactly two inputs, with the
        // activity bound.
        TestServer.waitFor { FeedTestHost.fields(form.view!!).size == 2 && form.binding.mEltevan != null }
        assertTrue(texts(form.view!!).containsAll(listOf("姓名*", "手机号*")))
        val (name, phone) = FeedTestHost.fields(form.view!!)
        name.setText("小林")
        phone.setText("13800000002")
        // subtitleView acts as the submit control.
        FeedTestHost.tap(form.binding.subtitleView)
        val me = TestServer.backend.user("13800000002")!!.get("user_id").asInt
        TestServer.waitFor { TestServer.backend.table("signups").any { it.get("user_id").asInt == me && it.get("activity_id").asInt == 1 } }
        val info = TestServer.backend.table("signups").last { it.get("user_id").asInt == me }.getAsJsonArray("info")
        // Each answer is stored as an object whose diy_attr names the field and whose diy_value
        // holds the input.
        assertEquals("小林", info.first { it.asJsonObject.get("diy_attr").asString == "name" }.asJsonObject.get("diy_value").asString)
    }

    @Test
    fun theDatingGroupShowsTheUsersLookingForAPartner() {
        signIn("13800000003")
        val group = DateGroupFragment.newInstance(2)
        FeedTestHost.show(group)
        val rows = group.view!!.findViewById<RecyclerView>(R.id.rvDate)
        // At least one row must be laid out before the texts are read.
        TestServer.waitFor { rows.childCount > 0 }
        assertTrue(texts(group.view!!).contains("小姐姐")) // the sex asked for
    }

    @Test
    fun anActivityCreatedFromItsFormIsListedAndItsPageTakesSignUps() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000001")
        val add = FeedTestHost.route(main, "goto_eltevanAdd") as EltevanAddFragment
        val form = FeedTestHost.fields(add.view!!) // title, description, organizer, cooperation, location, people, requirements, fee, phone
        form[0].setText("月湖夜跑")
        form[4].setText("海曙区月湖公园") // people and fee left empty
        TestServer.waitFor { add.disposable != null }
        FeedTestHost.tap(add.binding.llType)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        // Item 1 of the type dialog shows as 读书 and is stored as type "2", which is checked below.
        assertEquals("读书", add.binding.tvType.text.toString())
        // Using next year keeps both dates in the future, so sign-up is still open when the page
        // is checked later.
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1
        for ((day, view) in listOf(add.binding.tv0, add.binding.tv1).withIndex()) { // the activity's start and end
            FeedTestHost.tap(view)
            val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
            // Month 5 is June, because DatePicker months count from zero. day + 1 gives the 1st
            // for the start and the 2nd for the end.
            picker.updateDate(year, 5, day + 1)
            FeedTestHost.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
            FeedTestHost.idle() // the dialog hands on the date through its handler
        }
        FeedTestHost.tap(add.binding.tvRelease)
        TestServer.waitFor { TestServer.backend.table("activities").any { it.get("activity_title").asString == "月湖夜跑" } }
        // The start is stored as year-month-day with the time 00:00.
        assertEquals("$year-06-01 00:00", TestServer.backend.table("activities").last().get("activity_start_time").asString)
        assertEquals("2", TestServer.backend.table("activities").last().get("activity_type").asString) // 读书

        // A fresh list fragment is hosted on its own, and its first row is expected to be the
        // newest activity.
        val list = EltevanFragment()
        val shown = FeedTestHost.show(list)
        val rows = list.view!!.findViewById<RecyclerView>(R.id.rv0)
        TestServer.waitFor { rows.childCount > 0 && texts(rows.getChildAt(0)).contains("月湖夜跑") }
        assertTrue(texts(rows.getChildAt(0)).contains("海曙区月湖公园"))
        FeedTestHost.tap(rows.getChildAt(0))
        // The tap opens the detail inside the activity that show returned, not inside main.
        TestServer.waitFor { (FeedTestHost.screen(shown) as? EltevanDetailFragment)?.binding?.doing != null }
        val detail = FeedTestHost.screen(shown) as EltevanDetailFragment
        assertEquals("月湖夜跑", detail.binding.doing!!.activity_title)
        // Unlike the expired activity, this page's button shows the apply label.
        assertEquals(detail.getString(R.string.button_title_activity_apply), detail.binding.emptyText.text.toString())
        assertTrue(detail.binding.emptyText.hasOnClickListeners()) // sign-up is open
    }

    @Test
    fun signingUpForAPaidActivityGoesOnToPayItsFee() {
        val main = FeedTestHost.main()
        FeedTestHost.newUser("13955550003")
        FeedTestHost.signIn(main, "13955550003")
        val form = FeedTestHost.route(main, "goto_eltevanRegistration|2") as EltevanRegistrationFragment // 20 yuan
        TestServer.waitFor { form.binding.mEltevan != null }
        // Submits without filling in any answers; for an activity with a fee, the next screen is
        // the pay screen.
        FeedTestHost.tap(form.binding.subtitleView)
        TestServer.waitFor { FeedTestHost.screen(main) is PayFragment }
        val pay = FeedTestHost.screen(main) as PayFragment
        val types = pay.view!!.findViewById<RecyclerView>(R.id.rv_pay)
        // Two payment types are listed.
        TestServer.waitFor { types.childCount == 2 }
        FeedTestHost.tap(types.getChildAt(1)) // 微信支付
        // Selecting the second row sets type id 4.
        assertEquals(4, PayFragment.getAdapterOf(pay).selectedTypeId)
        val me = TestServer.backend.user("13955550003")!!.get("user_id").asInt
        // The sign-up row already exists while the pay screen is open, together with an order for
        // the fee.
        assertTrue(TestServer.backend.table("signups").any { it.get("user_id").asInt == me && it.get("activity_id").asInt == 2 })
        // The order amount is kept as a string with two decimals.
        assertEquals("20.00", TestServer.backend.table("orders").last { it.get("user_id").asInt == me }.get("pay_amount").asString)
    }
}
