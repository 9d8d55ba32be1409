package com.telnevel.yonglian.module.main.dynamic

import android.app.AlertDialog
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import app.web.client.AppJsBridge
import com.github.chrisbanes.photoview.PhotoView
import com.telnevel.yonglian.R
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

@RunWith(RobolectricTestRunner::class)
class DynamicDetailTest {
    @Test
    fun aPostsPageShowsItsTitleAndItsComments() {
        val post = TestServer.backend.table("posts").first { it["id"].asInt == 1 }
        val comment = TestServer.backend.table("reviews").first { it["kind"].asString == "post" && it["public_id"].asString == "1" }
        val detail = DynamicDetailFragment.create(1, 0)
        FeedTestHost.show(detail)
        TestServer.waitFor {
            FeedTestHost.texts(detail.view!!).containsAll(listOf(post["title"].asString, comment["content"].asString))
        }
    }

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
        while (shadowOf(main).nextStartedActivity != null) Unit
        bridge.chat_user(Base64.encodeToString("{\"mobile\":\"13800000002\"}".toByteArray(), Base64.DEFAULT))
        TestServer.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(TestServer.backend.user("13800000002")!!.get("user_id").asString, chat.getStringExtra("id"))
    }

    @Test
    fun aSavedImageSaysSo() {
        val main = FeedTestHost.main()
        // the gallery's next entry (MediaStore, where the viewer saves from Android 10 on)
        val saved = ByteArrayOutputStream()
        shadowOf(main.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(main.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)}/1"), saved)
        val viewer = FeedTestHost.route(main, "goto_imageCommon|0|[\"${TestServer.backend.url()}images/moon_lake.png\"]")
        find(viewer.view!!, PhotoView::class.java)!!.performLongClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestServer.waitFor { FeedTestHost.lastToast() != null }
        assertEquals(main.getString(R.string.downLoadSuccess), FeedTestHost.lastToast())
        assertTrue(saved.size() > 0)
    }
}
