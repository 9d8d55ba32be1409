/*
 * Robolectric tests for the news detail page, the image viewer, the daily card, search and the web
 * article page. They run against the local test server through FeedTestHost. Most tests sign in,
 * open a screen with route or show, wait on TestServer.waitFor until server data reaches the
 * views, then act by typing and tapping. Results are checked both on screen and in
 * TestServer.backend tables, whose counts are read before acting because other tests share the
 * same server data.
 */
package com.telnevel.yonglian.module.main.home

import android.widget.EditText
import app.common.AppConfig
import app.net.RetrofitClient
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment
import com.telnevel.yonglian.module.main.other.ImageFragment
import com.telnevel.yonglian.module.main.other.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeNewsTest {

    /**
     * Counts the server's comments on news id right now. The test calls it before and after
     * sending, so comments left by other tests do not matter.
     */
    private fun reviewsOf(id: String) = TestServer.backend.table("news_reviews").count { it.get("news_id").asString == id }

    @Test
    fun aNewsArticleShowsItsDetailAndCommentsAndASentCommentJoinsTheList() {
        TestServer.backend
        FeedTestHost.signIn(FeedTestHost.main(), "13800000003")
        // Taken before opening the page so that the expected list size follows whatever the server
        // already holds.
        val before = reviewsOf("101")
        val news = NewsDetailFragment.newInstance("101")
        FeedTestHost.show(news)
        // Waits for the article info and for every existing comment to be in the adapter.
        TestServer.waitFor { news.binding.info != null && news.adapter.itemCount == before }
        assertEquals("宁波地铁新线开通", news.binding.info!!.news_info.title)
        assertEquals(before, news.binding.commentCount)

        news.view!!.findViewById<EditText>(R.id.etComment).setText("新线很快")
        FeedTestHost.tap(news.view!!.findViewById<android.view.View>(R.id.tvComment))
        // Sending adds exactly one row on screen and one on the server.
        TestServer.waitFor { news.adapter.itemCount == before + 1 }
        assertEquals(before + 1, reviewsOf("101"))
        assertTrue(news.reviews.any { it.content == "新线很快" })
        // The bound comment text is cleared to "" once the comment is sent.
        assertEquals("", news.binding.comment)
    }

    @Test
    fun theImageViewerPagesTheImagesAndOpensOnTheTappedOne() {
        // Builds the image list from two tables' image columns, in table order.
        val urls = TestServer.backend.table("topics").map { it.get("subject_image").asString } + TestServer.backend.table("newspapers").map { it.get("image").asString }
        // The first argument is the index to open on: 1 here, the second image.
        val viewer = ImageFragment.newInstance(1, com.google.gson.Gson().toJson(urls))
        FeedTestHost.show(viewer)
        val pager = viewer.view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpImage)
        assertEquals(urls.size, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun theDailyCardTakesTheTypedTitleAndWillNotBeSavedWithoutAnIllustrationAndTheDailyChannelSavesAFinishedCard() {
        val main = FeedTestHost.main()
        val daily = FeedTestHost.route(main, "goto_daily")
        val root = daily.view!!
        val title = root.findViewById<android.widget.TextView>(R.id.tvTitle)
        // Tapping the title opens the input box. Accepting copies the typed text to the title and
        // hides the box.
        FeedTestHost.tap(title)
        FeedTestHost.idle()
        assertTrue(root.findViewById<EditText>(R.id.etInput).isShown)
        root.findViewById<EditText>(R.id.etInput).setText("春日")
        FeedTestHost.tap(root.findViewById<android.view.View>(R.id.ivAccept))
        FeedTestHost.idle()
        assertEquals("春日", title.text.toString())
        assertTrue(!root.findViewById<EditText>(R.id.etInput).isShown)
        // Generating without an illustration stops with the validation toast instead of saving.
        FeedTestHost.tap(root.findViewById<android.view.View>(R.id.ivGenerate))
        assertEquals(daily.getString(R.string.validate_loading), FeedTestHost.lastToast())

        // the 日签 channel: a card with its picture, title, content and author is saved to the gallery
        val saved = java.io.ByteArrayOutputStream()
        // Any gallery insert is routed into the saved stream, so the bytes of a saved card can be
        // measured afterwards.
        shadowOf(main.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(main.contentResolver).registerOutputStream(android.net.Uri.parse("${android.provider.MediaStore.Images.Media.getContentUri("external_primary")}/1"), saved)
        val home = HomeFragment()
        FeedTestHost.show(home)
        val nav = home.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv0) // the channels' tabs
        // The tab count is the server's channels plus the fixed recommended tab.
        TestServer.waitFor { (nav.adapter?.itemCount ?: 0) == TestServer.backend.table("home_icons").size + 1 }
        // The last tab is scrolled into view so its row is attached and can be found by its text.
        nav.scrollToPosition(nav.adapter!!.itemCount - 1)
        FeedTestHost.idle()
        FeedTestHost.tap((0 until nav.childCount).map { nav.getChildAt(it) }.first { FeedTestHost.texts(it).contains("日签") })
        // Moves the pager onto the chosen page so that its fragment gets a view.
        FeedTestHost.slide(home.binding.vpPage)
        val channel = home.fragments.single { it is com.telnevel.yonglian.module.main.home.slide.SlideDailyFragment }
        val card = channel.view!!
        FeedTestHost.tap(card.findViewById(R.id.iv_illustration))
        val picture = java.io.File(main.filesDir, "sea.png")
        // Writes a 90×50 PNG to app storage to act as the picked picture.
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(90, 50, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // Delivers the pick as if the image chooser returned with request code 200 and RESULT_OK.
        channel.onActivityResult(200, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        // Each field takes the same edit cycle: tap it to open the input, type, accept.
        for ((field, text) in listOf(R.id.tv_title to "海风", R.id.tv_content to "潮起潮落", R.id.tv_author to "甬友")) {
            FeedTestHost.tap(card.findViewById(field))
            card.findViewById<EditText>(R.id.et_input).setText(text)
            FeedTestHost.tap(card.findViewById(R.id.iv_accept))
        }
        FeedTestHost.tap(card.findViewById(R.id.iv_generate))
        TestServer.waitFor { FeedTestHost.lastToast() == main.getString(R.string.saved) }
        // A non-empty stream shows that image bytes reached the gallery insert.
        assertTrue(saved.size() > 0)
    }

    @Test
    fun searchFindsPostsForTheKeywordAndTheNewsTabSearchesTheNews() {
        val main = FeedTestHost.main()
        // A fresh account is used so that its follows start empty and the follow check below is
        // exact.
        FeedTestHost.newUser("13921210013")
        FeedTestHost.signIn(main, "13921210013")
        TestServer.waitFor { AppConfig.webConfig != null }
        FeedTestHost.tap(main.findViewById(R.id.llSearch)) // the home screen's search bar
        TestServer.waitFor { FeedTestHost.screen(main) is SearchFragment && FeedTestHost.screen(main)!!.view != null }
        val search = FeedTestHost.screen(main) as SearchFragment
        // The first editable field on the search screen is the keyword box.
        val box = FeedTestHost.fields(search.view!!)[0]
        box.setText("荷花")
        // The search runs on the keyboard's search action, not on typing.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        TestServer.waitFor { search.posts.isNotEmpty() }
        assertEquals(listOf("月湖的荷花开了"), search.posts.map { it.title })
        val rows = search.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSearch)
        assertEquals(1, rows.adapter!!.itemCount)
        // the type tabs stand side by side above the rows, and the found post is on screen
        TestServer.waitFor { FeedTestHost.seen(search.view!!).containsAll(listOf("综合", "资讯", "月湖的荷花开了")) }

        // a person found by name is followed from their row
        box.setText("天一书房")
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // Index 1 relies on the people list being the second RecyclerView in view order.
        val users = FeedTestHost.views(search.view!!).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()[1] // the people found, above the posts
        TestServer.waitFor { users.childCount == 1 }
        val follow = users.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvFollow)
        assertEquals(search.getString(R.string.label_follow_user), follow.text.toString())
        FeedTestHost.tap(follow)
        // The new account's id is looked up on the server, since it was created in this test.
        val me = TestServer.backend.user("13921210013")!!["user_id"].asInt
        TestServer.waitFor { TestServer.backend.table("follows").any { it["user_id"].asInt == me && it["follow_id"].asInt == 2 } }
        TestServer.waitFor { follow.text.toString() == "已关注" }

        // The box text is changed without a search action, so the news tab below searches this
        // keyword.
        box.setText("地铁")
        val tabs = search.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvTag)
        // Two type tabs: the mixed tab and the news tab.
        TestServer.waitFor { tabs.adapter?.itemCount == 2 }
        FeedTestHost.tap((0 until tabs.childCount).map { tabs.getChildAt(it) }.single { FeedTestHost.texts(it) == listOf("资讯") }) // the server's news tab
        TestServer.waitFor { search.newsList.isNotEmpty() }
        assertEquals(listOf("宁波地铁新线开通"), search.newsList.map { it.title })
        // The same results list now holds the one news hit.
        assertEquals(1, rows.adapter!!.itemCount)
    }

    @Test
    fun theArticlePageLoadsItsOwnAddressAndAPortalLinkInItOpensThatArticle() {
        val main = FeedTestHost.main()
        TestServer.waitFor { AppConfig.webConfig != null }
        val news = FeedTestHost.route(main, "goto_newsDetail|101") as NewsDetailFragment
        val page = news.binding.mWebView
        // The page address is read from the shadow WebView, because Robolectric loads nothing into
        // it.
        TestServer.waitFor { shadowOf(page).lastLoadedUrl != null }
        val url = shadowOf(page).lastLoadedUrl
        // The address must sit on the test server and end with the news path for id 101.
        assertTrue(url, url.startsWith(TestServer.backend.url()) && url.endsWith("/zpy_news?id=101"))

        // what the page shows (Robolectric's WebView draws nothing): its related article's link, tapped
        val html = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().body!!.string()
        // Takes the first href in the page.
        val link = Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1]
        // true means the app handles the link itself rather than letting the WebView follow it.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, link))
        // Waits for a different detail page to come to the top and finish loading its info.
        TestServer.waitFor { FeedTestHost.screen(main) !== news && (FeedTestHost.screen(main) as? NewsDetailFragment)?.binding?.info != null }
        assertEquals("三江口灯光秀周末上演", (FeedTestHost.screen(main) as NewsDetailFragment).binding.info!!.news_info.title)
    }

    @Test
    fun theNewsScreenShowsItsCategoriesAndTheFirstCategorysNews() {
        val news = FeedTestHost.route(FeedTestHost.main(), "goto_news")
        val first = TestServer.backend.table("news").filter { it.get("cate_id").asInt == 1 }.map { it.get("title").asString }
        val categories = TestServer.backend.table("news_types").map { it.get("name").asString }
        // Every category name and every category-1 title must be visible.
        TestServer.waitFor { FeedTestHost.seen(news.view!!).containsAll(categories + first) }
    }

    @Test
    fun aNewsCommentShowsItsRepliesAndItsLinkOpensThemAll() {
        val main = FeedTestHost.main()
        FeedTestHost.signIn(main, "13800000003")
        val news = FeedTestHost.route(main, "goto_newsDetail|101")
        val link = news.getString(R.string.all_replies)
        // scrolled down to the first comment, the oldest, as a person does: its reply and the link under it
        val page = news.view!!.findViewById<androidx.core.widget.NestedScrollView>(R.id.mScrollView)
        // Each poll scrolls far down, since the oldest comment and its replies sit at the bottom
        // of the page.
        TestServer.waitFor { page.scrollTo(0, 10_000); FeedTestHost.seen(news.view!!).containsAll(listOf("终于开通了，上班方便多了", "同感！", link)) }
        val found = ArrayList<android.view.View>()
        news.view!!.findViewsWithText(found, link, android.view.View.FIND_VIEWS_WITH_TEXT)
        // single() requires exactly one replies link on the page.
        FeedTestHost.tap(found.single())
        // Waits for the replies screen to replace the article and to have its view.
        TestServer.waitFor { FeedTestHost.screen(main) !== news && FeedTestHost.screen(main)?.view != null }
        val replies = FeedTestHost.screen(main)!!
        TestServer.waitFor { FeedTestHost.seen(replies.view!!).contains("同感！") }
        // a reply typed there is sent with its button
        FeedTestHost.fields(replies.view!!)[0].setText("同去同去")
        FeedTestHost.idle()
        FeedTestHost.tap(replies.view!!.findViewById(R.id.tvComment))
        // The reply must be stored under review id "1", the comment whose link was tapped.
        TestServer.waitFor { TestServer.backend.table("news_replies").any { it["review_id"].asString == "1" && it["content"].asString == "同去同去" } }
    }
}
