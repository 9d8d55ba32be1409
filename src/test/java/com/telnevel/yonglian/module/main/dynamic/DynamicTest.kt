/*
 * Drives the main activity under Robolectric against the test backend to check the dynamic feed:
 * which posts each tab lists, where the parts of a tile lead, publishing a post with a picked
 * image, and that loading a new post's picture throws nothing on worker threads. Each test signs
 * in through FeedTestHost, reaches a screen by route or by taps, then polls with
 * TestServer.waitFor until views or backend tables reach the expected state, so every assertion
 * follows a wait rather than a fixed delay. The posts helper rebuilds the expected titles from the
 * backend tables, so the expectations follow whatever other tests have published.
 */
package com.telnevel.yonglian.module.main.dynamic

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.TabFragment
import com.telnevel.yonglian.module.main.other.CommentFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DynamicTest {

    /** What the rows show of the published posts, oldest first: by organisations, or by anyone (other tests add their own). */
    private fun posts(organisation: Boolean?): List<String> {
        // A user counts as an organisation only when its row has a ce_type above zero; rows
        // without that key are treated as ordinary users.
        val organisations = TestServer.backend.table("users").filter { it.has("ce_type") && it["ce_type"].asInt > 0 }.map { it["user_id"].asInt }
        // A null organisation keeps every author, while true or false keeps only posts whose
        // author is or is not in the set. Posts whose audit_status is the string "0" are dropped,
        // and posts with no audit_status are kept. Each post is shown by its title, or by its
        // content when the title is empty, so a post with an empty title and content "x" appears
        // as "x".
        return TestServer.backend.table("posts").filter { (organisation == null || it["user_id"].asInt in organisations == organisation) && !(it.has("audit_status") && it["audit_status"].asString == "0") }
            .map { post -> post["title"].asString.ifEmpty { post["content"].asString } }
    }

    @Test
    fun theFeedTabShowsTheOrganisationsPostsAndTheSquareTabEveryonesWhereARepostTileOpensItsSource() {
        // This second user's repost is published before the feed opens, so the square tab already
        // holds a repost tile.
        FeedTestHost.newUser("13977770002") // who reposts post 1
        val token = FeedTestHost.post("user/login", "mobile" to "13977770002", "password" to "123456")["data"].asJsonObject["token"].asString
        // repost_id 1 makes this post a repost of post 1, which the tap on the source box later
        // expects to open.
        FeedTestHost.post("article_post/publish", "token" to token, "title" to "转给书友", "show_type" to "1", "repost_id" to "1", "repost_type" to "1")
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000002")
        val tabs = FeedTestHost.screen(main) as TabFragment
        // Tab index 1 is selected and the pager is slid to it. The wait below needs both channel
        // titles and at least one organisation post on screen.
        tabs.binding.tabLayout.getTabAt(1)!!.select()
        FeedTestHost.slide(tabs.binding.viewPager)
        TestServer.waitFor { FeedTestHost.seen(tabs.view!!).let { it.containsAll(listOf("推荐", "广场")) && it.any { t -> t in posts(true) } } }

        // The second child of rvTop is the square channel, confirmed by its only text before it is
        // tapped.
        val row = tabs.view!!.findViewById<RecyclerView>(R.id.rvTop).getChildAt(1)
        assertEquals(listOf("广场"), FeedTestHost.texts(row))
        FeedTestHost.tap(row)
        TestServer.waitFor { FeedTestHost.seen(tabs.view!!).contains(posts(null).last()) } // the newest, whoever wrote it

        // the newest tile's title, with its cover, opens its post
        val newest = TestServer.backend.table("posts").last { it["title"].asString.ifEmpty { it["content"].asString } == posts(null).last() }
        // The tap goes to the count_1 view that holds the title text; first takes the earliest
        // match in view order.
        FeedTestHost.tap(FeedTestHost.views(tabs.view!!).first { it.id == R.id.count_1 && FeedTestHost.texts(it).contains(posts(null).last()) })
        // The opened detail screen is identified by the post id in its arguments.
        TestServer.waitFor { FeedTestHost.screen(main)?.arguments?.getInt("id") == newest["id"].asInt }

        // the repost tile: its source box opens the source post, its comment count the repost's comments
        main.onBackPressed()
        Thread.sleep(800) // the adapter takes a tile's next tap after 750 ms, as a person's comes
        // The parent is the whole tile, so its children beyond the title can be reached.
        val tile = FeedTestHost.views(tabs.view!!).first { it.id == R.id.count_1 && FeedTestHost.texts(it).contains("转给书友") }.parent as android.view.ViewGroup
        FeedTestHost.tap(tile.getChildAt(1)) // the source box, with the source's picture and title
        // Post 1 is the source set by repost_id when the repost was published.
        TestServer.waitFor { FeedTestHost.screen(main)?.arguments?.getInt("id") == 1 }
        main.onBackPressed()
        Thread.sleep(800)
        FeedTestHost.tap(tile.findViewById(R.id.layout_comment))
        TestServer.waitFor { FeedTestHost.screen(main) is CommentFragment }
        // The comments screen opens for the repost itself, not its source. Its id must equal the
        // newest post, which is expected to be the repost published at the start.
        assertEquals(newest["id"].asInt, FeedTestHost.screen(main)!!.arguments!!.getInt("id"))
    }

    @Test
    fun aPostWithAnImagePickedThroughTheAddImageTileIsPublished() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000004")
        val form = FeedTestHost.route(main, "goto_dynamicAdd")
        val grid = form.view!!.findViewById<RecyclerView>(R.id.recycler)
        // Waits until the grid holds only the add-image tile, visible and laid out with a height,
        // so the tap lands on a real view.
        TestServer.waitFor { grid.childCount == 1 && grid.getChildAt(0).isShown && grid.getChildAt(0).height > 0 }
        FeedTestHost.tap(grid.getChildAt(0))
        FeedTestHost.idle()
        // Tapping the tile starts a chooser intent, which is read from the activity's queue of
        // started activities.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity?.action)
        val picked = java.io.File(main.filesDir, "lake.png") // what the chooser hands back
        // A 40 by 30 bitmap saved as PNG gives the form a real image file to read.
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result goes straight to the fragment with request code 200, as the chooser would
        // return it.
        form.onActivityResult(200, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        TestServer.waitFor { grid.adapter!!.itemCount == 2 } // the uploaded image beside the tile
        // The first text field of the form is the post's title.
        FeedTestHost.fields(form.view!!)[0].setText("东钱湖晨跑")
        FeedTestHost.idle()
        // R.id.input acts as the publish control on this form.
        FeedTestHost.tap(form.view!!.findViewById(R.id.input))
        TestServer.waitFor { TestServer.backend.table("posts").any { it["title"].asString == "东钱湖晨跑" } }
        // Exactly one image must be stored with the post: the one that was picked.
        assertEquals(1, TestServer.backend.table("posts").last { it["title"].asString == "东钱湖晨跑" }["article_post_image"].asJsonArray.size())
    }

    @Test
    fun aNewPostsPictureLoadsInTheSquareTab() {
        val thrown = java.util.concurrent.CopyOnWriteArrayList<Throwable>() // what other threads throw uncaught
        // Replaces the default handler so that an exception on a worker thread is recorded instead
        // of ending the run. It is reset to null at the end of the test.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown.add(e) }
        FeedTestHost.newUser("13977770001")
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13977770001")
        val form = FeedTestHost.route(main, "goto_dynamicAdd")
        val grid = form.view!!.findViewById<RecyclerView>(R.id.recycler)
        TestServer.waitFor { grid.childCount == 1 }
        FeedTestHost.tap(grid.getChildAt(0)) // the add-image tile
        val picked = java.io.File(main.filesDir, "pier.png")
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        form.onActivityResult(200, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked))) // what the chooser hands back
        TestServer.waitFor { grid.adapter!!.itemCount == 2 }
        FeedTestHost.fields(form.view!!)[0].setText("老码头的日落")
        FeedTestHost.tap(form.view!!.findViewById(R.id.input))
        // Publishing returns the activity to the tab screen.
        TestServer.waitFor { FeedTestHost.screen(main) is TabFragment }
        val tabs = FeedTestHost.screen(main) as TabFragment
        tabs.binding.tabLayout.getTabAt(1)!!.select()
        FeedTestHost.slide(tabs.binding.viewPager)
        TestServer.waitFor { FeedTestHost.seen(tabs.view!!).contains("广场") }
        FeedTestHost.tap(tabs.view!!.findViewById<RecyclerView>(R.id.rvTop).getChildAt(1))
        TestServer.waitFor { FeedTestHost.seen(tabs.view!!).contains("老码头的日落") }
        // The flow list is found by its adapter type, because the tab holds several RecyclerViews.
        val rows = FeedTestHost.views(tabs.view!!).filterIsInstance<RecyclerView>().first { it.adapter is app.dynamic.click.DynamicFlowAdapter }
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { FeedTestHost.texts(it).contains("老码头的日落") }
        // The cover ImageView is found inside the count_1 view of the row that holds the title.
        val cover = FeedTestHost.find<android.widget.ImageView>(row.findViewById(R.id.count_1))!! // under the title
        // the adapter fetches the picture on an IO worker, then sizes the cover by it; an exception there ends the app on a device
        TestServer.waitFor { thrown.isNotEmpty() || cover.layoutParams.height != android.view.ViewGroup.LayoutParams.WRAP_CONTENT }
        // To pass, the cover's height must leave WRAP_CONTENT with nothing thrown. A throw ends
        // the wait early and fails here, with the exception listed in the failure message.
        assertEquals(listOf<Throwable>(), thrown)
        Thread.setDefaultUncaughtExceptionHandler(null)
    }
}
