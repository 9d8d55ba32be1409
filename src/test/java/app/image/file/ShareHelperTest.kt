package app.image.file

import android.app.Application
import org.robolectric.RuntimeEnvironment
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.telnevel.yonglian.base.UrlType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareHelperTest {
    @Test
    fun blacklistedSchemesAreStoppedUnlessWhitelisted() {
        // Uses one scheme from each list and a plain web link, which falls in neither.
        assertEquals(UrlType.WHITE_LIST, ShareHelper.classifyUrl("alipays://platformapi/startapp"))
        assertEquals(UrlType.BLACK_LIST, ShareHelper.classifyUrl("tbopen://m.taobao.com"))
        assertEquals(UrlType.OTHER, ShareHelper.classifyUrl("https://news.example/1"))
    }

    @Test
    fun unicodeEscapesAreDecodedAndThePlainTextAroundThemKept() {
        assertEquals("中国", ShareHelper.decodeUnicode("\\u4e2d\\u56fd"))
        // Escapes and literal characters mixed in one string must both come through, with the text
        // before and after them kept.
        assertEquals("a中国b", ShareHelper.decodeUnicode("a\\u4e2d国b"))
    }

    @Test
    fun aShareReportsToTheCallbackOnThePlatformAskedForAndNeedsAUrl() {
        val done = mutableListOf<String>()
        val callback = object : PlatformActionListener {
            override fun onComplete(platform: Platform, action: Int, result: HashMap<String, Any>) {
                done.add(platform.name)
            }
            override fun onError(platform: Platform, action: Int, throwable: Throwable) {}
            override fun onCancel(platform: Platform, action: Int) {}
        }
        val context = RuntimeEnvironment.getApplication()
        // The first call has an empty url and must report nothing. The second has a url and an
        // image and must complete exactly once, on the platform that 2 selects.
        ShareHelper.share(context, "t", "x", "", null, callback, 2)
        ShareHelper.share(context, "t", "x", "https://news.example/1", "a.png", callback, 2)
        assertEquals(listOf("WechatMoments"), done)
    }
}
