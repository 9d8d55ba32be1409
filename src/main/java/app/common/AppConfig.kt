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
     * Private, so it can only be changed through setAppVersion.
     */
    private var appVersion: String = "1.0.0"
    var versionCode: Int = 0
    var imageHost: String = ""
    var channelId: String = ""
    /**
     * -1 means no tab has been selected yet.
     */
    var selectedTab: Int = -1
    var statusBarHei: Int = 0
    var webConfig: WebConfig? = null
    var skin: Skin? = null
    val homeNavs: MutableList<HomeNav0> = mutableListOf()

    fun setAppVersion(version: String) {
        appVersion = version;
    }

}
