/*
 * Tests the post pages: detail pages fed by the backend's posts and reviews tables, and the chat
 * and media bridges of the page's X5WebView. It also covers the image viewer's save to MediaStore,
 * forwarding, video publishing and the detail's more menu. release() is the common publish step:
 * it fills a form field, taps the button and returns the newest posts row holding that text, so
 * each publish test reads back what the server stored. Where Robolectric runs no script or picker,
 * the tests call the bridges and onActivityResult directly.
 */
package com.telnevel.yonglian.module.main.dynamic

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.web.client.AppJsBridge
import com.github.chrisbanes.photoview.PhotoView
import com.google.gson.JsonObject
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.other.ImageFragment
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.my.chat.ChatActivity
import com.telnevel.yonglian.util.web.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.ByteArrayOutputStream
import com.telnevel.yonglian.module.main.FeedTestHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class DynamicDetailTest {
    /** Types [text] into the form's edit field [index], taps [button] and gives back the post the server then holds with it as its [field]. */
    private fun release(form: View, index: Int, field: String, text: String, button: Int): JsonObject {
        // fields lists EditTexts in tree order, so index is the field's place from the top.
        FeedTestHost.fields(form)[index].setText(text)
        FeedTestHost.idle()
        FeedTestHost.tap(form.findViewById(button))
        // Waits until the server holds a post whose field equals the text exactly.
        TestServer.waitFor { TestServer.backend.table("posts").any { it[field].asString == text } }
        // last() takes the newest row if several hold the same text.
        return TestServer.backend.table("posts").last { it[field].asString == text }
    }

    @Test
    fun aPostsPageShowsItsTitleAndItsComments() {
        // Seed post 1 and one of its reviews, with kind post and public_id "1", give the texts the
        // page must show.
        val post = TestServer.backend.table("posts").first { it["id"].asInt == 1 }
        val comment = TestServer.backend.table("reviews").first { it["kind"].asString == "post" && it["public_id"].asString == "1" }
        val detail = DynamicDetailFragment.create(1, 0)
        FeedTestHost.show(detail)
        TestServer.waitFor {
            FeedTestHost.texts(detail.view!!).containsAll(listOf(post["title"].asString, comment["content"].asString))
        }
    }

    /**
     * Depth-first search for the first view of the type or a subtype, root included; asSequence
     * stops after the first hit.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { find(root.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    @Test
    fun theChatUserOfAPostsPageOpensTheChatWithThatUser() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003")
        val page = FeedTestHost.route(main, "goto_dynamicDetail|1")
        val bridge = shadowOf(find(page.view!!, X5WebView::class.java)!!).getJavascriptInterface("YongLian") as AppJsBridge
        // Drains every activity started so far, so the next one read is the chat.
        while (shadowOf(main).nextStartedActivity != null) Unit
        // chat_user takes Base64-encoded JSON naming the other person's mobile.
        bridge.chat_user(Base64.encodeToString("{\"mobile\":\"13800000002\"}".toByteArray(), Base64.DEFAULT))
        TestServer.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat is opened with the backend's user_id for that mobile, passed as the extra id.
        assertEquals(TestServer.backend.user("13800000002")!!.get("user_id").asString, chat.getStringExtra("id"))
    }

    @Test
    fun aSavedImageSaysSo() {
        val main = FeedTestHost.main()
        // the gallery's next entry (MediaStore, where the viewer saves from Android 10 on)
        val saved = ByteArrayOutputStream()
        // With the counter at 0, the next insert's Uri ends in /1, the Uri whose output stream the
        // next line captures.
        shadowOf(main.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(main.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)}/1"), saved)
        // Route arguments: the start index 0 and a JSON array of image URLs.
        val viewer = FeedTestHost.route(main, "goto_imageCommon|0|[\"${TestServer.backend.url()}images/moon_lake.png\"]")
        // A long press opens the save dialog; its positive button saves the picture.
        find(viewer.view!!, PhotoView::class.java)!!.performLongClick()
        FeedTestHost.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        // Saving is asynchronous; any toast marks its end, and the next line checks it was the
        // success one.
        TestServer.waitFor { FeedTestHost.lastToast() != null }
        assertEquals(main.getString(R.string.downLoadSuccess), FeedTestHost.lastToast())
        assertTrue(saved.size() > 0)
    }

    @Test
    fun aForwardedPostIsListedAsARepostOfThatPostAndItsSourceOpensIt() {
        // Signs in on one shell, then builds another. The sign-in stays in AppConfig and the
        // preferences, and only the newer shell's bus receives the forward route.
        FeedTestHost.signIn(FeedTestHost.main(), "13800000002")
        val main = FeedTestHost.main()
        val forward = FeedTestHost.route(main, "goto_forward|1|1") // what a post's forward button posts
        FeedTestHost.tap(forward.view!!.findViewById(R.id.tvPrivate)) // only the poster sees it, then public again
        FeedTestHost.tap(forward.view!!.findViewById(R.id.tvPublish))
        // Field 1 is the forward text and tvRelease publishes it.
        val saved = release(forward.view!!, 1, "content", "推荐大家去看看", R.id.tvRelease)
        // The stored row must be a repost whose repost object is post 1.
        assertEquals(1, saved["is_repost"].asInt)
        assertEquals(1, saved["show_type"].asInt)
        assertEquals(1, saved.getAsJsonObject("repost")["id"].asInt)

        val list = DynamicFragment()
        // show() builds yet another shell with DynamicFragment in place; feed is that shell.
        val feed = FeedTestHost.show(list)
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        // Of the fragment's RecyclerViews, the feed is the one whose adapter is DynamicAdapter.
        val rows = lists(list.view!!).first { it.adapter is DynamicAdapter }
        // Uses seen rather than texts because the row must be on screen for tap to accept it.
        TestServer.waitFor { FeedTestHost.seen(rows).contains("推荐大家去看看") }
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { FeedTestHost.texts(it).contains("推荐大家去看看") }
        assertTrue(FeedTestHost.texts(row).contains("月湖的荷花开了")) // the source post's title
        // llSource holds the quoted source; tapping it must open post 1's detail.
        FeedTestHost.tap(row.findViewById(R.id.llSource))
        TestServer.waitFor { FeedTestHost.screen(feed) is DynamicDetailFragment }
        assertEquals(1, (FeedTestHost.screen(feed) as DynamicDetailFragment).dynamicId)
    }

    @Test
    fun aVideoWithItsCoverIsPublished() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000001")
        val add = FeedTestHost.route(main, "goto_videoAdd") as VideoAddFragment
        // ShadowMediaPlayer never reads these bytes; the duration comes from the MediaInfo below.
        val clip = java.io.File(main.filesDir, "clip.mp4").apply { writeBytes(ByteArray(64 * 1024) { it.toByte() }) } // 64 KB, 15 s
        // Gives a player whose source is the clip's path in cacheDir a 15 000 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(java.io.File(main.cacheDir, "clip.mp4").path), ShadowMediaPlayer.MediaInfo(15_000, 0))
        FeedTestHost.tap(add.view!!.findViewById(R.id.tv_video))
        // The picker's answer is handed to onActivityResult directly, with the request code 4001
        // the fragment checks.
        add.onActivityResult(4001, Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
        TestServer.waitFor { FeedTestHost.lastToast() == "上传成功" }

        val cover = java.io.File(main.filesDir, "cover.png")
        // A 40×30 PNG serves as the cover.
        cover.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        FeedTestHost.tap(add.view!!.findViewById(R.id.iv_image))
        add.onActivityResult(200, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cover)))
        // coverUrl is filled once the cover upload has answered.
        TestServer.waitFor { add.coverUrl.isNotEmpty() }
        // Field 0 is the title.
        val post = release(add.view!!, 0, "title", "三江口夜航", R.id.tv_release)
        assertEquals(2, post["type_data"].asInt)
        // 15 000 ms is stored as 00:15.
        assertEquals("00:15", post["video_duration"].asString)
        assertTrue(post["video_url"].asString.endsWith(".mp4"))
    }

    @Test
    fun theMoreMenuNamesWhatEachItemDoesAndForwardOpensTheForwardFormWithItsAddImageTile() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000002")
        val detail = FeedTestHost.route(main, "goto_dynamicDetail|1") as DynamicDetailFragment
        val title = TestServer.backend.table("posts").first { it["id"].asInt == 1 }["title"].asString
        // Waits until the title is on screen, so the page has loaded before the menu is opened.
        TestServer.waitFor { FeedTestHost.seen(detail.view!!).contains(title) }
        FeedTestHost.tap(detail.view!!.findViewById(R.id.ivMore))
        FeedTestHost.idle()
        // morePopup's contentView holds the menu rows whose texts are compared.
        val menu = detail.morePopup!!.contentView
        // not the poster's own post: no delete
        assertEquals(listOf("分享", "转发", "举报", "屏蔽"), FeedTestHost.seen(menu))

        // menuPet is the forward item; it must open DynamicForwardFragment.
        FeedTestHost.tap(menu.findViewById(R.id.menuPet))
        TestServer.waitFor { FeedTestHost.screen(main) is DynamicForwardFragment && FeedTestHost.screen(main)!!.view != null }
        val grid = FeedTestHost.screen(main)!!.view!!.findViewById<RecyclerView>(R.id.rvImage)
        // With no image picked, the grid holds only the add tile; the wait also needs it laid out,
        // so tap's checks pass.
        TestServer.waitFor { grid.childCount == 1 && grid.getChildAt(0).isShown && grid.getChildAt(0).height > 0 }
        FeedTestHost.tap(grid.getChildAt(0))
        FeedTestHost.idle()
        // The add tile starts a chooser for picking an image.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity?.action)
    }

    @Test
    fun anImageTappedInAPostsPageOpensTheViewerOnIt() {
        val main = FeedTestHost.main()
        val page = FeedTestHost.route(main, "goto_dynamicDetail|1")
        // The media bridge is registered under the name YongLianMedia.
        val media = shadowOf(find(page.view!!, X5WebView::class.java)!!).getJavascriptInterface("YongLianMedia") as app.web.client.MediaJsBridge
        val (a, b) = listOf("a", "b").map { TestServer.backend.url() + "images/$it.png" }
        media.onImageClicked(1, "$a|$b") // what the page's script hands on for its second image
        TestServer.waitFor { (FeedTestHost.screen(main) as? ImageFragment)?.view != null }
        val viewer = FeedTestHost.screen(main)!!
        // The viewer receives the "|"-joined URLs as a JSON array in its urls argument.
        assertEquals("[\"$a\",\"$b\"]", viewer.arguments!!.getString("urls"))
        // The pager opens on index 1, the image that was tapped.
        assertEquals(1, viewer.view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpImage).currentItem)
    }
}
