/*
 * Robolectric tests of a homepage opened by user id: its menu grid, the follow toggle,
 * contributions sent through the menu's post dialog, and the removal of a deleted post. Each test
 * opens the page through the homepage helper, which waits until the grid shows one row per server
 * menu, then finds rows by their text and taps them. Outcomes are read from FeedTestHost.screen
 * and from TestServer.backend tables.
 */
package com.telnevel.yonglian.module.main.home

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.MainActivity
import com.telnevel.yonglian.module.main.home.date.DateGroupFragment
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSubmissionFragment
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A user's or organisation's homepage (goto_other|id): its menu grid, follow button and post dialog. */
@RunWith(RobolectricTestRunner::class)
class HomepageTest {

    /**
     * Titles of the user's menus placed in the middle grid, in table order, read fresh on each
     * call.
     */
    private fun menuTitles(userId: Int) = TestServer.backend.table("org_menus")
            .filter { it["user_id"].asInt == userId && it["place"].asString == "middle" }.map { it["menu_title"].asString }

    /** Opens the homepage of [userId] and waits for its menu grid to show the server's menus. */
    private fun homepage(main: MainActivity, userId: Int): Pair<SlideOtherFragment, RecyclerView> {
        // The cast fails unless the route opened a SlideOtherFragment.
        val other = FeedTestHost.route(main, "goto_other|$userId") as SlideOtherFragment
        val menu = other.view!!.findViewById<RecyclerView>(R.id.rv0)
        // Waits until every menu row is attached, so row() can find any title.
        TestServer.waitFor { menu.childCount == menuTitles(userId).size }
        return other to menu
    }

    /**
     * The first attached row whose texts include title. Throws NoSuchElementException when none
     * does.
     */
    private fun row(menu: RecyclerView, title: String) =
            (0 until menu.childCount).map { menu.getChildAt(it) }.first { FeedTestHost.texts(it).contains(title) }

    @Test
    fun theMenuShowsTheServersEntriesAndTheDatingEntryOpensTheDatingGroup() {
        AppConfig.deviceId = null
        val main = FeedTestHost.main()
        val (_, menu) = homepage(main, 2)
        // The grid must show the server's titles in table order, with one text per entry.
        assertEquals(menuTitles(2), FeedTestHost.texts(menu))
        // Signed out, this entry still opens the dating group.
        FeedTestHost.tap(row(menu, "男嘉宾"))
        TestServer.waitFor { FeedTestHost.screen(main) is DateGroupFragment }
    }

    @Test
    fun theFollowButtonFollowsAndUnfollows() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003")
        val (other, _) = homepage(main, 2)
        val follow = other.view!!.findViewById<TextView>(R.id.tvFollow)
        // The listener is set only after the follow state loads, so tapping before that would do
        // nothing.
        TestServer.waitFor { follow.hasOnClickListeners() }
        fun follows() = TestServer.backend.table("follows").any { it["user_id"].asInt == 3 && it["follow_id"].asInt == 2 }
        assertEquals(false, follows())
        FeedTestHost.tap(follow)
        // Each tap flips the server's follow row and the button label. The second tap below
        // removes the row again.
        TestServer.waitFor { follows() && follow.text.toString() == main.getString(R.string.singFollow) }
        FeedTestHost.tap(follow)
        TestServer.waitFor { !follows() && follow.text.toString() == main.getString(R.string.singFollowed) }
    }

    @Test
    fun theContributionFormOpenedFromTheMenusPostDialogSendsAPostUnderTheChosenCategory() {
        val main = FeedTestHost.main()
        FeedTestHost.newUser("13977770003") // no little reporter: told so
        FeedTestHost.signIn(main, "13977770003")
        // Tapped before the dialog exists. This account has no reporter card, so it gets only the
        // refusal toast.
        FeedTestHost.tap(row(homepage(main, 1).second, "小记者投稿"))
        TestServer.waitFor { FeedTestHost.toasts().contains("非小记者，无法投稿") }
        FeedTestHost.signIn(main, "13800000004")
        val (other, menu) = homepage(main, 1)
        // The dialog must be built before a tap on the menu row can show it.
        TestServer.waitFor { other.postDialog != null }
        FeedTestHost.tap(row(menu, "小记者投稿"))
        FeedTestHost.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val categories = dialog.findViewById<LinearLayout>(R.id.ll_parent)
        // The dialog lists the two server categories in order.
        assertEquals(listOf("校园新闻", "习作"), FeedTestHost.texts(categories))
        // Picking the second category opens the form under category "2", as checked after sending.
        FeedTestHost.tap(categories.getChildAt(1))
        TestServer.waitFor { FeedTestHost.screen(main) is LittleSubmissionFragment }
        val form = FeedTestHost.screen(main)!!.view!!
        // Only the add-image row is present before any image is picked.
        TestServer.waitFor { form.findViewById<RecyclerView>(R.id.rvImage).childCount == 1 }
        val inputs = FeedTestHost.fields(form)
        inputs[0].setText("月湖边的习作")
        inputs[1].setText("荷花开了")
        FeedTestHost.tap(form.findViewById(R.id.tv_submission))
        TestServer.waitFor { TestServer.backend.table("posts").any { it["title"].asString == "月湖边的习作" } }
        assertEquals("2", TestServer.backend.table("posts").last()["category_id"].asString)
    }

    @Test
    fun aSignedInPersonsMenuThatNeedsSignInOpensItsPage() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003")
        val (_, menu) = homepage(main, 2)
        FeedTestHost.tap(row(menu, "女嘉宾")) // is_need_login 1
        TestServer.waitFor { FeedTestHost.screen(main) is DateGroupFragment }
    }

    @Test
    fun aDeletedPostIsGoneFromTheHomepagesList() {
        FeedTestHost.newUser("13922220001")
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13922220001")
        // Publishes a post straight through the API with the signed-in token and keeps the new id
        // from data.id.
        val id = FeedTestHost.post("article_post/publish", "token" to AppConfig.deviceId!!, "title" to "湖边晨跑")["data"].asJsonObject["id"].asInt
        val homepage = FeedTestHost.route(main, "goto_other|" + TestServer.backend.user("13922220001")!!["user_id"].asInt)
        val posts = homepage.view!!.findViewById<RecyclerView>(R.id.rv2)
        TestServer.waitFor { FeedTestHost.texts(posts).contains("湖边晨跑") }
        val page = FeedTestHost.route(main, "goto_dynamicDetail|$id") as com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
        // The delete entry is checked only after the post has loaded, because its visibility
        // depends on the post's author.
        TestServer.waitFor { FeedTestHost.texts(page.view!!).contains("湖边晨跑") } // the post has loaded: the popup's delete is the author's
        assertEquals(View.VISIBLE, page.morePopup!!.contentView.findViewById<View>(R.id.deleteText).visibility)
        FeedTestHost.tap(page.view!!.findViewById(R.id.ivMore))
        FeedTestHost.tap(page.morePopup!!.contentView.findViewById(R.id.deleteText))
        // Confirming the dialog deletes the post and returns to the homepage.
        FeedTestHost.tap((page.confirmDialog as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        TestServer.waitFor { FeedTestHost.screen(main) === homepage }
        assertTrue(TestServer.backend.table("posts").none { it["id"].asInt == id })
        // The same list view, now refreshed, no longer shows the deleted post.
        org.junit.Assert.assertFalse(FeedTestHost.texts(posts).contains("湖边晨跑"))
    }
}
