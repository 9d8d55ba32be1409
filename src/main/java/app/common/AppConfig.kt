package app.common

import com.telnevel.yonglian.base.HomeNav0
import com.telnevel.yonglian.base.Skin
import com.telnevel.yonglian.base.WebConfig

/**
 * Process-wide mutable settings shared by all screens, with no synchronization.
 */
object AppConfig {
    var deviceId: String?=null
    var token: String = ""
    var loginState: Int = 0
    var pageSize: Int = 1
    var userName: String = ""
    var userAvatar: String = ""
    /**
     * Read by all; changed only through setAppVersion.
     */
    var appVersion: String = "1.0.0"
        private set
    var versionCode: Int = 0
    var imageHost: String = ""
    var channelId: String = ""
    /** Device info that MainActivity records and RequestInterceptor sends as headers. */
    var uuid: String = ""
    var brand: String = ""
    var model: String = ""
    var systemVersion: String = ""
    /**
     * The signed-in user's id; -1 means no user is signed in.
     */
    var userId: Int = -1
    var statusBarHei: Int = 0
    var webConfig: WebConfig? = null
    var skin: Skin? = null
    val homeNavs: MutableList<HomeNav0> = mutableListOf()

    fun setAppVersion(version: String) {
        appVersion = version;
    }

}
