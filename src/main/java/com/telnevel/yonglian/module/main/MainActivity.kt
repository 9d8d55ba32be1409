/*
 * Hosts the app's main screen. A tab fragment sits in the R.id.main container, and every other
 * page is either added on top of it as a back-stack fragment or opened as a separate activity.
 * Navigation runs on strings posted to RxBus, such as "goto_newsDetail|12", which accept() parses
 * into switchFragment calls, requests or popups. Push extras, app-link URIs, stored push jumps,
 * scan results and home ads are first turned into these strings. Shared state lives in AppConfig
 * and in preferences read through getSpf/setSpf. Every method opens with a PatchProxy.proxy guard
 * that can end the call early.
 */
package com.telnevel.yonglian.module.main

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.ui.VersionService
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.mob.MobSDK
import com.mob.OperationCallback
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.ArticlePostImage
import com.telnevel.yonglian.base.BaseAppCompatActivity
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare
import com.telnevel.yonglian.base.PopAD
import com.telnevel.yonglian.base.PopCount
import com.telnevel.yonglian.base.User
import com.telnevel.yonglian.base.VersionConfig
import com.telnevel.yonglian.base.WebConfig
import com.telnevel.yonglian.module.main.eltevan.EltevanAddFragment
import com.telnevel.yonglian.module.main.eltevan.EltevanDetailFragment
import com.telnevel.yonglian.module.main.eltevan.EltevanRecordFragment
import com.telnevel.yonglian.module.main.eltevan.EltevanRegistrationFragment
import com.telnevel.yonglian.module.main.dynamic.DynamicAddFragment
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import com.telnevel.yonglian.module.main.dynamic.DynamicForwardFragment
import com.telnevel.yonglian.module.main.dynamic.DynamicVideoFragment
import com.telnevel.yonglian.module.main.dynamic.VideoAddFragment
import com.telnevel.yonglian.module.main.home.ChannelFragment
import com.telnevel.yonglian.module.main.home.date.DateDetailFragment
import com.telnevel.yonglian.module.main.home.date.DateGroupFragment
import com.telnevel.yonglian.module.main.home.date.DateImageFragment
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment
import com.telnevel.yonglian.module.main.home.news.NewsFragment
import com.telnevel.yonglian.module.main.home.news.NewsReplyFragment
import com.telnevel.yonglian.module.main.home.newspaper.NewspapersFragment
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleBindFragment
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleReporterFragment
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSchoolFragment
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleStatisticsFragment
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSubmissionFragment
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleUpdateFragment
import com.telnevel.yonglian.module.main.home.newspaper.reporter.ReporterFragment
import com.telnevel.yonglian.module.main.home.topic.TopicFragment
import com.telnevel.yonglian.module.main.home.topic.TopicsFragment
import com.telnevel.yonglian.module.main.my.MyFragment
import com.telnevel.yonglian.module.main.my.account.ForgetFragment
import com.telnevel.yonglian.module.main.my.account.PasswordFragment
import com.telnevel.yonglian.module.main.my.account.SignInFragment
import com.telnevel.yonglian.module.main.my.account.SignUpFragment
import com.telnevel.yonglian.module.main.my.account.information.DateInformationFragment
import com.telnevel.yonglian.module.main.my.account.information.InformationFragment
import com.telnevel.yonglian.module.main.my.chat.ChatActivity
import com.telnevel.yonglian.module.main.my.chat.SessionActivity
import com.telnevel.yonglian.module.main.my.follow.FollowFragment
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment as OtherFragment
import com.telnevel.yonglian.module.main.my.member.MemberFragment
import com.telnevel.yonglian.module.main.my.member.PointFragment
import com.telnevel.yonglian.module.main.my.member.PointRecordFragment
import com.telnevel.yonglian.module.main.my.settings.ProtocolFragment
import com.telnevel.yonglian.module.main.my.settings.SettingsFragment
import com.telnevel.yonglian.module.main.other.ChooseFragment
import com.telnevel.yonglian.module.main.other.CommentFragment
import com.telnevel.yonglian.module.main.other.DailyFragment
import com.telnevel.yonglian.module.main.other.ImageFragment
import com.telnevel.yonglian.module.main.other.RecommendFragment
import com.telnevel.yonglian.module.main.other.RecommendGroupFragment
import com.telnevel.yonglian.module.main.other.ReplyFragment
import com.telnevel.yonglian.module.main.other.SearchFragment
import com.telnevel.yonglian.module.main.shop.ShopFragment
import com.telnevel.yonglian.module.main.shop.ShopSearchFragment
import com.telnevel.yonglian.module.main.shop.address.AddressDetailFragment
import com.telnevel.yonglian.module.main.shop.address.AddressFragment
import com.telnevel.yonglian.module.main.shop.order.OrderConfirmFragment
import com.telnevel.yonglian.module.main.shop.order.OrderDetailFragment
import com.telnevel.yonglian.module.main.shop.order.OrderFragment
import com.telnevel.yonglian.module.main.shop.pay.PayFragment
import com.telnevel.yonglian.module.main.shop.product.ProductDetailFragment
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMOfflinePushSettings
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.umeng.analytics.MobclickAgent

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import cn.jzvd.Jzvd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.plugins.RxJavaPlugins

import app.main.LocationUpdateListener
import app.main.PopAdClickListener
import app.main.DismissPopupClickListener
import app.main.BaseJsonCallback
import app.main.UserInvitationCallback
import app.main.DeepLinkCallback
import app.main.ExitDialogCancelListener
import app.main.PopCountListType
import app.review.adapter.ViewPagerAdapter
import app.common.AppConfig
import app.net.BaseObserver
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.image.file.CacheManager
import app.image.file.ShareHelper
import app.image.request.ImageLoader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.io.File
import java.util.UUID
import timber.log.Timber

/**
 * Implements Consumer<Any> so the activity itself subscribes to RxBus. accept receives every
 * String posted on the bus for as long as the subscription in disposable is live.
 */
class MainActivity : BaseAppCompatActivity(), Consumer<Any> {
    /**
     * The bus subscription created in onCreate and disposed in onDestroy. Because it is lateinit,
     * it must have been assigned before onDestroy reads it.
     */
    private lateinit var disposable: Disposable
    /**
     * The single ProgressDialog built in onCreate. "fun_showProgress" events show or dismiss it,
     * and the user can also cancel it with back or an outside touch.
     */
    private lateinit var dialog: Dialog

    /**
     * Both fields are set only by requestLocation when updates start. onDestroy removes the
     * updates and nulls both, so both being non-null means a listener is registered.
     */
    var locationManager: LocationManager? = null
    var locationListener: LocationListener? = null

    private var lastBackPressTime: Long = 0 //上次返回的时间

    /**
     * Shows a page on top of the current one. It is synchronized on the activity, so callers such
     * as accept, showFragment and onActivityResult build their transactions one at a time.
     */
    @Synchronized
    private fun switchFragment(fragment: Fragment) {
        // When changeQuickRedirect reports this call as supported, the method returns here and
        // nothing below runs. The same guard, each with its own number, opens every method and
        // callback in this class.
        if (PatchProxy.proxy(arrayOf<Any>(fragment), this@MainActivity, changeQuickRedirect, false, 1671, arrayOf<Class<*>>(Fragment::class.java), Void.TYPE).isSupported) {
            return
        }
        // From API 21 the status bar is set to white on every page switch. The color is written
        // only when it differs from white.
        if (Build.VERSION.SDK_INT >= 21) {
            val window: Window = getWindow()
            if (window.getStatusBarColor() != getResources().getColor(R.color.white)) {
                window.setStatusBarColor(getResources().getColor(R.color.white))
            }
        }
        val fm: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        // findFragmentById gives the fragment currently on top in R.id.main: the TabFragment or
        // the last page added. It is hidden rather than removed, so its view and state survive and
        // reappear when this entry is popped.
        val old: Fragment? = getSupportFragmentManager().findFragmentById(R.id.main)
        old?.let {
            transaction.hide(old)
        }
        // add, not replace, stacks the new page over the old one. The class name given to
        // addToBackStack makes each switch one entry, which onBackPressed and fun_popBackStack
        // undo one at a time.
        transaction.add(R.id.main, fragment)
        val name = fragment.javaClass.name
        // 加入返回栈
        transaction.addToBackStack(name)
        transaction.commit()
    }

    /**
     * 绑定通知token
     * @param pushOnce 从新绑定
     */
    private fun bindPushToken(pushOnce: Boolean = false) {
        // Sends AppConfig.deviceId as the device token, together with AppConfig.token. It runs on
        // the first launch, while preference "pushOnce" still holds its default true, or when
        // forced through "fun_bindToken". Otherwise nothing is sent.
        if (PatchProxy.proxy(
                arrayOf<Any>(pushOnce),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1680,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        //检查是否第一次打开
        val spf = getSpf("pushOnce", true) as Boolean
        // Example: on a first launch spf is true and the request goes out. On a later launch with
        // pushOnce false, the method does nothing.
        if (spf || pushOnce) {
            // A null deviceId is sent as an empty string rather than skipping the request.
            val deviceToken = AppConfig.deviceId
            RetrofitClient.service.bindUmengPushDeviceToken(deviceToken ?: "", AppConfig.token).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : BaseObserver<Any>() {
                override fun onNext(o: Any) {
                    if (PatchProxy.proxy(
                            arrayOf(o),
                            this,
                            changeQuickRedirect,
                            false,
                            1693,
                            arrayOf<Class<*>>(Any::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    val json = o as BaseJson<*>
                    // Callbacks carry two guards, one on the raw value and one on the cast
                    // BaseJson, and either can end the call. The response code is not inspected
                    // here, so any response delivered to onNext counts as bound.
                    if (PatchProxy.proxy(
                            arrayOf<Any>(json),
                            this,
                            changeQuickRedirect,
                            false,
                            1692,
                            arrayOf<Class<*>>(BaseJson::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // The flag is cleared only when it was set at the start. After the first
                    // delivered response, "pushOnce" stays false and startup no longer binds.
                    if (spf) {
                        setSpf("pushOnce", false)
                    }
                }
            })
        }
    }

    /**
     * 判断event参数正确
     */
    private fun hasArgs(list: List<String>, count: Int): Boolean {
        // Checks an event split on '|'. It returns true only when there are exactly count parts,
        // count is at least 2, and every part after the event name is non-empty. Example:
        // "goto_newsDetail|12" gives two parts and passes with count 2. "goto_newsDetail|" gives
        // ["goto_newsDetail", ""] and fails.
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOf<Any>(list, count),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1661,
                arrayOf<Class<*>>(List::class.java, Integer.TYPE),
                java.lang.Boolean.TYPE
            )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        // A count of 1 or less always yields false. The exact size match also means an extra '|'
        // piece rejects the event; for example "goto_forward|3|7" passes only with count 3.
        var hasArgs = list.size == count && count > 1
        if (hasArgs) {
            for (i in 1 until count) {
                if (TextUtils.isEmpty(list[i])) {
                    hasArgs = false
                }
            }
        }
        return hasArgs
    }

    /**
     * 处理推送
     */
    private fun handlePushExtras(intent: Intent? = null) {
        // Turns a notification's extras into bus events. Type "0" carries a url, and types "1" to
        // "5" carry an id. Example: type "2" with id "8" posts "goto_newsDetail|8", which accept
        // then opens.
        if (PatchProxy.proxy(
                arrayOf<Any?>(intent),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1662,
                arrayOf<Class<*>>(Intent::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // With no intent, or an intent without extras, the activity's launch intent extras are
        // used, so onCreate and onNewIntent share this path. A missing or unknown type posts
        // nothing.
        val bundle = intent?.extras ?: getIntent().extras
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("type"))) {
            when (bundle.getString("type")) {
                "0" -> RxBus.instance.post("goto_web|" + bundle.getString("url"))
                "1" -> RxBus.instance.post("goto_eltevanDetail|" + bundle.getString("id"))
                "2" -> RxBus.instance.post("goto_newsDetail|" + bundle.getString("id"))
                "3" -> RxBus.instance.post("goto_dynamicDetail|" + bundle.getString("id"))
                "4" -> RxBus.instance.post("goto_chat|" + bundle.getString("id"))
                "5" -> RxBus.instance.post("goto_other|" + bundle.getString("id"))
            }
        }
    }

    /**
     * 处理app link
     */
    private fun handleUri(intent: Intent? = null) {
        // Picks a page from the "action" query parameter of the intent's data URI. open_url goes
        // through the bus as goto_web, while the detail actions build their fragment directly
        // here.
        if (PatchProxy.proxy(
                arrayOf<Any?>(intent),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1664,
                arrayOf<Class<*>>(Intent::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Falls back to the launch intent's data. When there is no data URI, nothing happens.
        val uritemp = (intent ?: getIntent()).data
        uritemp?.let { uri: Uri ->
            val msg = StringBuilder().append("Uri:").append(uri.scheme).append('\t').append(uri.host)
                .append('\t').append(uri.path).append('\t').append(uri.query).toString()
            Timber.d(msg)
            var fragment: BaseFragment? = null
            when (uri.getQueryParameter("action")) {
                "open_url" -> uri.getQueryParameter("url")?.let {
                    RxBus.instance.post("goto_web|$it")
                }
                "open_article_post_info" -> uri.getQueryParameter("id")?.let {
                    // The id must be non-empty and digits only before toInt. Example: id=42 opens
                    // post 42 with 0 as the second argument, while id=4a opens nothing.
                    if (!TextUtils.isEmpty(it) && TextUtils.isDigitsOnly(it)) {
                        fragment = DynamicDetailFragment.create(it.toInt(), 0)
                    }
                }
                "open_activity_info" -> uri.getQueryParameter("id")?.let {
                    if (!TextUtils.isEmpty(it) && TextUtils.isDigitsOnly(it)) {
                        fragment = EltevanDetailFragment.newInstance(it.toInt())
                    }
                }
                "open_news_info" -> uri.getQueryParameter("id")?.let {
                    if (!TextUtils.isEmpty(it) && TextUtils.isDigitsOnly(it)) {
                        // News ids are passed on as strings, but they must still be digits only.
                        fragment = NewsDetailFragment.newInstance(it)
                    }
                }
                "open_user_info" -> uri.getQueryParameter("user_id")?.let {
                    if (!TextUtils.isEmpty(it) && TextUtils.isDigitsOnly(it)) {
                        fragment = OtherFragment.newInstance(it.toInt())
                    }
                }
            }
            // At most one fragment is chosen per URI. It is handed to runOnUiThread inside a
            // ShowFragmentRunnable together with this activity. open_url and unknown actions leave
            // fragment null.
            fragment?.let {
                runOnUiThread(ShowFragmentRunnable(fragment!!, this@MainActivity))
            }
        }
    }

    /**
     * Asks the server for version info and starts an update download through the version library
     * when ShareHelper.matchVersion returns a positive result. notifyIfLatest is true only for
     * "fun_checkVersion"; it makes a non-positive result show a latest-version toast, while the
     * startup check stays silent.
     */
    private fun checkVersion(notifyIfLatest: Boolean = false) {
        if (PatchProxy.proxy(
                arrayOf<Any>(notifyIfLatest),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1682,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        RetrofitClient.service.getVersionInfo("").observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(o: Any) {
                    if (PatchProxy.proxy(
                            arrayOf(o),
                            this,
                            changeQuickRedirect,
                            false,
                            1698,
                            arrayOf<Class<*>>(Any::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    val json = o as BaseJson<*>
                    if (PatchProxy.proxy(
                            arrayOf<Any>(json),
                            this,
                            changeQuickRedirect,
                            false,
                            1697,
                            arrayOf<Class<*>>(BaseJson::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // A code other than 1, or missing data, shows the server message instead of
                    // checking.
                    if (json.code == 1 && json.data != null) {
                        val curVersion = AppConfig.appVersion
                        // Compares the running version with the reminder and forced versions from
                        // the server. Only the sign of the result picks the branch, but the value
                        // itself is also passed to ExitDialogCancelListener.
                        val result = ShareHelper.matchVersion(
                            curVersion,
                            (json.data as VersionConfig).android_reminder_version,
                            (json.data as VersionConfig).android_forced_version
                        )
                        // The APK lives at <packageName>.apk in the app's external files
                        // directory. A non-empty leftover file is deleted on every successful
                        // check, whether or not an update is found.
                        val apkFile = File(
                            getExternalFilesDir(null),
                            StringBuilder().append(packageName).append(".apk").toString()
                        )
                        if (apkFile.exists() && apkFile.length() > 0) {
                            apkFile.delete()
                        }
                        if (result > 0) {
                            // The UIData bundle carries title, content and download_url for the
                            // update dialog. The title is the update label, a tab, then the
                            // reminder version.
                            val builder = UIData()
                            builder.versionBundle.putString(
                                "title",
                                StringBuilder().append(getString(R.string.update)).append("\t")
                                    .append((json.data as VersionConfig).android_reminder_version)
                                    .toString()
                            )
                            builder.versionBundle.putString("content", (json.data as VersionConfig).android_desc)
                            builder.versionBundle.putString("download_url", (json.data as VersionConfig).android_down_load_url)
                            val downloader = DownloadBuilder(builder)
                            // The download is not silent, so the dialog is shown.
                            // isForceRedownload makes the library fetch the file again instead of
                            // reusing it.
                            downloader.isSilentDownload = false
                            // The download directory is the APK file's parent directory with a
                            // slash appended.
                            downloader.downloadAPKPath = apkFile.parentFile?.path + "/"
                            downloader.isForceRedownload = true
                            // Cancelling the update dialog goes to ExitDialogCancelListener, which
                            // receives this activity and the match result.
                            downloader.onCancelListener = ExitDialogCancelListener(this@MainActivity, result)
                            val context: Context = this@MainActivity
                            // Fills library defaults: a missing APK name falls back to the package
                            // name, and a zero notification icon falls back to the application
                            // icon.
                            if (downloader.apkName == null) {
                                downloader.apkName = context.applicationContext.packageName
                            }
                            if (downloader.notificationBuilder.icon == 0) {
                                val manager = context.packageManager
                                try {
                                    downloader.notificationBuilder.icon = manager.getApplicationInfo(
                                        context.packageName,
                                        PackageManager.GET_META_DATA
                                    ).icon
                                } catch (e: PackageManager.NameNotFoundException) {
                                    e.printStackTrace()
                                }
                            }
                            // If no path is set, the fallback directory is AllenVersionPath/ under
                            // the external Downloads files directory when storage is mounted, and
                            // under internal files otherwise. The directory is created if it is
                            // missing.
                            if (downloader.downloadAPKPath == null) {
                                val defaultPath = if (Environment.getExternalStorageState() == "mounted") {
                                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + "/AllenVersionPath/"
                                } else {
                                    context.filesDir.absolutePath + "/AllenVersionPath/"
                                }
                                val dir = File(defaultPath)
                                if (!dir.exists()) {
                                    dir.mkdirs()
                                }
                                downloader.downloadAPKPath = defaultPath
                            }
                            val path = downloader.downloadAPKPath
                            // Ensures the path ends in exactly one separator. Example: "/a/files"
                            // becomes "/a/files/", while "/a/files/" is kept as is.
                            downloader.downloadAPKPath = if (!path.endsWith(File.separator)) path + File.separator else path
                            // Hands the configured builder to VersionService with the application
                            // context, so the download work is not tied to this activity instance.
                            VersionService.enqueueWork(context.applicationContext, downloader)
                        } else if (notifyIfLatest) {
                            toast(R.string.latest_version)
                        }
                    } else {
                        toast(json.msg)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(requestCode, resultCode, intent),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1657,
                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Intent::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onActivityResult(requestCode, resultCode, intent)
        // 49374 is the request code that "goto_scan" uses for ScanActivity, so only successful
        // scans reach this branch. The "SCAN_RESULT" text is tested for three markers in order,
        // and anything else goes to the server.
        if (requestCode == 49374 && resultCode == RESULT_OK) {
            val result = intent?.getStringExtra("SCAN_RESULT")
            result?.let {
                // Each scan kind needs a signed-in user, meaning a non-empty AppConfig.deviceId.
                // Otherwise the sign-in page opens and the scanned code is dropped.
                if (it.contains("YongLian_Ewm/user")) {
                    if (TextUtils.isEmpty(AppConfig.deviceId)) {
                        switchFragment(SignInFragment())
                    } else {
                        // The user id is the text after the first '='. Example: a result ending in
                        // "=15" follows user 15 with isFollow true, which also opens that user's
                        // page on success. A missing or non-numeric part does nothing.
                        val lst = it.split("=")
                        //关注用户
                        lst.getOrNull(1)?.toIntOrNull()?.let { userId -> followUser(userId, true) }
                    }
                } else if (it.contains("YongLian_Ewm/invite")) {
                    if (TextUtils.isEmpty(AppConfig.deviceId)) {
                        switchFragment(SignInFragment())
                    } else {
                        // The invite code is the text after the first '='. If there is none, an
                        // empty string is passed, and inviteCode shows its invalid-code toast.
                        val lst = it.split("=")
                        //绑定
                        inviteCode(lst.getOrNull(1) ?: "")
                    }
                } else if (it.contains("YongLian_Ewm/scan_login")) {
                    if (TextUtils.isEmpty(AppConfig.deviceId)) {
                        switchFragment(SignInFragment())
                    } else {
                        // Builds the scan-login URL from webConfig.scan_login_url plus the code
                        // and the token. webConfig must already be loaded because of the !!. A
                        // result with no '=' part returns from onActivityResult without opening
                        // anything.
                        val lst = it.split("=")
                        val url = StringBuilder().append(AppConfig.webConfig!!.scan_login_url.web_url)
                            .append("?ewm_code=").append(lst.getOrNull(1) ?: return)
                            .append("&token=").append(AppConfig.deviceId).toString()
                        startActivity(
                            Intent(this, WebActivity::class.java)
                                .putExtra("data", url)
                        )
                    }
                } else {
                    // Any other scanned text is checked by the server through checkEwmUrl.
                    checkEwmUrl(it)
                }
            }
        }
    }

    override fun onBackPressed() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1655,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Jzvd.backPress() returns true when the video player consumed the press. The app is then
        // told through "fun_exitFull", and no page is popped.
        if (Jzvd.backPress()) {
            RxBus.instance.post("fun_exitFull")
        } else {
            val fm: FragmentManager = supportFragmentManager
            // The TabFragment is added without a back-stack entry, so a count above zero means a
            // page from switchFragment is showing. Popping it reveals the hidden page below.
            if (fm.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
                // Above API 23, each pop restores a full-screen layout with dark status bar icons.
                if (Build.VERSION.SDK_INT > 23) {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                val curMillis = System.currentTimeMillis()
                // On the tab screen, two presses within 2000 ms are needed to leave. Example:
                // presses at 10,000 and 11,500 ms exit. Presses at 10,000 and 12,500 ms only show
                // the toast again and restart the window.
                if (curMillis - lastBackPressTime > 2000) {
                    toast(R.string.exit)
                    lastBackPressTime = curMillis
                } else {
                    super.onBackPressed()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1650,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // AppConfig.pageSize takes the stored "edition" value, 0 by default. showSwitchHint later
        // picks its image by whether this value equals 1.
        AppConfig.pageSize = getSpf("edition", 0) as Int
        MobSDK.init(context)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_OVERSCAN)

        //注册RxBus
        disposable = RxBus.instance.ofType(String::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this)
        //显示TabFragment
        val fm = supportFragmentManager
        // TabFragment goes into R.id.main without addToBackStack. It is the base layer that
        // onBackPressed never pops and that switchFragment hides.
        val start: FragmentTransaction = fm.beginTransaction()
        start.add(R.id.main, TabFragment())
        start.commit()

        // One dialog is reused for every "fun_showProgress" event.
        val progressDialog = ProgressDialog(this)
        dialog = progressDialog
        progressDialog.setMessage("加载中……")
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        // From API 23, all missing runtime permissions are requested together under code 1, and
        // granted ones are left out. onRequestPermissionsResult closes the activity if a storage
        // permission is refused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf<String>(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            val toApplyList = mutableListOf<String>()
            for (perm in permissions) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    toApplyList.add(perm)
                }
            }
            if (toApplyList.isNotEmpty()) {
                requestPermissions(toApplyList.toTypedArray(), 1)
            }
        }
        //获取版本号
        val packageManager = packageManager
        // The installed versionName goes into AppConfig before checkVersion runs at the end of
        // onCreate, since that check reads AppConfig.appVersion. An empty name leaves AppConfig
        // unchanged.
        val packageInfo = packageManager?.getPackageInfo(packageName, 0)
        val appVersion = packageInfo?.versionName
        if (!TextUtils.isEmpty(appVersion)) {
            AppConfig.setAppVersion(appVersion!!)
        }
        // Reports the privacy grant to MobSDK as accepted. PrivacyAuthCallback receives the
        // outcome.
        MobSDK.submitPolicyGrantResult(true,
            PrivacyAuthCallback()
        )

        //获取网页设置
        if (AppConfig.webConfig == null) {
            // The config last saved by loadWebConfig is restored at once, so pages have a value
            // before the network answers. loadWebConfig then asks the server for a fresh copy
            // either way.
            val webJson = getSpf("webConfig", "") as String
            if (!TextUtils.isEmpty(webJson)) {
                val config = Gson().fromJson(webJson, WebConfig::class.java)
                AppConfig.webConfig = config
            }
            loadWebConfig()
        }

        // The bus subscription is registered earlier in onCreate, so the goto_ events posted by
        // handlePushExtras and handleUri find this activity listening. observeOn delivers those
        // events to accept on the main thread.
        initDeviceInfo()
        handlePushExtras()
        handleUri()
        bindPushToken()
        checkVersion()
        // requestLocation is launched on the main dispatcher, so it runs after onCreate returns
        // rather than inside it.
        GlobalScope.launch(Dispatchers.Main) {
            requestLocation(this@MainActivity)
        }
    }

    /**
     * 记录设备信息
     */
    private fun initDeviceInfo() {
        // Fills the AppConfig device fields only while AppConfig.uuid is empty. The uuid comes
        // from preference "uuid", or from a new random UUID saved there, so it stays the same
        // across launches. Brand, model and release come from Build.
        if (PatchProxy.proxy(arrayOf<Any>(), this@MainActivity, changeQuickRedirect, false, 1658, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        if (TextUtils.isEmpty(AppConfig.uuid)) {
            var uuid = getSpf("uuid", "") as String
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString()
                setSpf("uuid", uuid)
            }
            AppConfig.uuid = uuid
            AppConfig.brand = Build.BRAND
            AppConfig.model = Build.MODEL
            AppConfig.systemVersion = Build.VERSION.RELEASE
            Timber.i("DeviceInfo:" + AppConfig.uuid + "\t" + AppConfig.brand + "\t" + AppConfig.model + "\t" + AppConfig.systemVersion)
        }
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1653,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Clears CacheManager data and stops the location updates registered by requestLocation.
        // It also disposes the bus subscription, so accept is no longer called on a destroyed
        // activity.
        CacheManager.clear(applicationContext)
        if (locationManager != null && locationListener != null) {
            locationManager!!.removeUpdates(locationListener!!)
            locationManager = null
            locationListener = null
        }
        disposable.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(intent),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1654,
                arrayOf<Class<*>>(Intent::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onNewIntent(intent)
        // A new intent goes through the same push and URI handling as the launch intent, and a
        // null intent is ignored. getIntent() is not replaced, so the fallbacks in those handlers
        // still read the launch intent.
        intent?.let {
            handlePushExtras(it)
            handleUri(it)
        }
    }

    override fun onPause() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1652,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onPause()
        // Paired with MobclickAgent.onResume in onResume.
        MobclickAgent.onPause(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(requestCode, permissions, grantResults),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1656,
                arrayOf<Class<*>>(
                    Integer.TYPE,
                    Array<String>::class.java,
                    IntArray::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only the request made in onCreate, code 1, is checked. A refused READ or
        // WRITE_EXTERNAL_STORAGE permission shows the permission error and finishes the activity.
        // Refused location, camera or audio permissions are tolerated.
        if (requestCode == 1) {
            for (i in permissions.indices) {
                if (permissions[i] == Manifest.permission.READ_EXTERNAL_STORAGE || permissions[i] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        toast(R.string.permission_error)
                        finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1651,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onResume()
        MobclickAgent.onResume(this)
        // "pushJump" holds a pending jump such as "news|8". It is turned into a bus event here and
        // then cleared, so each stored jump runs once.
        val extras = getSpf("pushJump", "") as String
        if (!PatchProxy.proxy(
                arrayOf<Any>(extras),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1666,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            if (!TextUtils.isEmpty(extras)) {
                // The first matching substring wins, in this order. Example: "user|42" posts
                // "goto_other|42", and "web|x" posts "goto_web|x". replace removes every
                // occurrence of the prefix, not just the leading one. "shop", "newspapers" and
                // "daily" carry no id.
                when {
                    extras.contains("user|") -> RxBus.instance.post("goto_other|${extras.replace("user|", "")}")
                    extras.contains("dynamic|") -> RxBus.instance.post("goto_dynamicDetail|${extras.replace("dynamic|", "")}")
                    extras.contains("eltevan|") -> RxBus.instance.post("goto_eltevanDetail|${extras.replace("eltevan|", "")}")
                    extras.contains("news|") -> RxBus.instance.post("goto_newsDetail|${extras.replace("news|", "")}")
                    extras.contains("topic|") -> RxBus.instance.post("goto_topic|${extras.replace("topic|", "")}")
                    extras.contains("shop") -> RxBus.instance.post("goto_shop")
                    extras.contains("product|") -> RxBus.instance.post("goto_productDetail|${extras.replace("product|", "")}")
                    extras.contains("reporter|") -> RxBus.instance.post("goto_reporter|${extras.replace("reporter|", "")}")
                    extras.contains("newspapers") -> RxBus.instance.post("goto_newspapers")
                    extras.contains("daily") -> RxBus.instance.post("goto_daily")
                    extras.contains("chat|") -> RxBus.instance.post("goto_chat|${extras.replace("chat|", "")}")
                    extras.contains("web|") -> RxBus.instance.post("goto_web|${extras.replace("web|", "")}")
                }
            }
            // The value is cleared even when nothing matched, so an unknown jump is dropped. A
            // supported guard above skips both the jump and the clearing.
            setSpf("pushJump", "")
        }
        //获取网页设置
        if (AppConfig.webConfig == null) {
            // Retries on every resume while the web config is still missing, for example after a
            // failed startup request.
            loadWebConfig()
        }

    }

    /**
     * Dispatches bus strings. Plain commands are compared with ==, and commands with arguments use
     * contains, so the first matching branch wins and order matters. Arguments follow '|' and are
     * checked with hasArgs. Numeric arguments must be valid integers, because they go through
     * toInt.
     */
    override fun accept(o: Any) {
        if (PatchProxy.proxy(
                arrayOf<Any>(o),
                this@MainActivity,
                changeQuickRedirect,
                false,
                1649,
                arrayOf<Class<*>>(Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Every event is logged before it is dispatched.
        Timber.i(o.toString())
        when (o) {
            is String -> {
                when {
                    o == "goto_signIn" -> switchFragment(SignInFragment())
                    o == "goto_signUp" -> switchFragment(SignUpFragment())
                    o == "goto_forgetPassword" -> switchFragment(ForgetFragment())
                    o == "goto_updatePassword" -> switchFragment(PasswordFragment())
                    o == "goto_information" -> switchFragment(InformationFragment())
                    o == "goto_my" -> switchFragment(MyFragment())
                    o == "goto_dateInformation" -> switchFragment(DateInformationFragment())
                    o == "goto_dateImage" -> switchFragment(DateImageFragment())
                    o == "goto_settings" -> switchFragment(SettingsFragment())
                    // goto_choose opens sign-in instead when no user is signed in, meaning
                    // AppConfig.deviceId is empty.
                    o == "goto_choose" -> switchFragment(if (TextUtils.isEmpty(AppConfig.deviceId)) SignInFragment() else ChooseFragment())
                    o == "goto_dynamicAdd" -> switchFragment(DynamicAddFragment())
                    o == "goto_videoAdd" -> switchFragment(VideoAddFragment())
                    o == "goto_eltevanAdd" -> switchFragment(EltevanAddFragment())
                    o == "goto_eltevanRecord" -> switchFragment(EltevanRecordFragment())
                    o == "goto_member" -> switchFragment(MemberFragment())
                    o == "goto_point" -> switchFragment(PointFragment())
                    o == "goto_pointRecord" -> switchFragment(PointRecordFragment())
                    o == "goto_search" -> switchFragment(SearchFragment())
                    // The session list and the chat screen are separate activities, so they bypass
                    // the fragment back stack.
                    o == "goto_session" -> startActivity(
                        Intent(
                            this@MainActivity,
                            SessionActivity::class.java
                        )
                    )
                    o == "goto_invite" -> switchFragment(RecommendFragment.newInstance(true))
                    o == "goto_bind" -> switchFragment(RecommendFragment.newInstance(false))
                    o == "goto_news" -> switchFragment(NewsFragment())
                    o == "goto_recommendGroup" -> switchFragment(RecommendGroupFragment())
                    o == "goto_shop" -> switchFragment(ShopFragment())
                    o == "goto_order" -> switchFragment(OrderFragment())
                    o == "goto_littleBind" -> switchFragment(LittleBindFragment())
                    o == "goto_littleUpdate" -> switchFragment(LittleUpdateFragment())
                    o == "goto_littleReporter" -> switchFragment(LittleReporterFragment())
                    o == "goto_littleSchool" -> switchFragment(LittleSchoolFragment())
                    o == "goto_littleStatistics" -> switchFragment(LittleStatisticsFragment())
                    o == "goto_channel" -> switchFragment(ChannelFragment())
                    o == "goto_topics" -> switchFragment(TopicsFragment())
                    o == "goto_newspapers" -> switchFragment(NewspapersFragment())
                    o == "goto_daily" -> switchFragment(DailyFragment())
                    // Starts ScanActivity for a result with request code 49374, which
                    // onActivityResult matches.
                    o == "goto_scan" -> startActivityForResult(
                        Intent(
                            this@MainActivity,
                            ScanActivity::class.java
                        ), 49374
                    )
                    // The id is passed on as a string; for example "goto_newsDetail|12" opens news
                    // 12. "goto_news" is handled by the exact match above and never reaches here.
                    o.contains("goto_newsDetail") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(NewsDetailFragment.newInstance(lst[1]))
                        }
                    }
                    // Two forms are accepted. "goto_dynamicDetail|5" opens post 5 with 0 as the
                    // second argument, and "goto_dynamicDetail|5|3" passes 3 instead. Any other
                    // part count is ignored.
                    o.contains("goto_dynamicDetail") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(
                                DynamicDetailFragment.create(
                                    lst[1].toInt(),
                                    0
                                )
                            )
                        } else if (hasArgs(lst, 3)) {
                            switchFragment(
                                DynamicDetailFragment.create(
                                    lst[1].toInt(),
                                    lst[2].toInt()
                                )
                            )
                        }
                    }
                    o.contains("goto_dynamicVideo") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(DynamicVideoFragment.newInstance(lst[1].toInt()))
                        }
                    }
                    o.contains("goto_eltevanDetail") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(EltevanDetailFragment.newInstance(lst[1].toInt()))
                        }
                    }
                    // "goto_topics" is matched exactly earlier, so only the one-argument form such
                    // as "goto_topic|7" lands here.
                    o.contains("goto_topic") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(TopicFragment.newInstance(lst[1].toInt()))
                        }
                    }
                    // Needs two integer arguments, for example "goto_forward|5|2".
                    o.contains("goto_forward") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 3)) {
                            switchFragment(DynamicForwardFragment.create(lst[1].toInt(), lst[2].toInt()))
                        }
                    }
                    // Reply, news reply and comment take everything after the prefix through
                    // replace rather than split, so their data may itself contain '|'.
                    // "goto_news_reply" does not contain "goto_reply", so this branch does not
                    // catch it.
                    o.contains("goto_reply") -> {
                        val data = o.replace("goto_reply|", "")
                        if (!TextUtils.isEmpty(data)) {
                            switchFragment(ReplyFragment.newInstance(data))
                        }
                    }
                    o.contains("goto_news_reply") -> {
                        val data = o.replace("goto_news_reply|", "")
                        if (!TextUtils.isEmpty(data)) {
                            switchFragment(NewsReplyFragment.newInstance(data))
                        }
                    }
                    // The comment data must be a single integer.
                    o.contains("goto_comment") -> {
                        val data = o.replace("goto_comment|", "")
                        if (!TextUtils.isEmpty(data)) {
                            switchFragment(CommentFragment.newInstance(data.toInt()))
                        }
                    }
                    o.contains("goto_eltevanRegistration") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(EltevanRegistrationFragment.newInstance(lst[1].toInt()))
                        }
                    }
                    // goto_follow and goto_fans open the same FollowFragment for a user id, with 1
                    // or 2 as the second argument.
                    o.contains("goto_other") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(OtherFragment.newInstance(lst[1].toInt()))
                        }
                    }
                    o.contains("goto_follow") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(FollowFragment.newInstance(lst[1].toInt(), 1))
                        }
                    }
                    o.contains("goto_fans") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(FollowFragment.newInstance(lst[1].toInt(), 2))
                        }
                    }
                    o.contains("goto_dateGroup") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(DateGroupFragment.newInstance(lst[1].toInt()))
                        }
                    }
                    o.contains("goto_dateDetail") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(DateDetailFragment.newInstance(lst[1].toInt()))
                        }
                    }
                    o.contains("goto_shopSearch") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(ShopSearchFragment.newInstance(lst[1].toInt()))
                        }
                    }
                    o.contains("goto_productDetail") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(ProductDetailFragment.newInstance(lst[1]))
                        }
                    }
                    // This branch must stay above "goto_address". "goto_addressDetail|9" also
                    // contains "goto_address" and would otherwise open the address list.
                    o.contains("goto_addressDetail") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(AddressDetailFragment.newInstance(lst[1]))
                        }
                    }

                    o.contains("goto_address") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(AddressFragment.newInstance(lst[1]))
                        }
                    }
                    o.contains("goto_orderConfirm") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(OrderConfirmFragment.newInstance(lst[1]))
                        }
                    }
                    o.contains("goto_orderDetail") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(OrderDetailFragment.newInstance(lst[1]))
                        }
                    }
                    o.contains("goto_littleSubmission") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(LittleSubmissionFragment.newInstance(lst[1]))
                        }
                    }
                    o.contains("goto_reporter") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(ReporterFragment.create(lst[1].toInt()))
                        }
                    }
                    o.contains("fun_checkChat") -> {
                        // A page's chat_user (AppJsBridge): the chat with the user of that mobile, as the web bridge's chat_user opens it.
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) WebActivity.submitMobile(this@MainActivity, lst[1])
                    }
                    // The chat id is passed unparsed as the "id" extra to ChatActivity.
                    o.contains("goto_chat") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            startActivity(
                                Intent(
                                    this@MainActivity,
                                    ChatActivity::class.java
                                ).putExtra("id", lst[1])
                            )
                        }
                    }
                    // Needs three arguments, and the last must be an integer.
                    o.contains("goto_pay") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 4)) {
                            switchFragment(PayFragment.newInstance(lst[1], lst[2], lst[3].toInt()))
                        }
                    }
                    // lst[2] is a JSON array of ArticlePostImage. Only each thumb_image is kept
                    // and re-encoded as a JSON string list, with lst[1] as the integer argument.
                    // Because the event is split on '|', the JSON must not contain '|', or the
                    // part count check fails.
                    o.contains("goto_imageDynamic") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 3)) {
                            val temp = mutableListOf<String?>()
                            val list =
                                Gson().fromJson<MutableList<ArticlePostImage>>(
                                    lst[2],
                                    ArticlePostImageListType().type
                                )
                            list.forEach { image: ArticlePostImage ->
                                temp.add(image.thumb_image)
                            }
                            switchFragment(
                                ImageFragment.newInstance(
                                    lst[1].toInt(),
                                    Gson().toJson(temp)
                                )
                            )
                        }
                    }
                    // The JSON string is passed through unchanged.
                    o.contains("goto_imageCommon") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 3)) {
                            switchFragment(ImageFragment.newInstance(lst[1].toInt(), lst[2]))
                        }
                    }
                    o.contains("goto_protocol") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            switchFragment(ProtocolFragment.newInstance(lst[1].toInt()))
                        }
                    }
                    // Everything after "goto_web|" becomes the "data" extra. It is a plain URL
                    // from push, links and pushJump, or the JSON of a HomeAD from handleAd and
                    // openGraphicPage.
                    o.contains("goto_web") -> {
                        val url = o.replace("goto_web|", "")
                        startActivity(Intent(this@MainActivity, WebActivity::class.java).putExtra("data", url))
                    }
                    o == "fun_showSwitchHint" -> showSwitchHint()
                    o == "fun_showPopAD" -> showPopAd()
                    o == "fun_bindToken" -> bindPushToken(true)
                    o == "fun_webConfig" -> loadWebConfig()
                    o == "fun_initIM" -> initIM()
                    o == "fun_checkVersion" -> checkVersion(true)
                    // Any string containing "0" shows the dialog, and anything else dismisses it
                    // if it is showing. Example: "fun_showProgress|0" shows it, and
                    // "fun_showProgress|1" hides it.
                    o.contains("fun_showProgress") -> if (o.contains("0")) dialog.show() else {
                        if (dialog.isShowing) dialog.dismiss()
                    }
                    // Following needs a signed-in user, or sign-in opens. This path uses isFollow
                    // false, so type "1" is sent and no page opens afterwards.
                    o.contains("fun_followUser") -> if (TextUtils.isEmpty(AppConfig.deviceId)) switchFragment(
                        SignInFragment()
                    ) else {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            followUser(lst[1].toInt())
                        }
                    }
                    // Needs two integers, the like type first and then the public id, for example
                    // "fun_like|1|30".
                    o.contains("fun_like") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 3)) {
                            sendLike(lst[1].toInt(), lst[2].toInt())
                        }
                    }
                    o.contains("fun_review") -> {
                        // A comment button opens the item's comments: a post's comment list, the page of a news item or an activity.
                        val lst = o.split("|")
                        if (hasArgs(lst, 3)) when (lst[1]) {
                            "1" -> switchFragment(EltevanDetailFragment.newInstance(lst[2].toInt()))
                            "2" -> switchFragment(NewsDetailFragment.newInstance(lst[2]))
                            "3" -> switchFragment(CommentFragment.newInstance(lst[2].toInt()))
                        }
                    }
                    // The rest of the string is a HomeAD JSON, decoded here and routed by
                    // handleAd.
                    o.contains("fun_parserType") -> {
                        val data = o.replace("fun_parserType|", "")
                        val ad = Gson().fromJson(data, HomeAD::class.java)
                        handleAd(ad)
                    }
                    o.contains("fun_showShare") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            // The single argument is a JSON object, and its title, content, url
                            // and image keys must all be present as strings. Like every split
                            // event, the JSON must not contain '|'.
                            val jsonObject = JsonParser().parse(lst[1]).asJsonObject
                            val title = jsonObject["title"].asString
                            val content = jsonObject["content"].asString
                            val url = jsonObject["url"].asString
                            val pic = jsonObject["image"].asString
                            ShareHelper.share(this@MainActivity, title, content, url, pic)
                        }
                    }
                    o.contains("fun_dynamicDetail") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            // Loads the post from the server and opens it as a web page rather
                            // than the native detail fragment.
                            openGraphicPage(lst[1].toInt())
                        }
                    }
                    o.contains("fun_popBackStack") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            // Pops target + 1 entries, because the loop starts at -1. Example:
                            // "fun_popBackStack|0" pops one page, and "fun_popBackStack|2" pops
                            // three. A pop is requested only while backStackEntryCount is above
                            // zero.
                            val target = lst[1].toInt()
                            for (i in -1 until target) {
                                if (supportFragmentManager.backStackEntryCount > 0) {
                                    supportFragmentManager.popBackStack()
                                }
                            }
                        }
                    }
                    o.contains("fun_httpError") -> {
                        val lst = o.split("|")
                        if (hasArgs(lst, 2)) {
                            // Only these HTTP status codes get a toast. Any other code maps to an
                            // empty message, and nothing is shown.
                            val msg = when (lst[1].toInt()) {
                                400 -> "错误请求"
                                403 -> "服务器拒绝请求"
                                404 -> "服务器找不到请求的内容"
                                408 -> "请求超时"
                                500 -> "服务器内部错误"
                                else -> ""
                            }
                            if (!TextUtils.isEmpty(msg)){
                                toast(msg)
                            }
                        }
                    }
                }
            }
            is Throwable -> RxJavaPlugins.setErrorHandler(Functions.ON_ERROR_MISSING)
        }
    }

    private fun checkEwmUrl(string: String) {
        if (PatchProxy.proxy(arrayOf<Any>(string), this@MainActivity, changeQuickRedirect, false, 1677, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The token is an empty string for signed-out users, so the check still runs.
        val deviceToken: String = if (TextUtils.isEmpty(AppConfig.deviceId)) "" else AppConfig.deviceId ?: throw NullPointerException()
        // The scanned text goes to the server's check_url. DeepLinkCallback receives the response
        // together with the original text.
        RetrofitClient.service.check_url(string, deviceToken).observeOn(AndroidSchedulers.mainThread()).subscribe(DeepLinkCallback(this, string))
    }

    @Synchronized
    private fun inviteCode(code: String) {
        // Binds the signed-in user to the inviter's code through the update call, and
        // UserInvitationCallback handles the response. AppConfig.deviceId must be non-null, or the
        // elvis throws before any request; onActivityResult calls this only after checking
        // sign-in.
        if (PatchProxy.proxy(arrayOf<Any>(code), this@MainActivity, changeQuickRedirect, false, 1676, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (TextUtils.isEmpty(code)) {
            toast("邀请码无效")
        } else {
            RetrofitClient.service.update(
                hashMapOf(
                    Pair("token", AppConfig.deviceId?:throw NullPointerException()),
                    Pair("from_invitation_code", code)
                )
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(UserInvitationCallback(this, code))
        }
    }

    private fun sendLike(likeType: Int, publicId: Int) {
        // The server message is toasted whatever the code. Only code 1 posts
        // "global_likeSuccess|<publicId>" for other screens. AppConfig.deviceId must be non-null,
        // or the elvis throws before the request.
        if (PatchProxy.proxy(arrayOf<Any>(likeType, publicId), this@MainActivity, changeQuickRedirect, false, 1674, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        RetrofitClient.service.like_content(
            hashMapOf(
                Pair("token", AppConfig.deviceId?: throw NullPointerException()),
                Pair("public_id", publicId.toString()),
                Pair("like_type", likeType.toString())
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<Any>() {
            override fun onNext(o: Any) {
                if (PatchProxy.proxy(arrayOf<Any>(o), this, changeQuickRedirect, false, 1712, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
                    return
                }
                val json = o as BaseJson<*>
                if (PatchProxy.proxy(arrayOf<Any>(json), this, changeQuickRedirect, false, 1711, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported) {
                    return
                }
                toast(json.msg)
                if (json.code == 1) {
                    RxBus.instance.post("global_likeSuccess|$publicId")
                }
            }
        })
    }

    private fun followUser(userId: Int, isFollow: Boolean = false) {
        // Sends type "2" when isFollow is true, which only the scan path sets, and "1" otherwise.
        // AppConfig.deviceId must be non-null. Code 1 posts "global_followSuccess|<userId>".
        if (PatchProxy.proxy(arrayOf<Any>(userId, isFollow), this@MainActivity, changeQuickRedirect, false, 1672, arrayOf<Class<*>>(Integer.TYPE, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        RetrofitClient.service.follow(
            hashMapOf(
                Pair("token", AppConfig.deviceId ?: throw NullPointerException()),
                Pair("user_id", userId.toString()),
                Pair("type", if (isFollow) "2" else "1")
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<Any>() {
            override fun onNext(o: Any) {
                if (PatchProxy.proxy(arrayOf<Any>(o), this, changeQuickRedirect, false, 1703, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
                    return
                }
                val json = o as BaseJson<*>
                if (PatchProxy.proxy(arrayOf<Any>(json), this, changeQuickRedirect, false, 1702, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported) {
                    return
                }
                toast(json.msg)
                if (json.code == 1) {
                    RxBus.instance.post("global_followSuccess|$userId")
                    if (isFollow) {
                        // Only the scan path opens the followed user's page, through the static
                        // showFragment.
                        showFragment(this@MainActivity, OtherFragment.newInstance(userId))
                    }
                }
            }
        })
    }

    /**
     * 获取图文详情并以网页打开
     */
    private fun openGraphicPage(id: Int) {
        // The token is added only when signed in, so signed-out users can still fetch the post.
        if (PatchProxy.proxy(arrayOf<Any>(id), this@MainActivity, changeQuickRedirect, false, 1675, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        val map: MutableMap<String, String> = HashMap()
        map["id"] = id.toString()
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            map["token"] = AppConfig.deviceId ?: throw NullPointerException()
        }
        RetrofitClient.service.post_info(map).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<Any>() {
            override fun onNext(o: Any) {
                if (PatchProxy.proxy(arrayOf<Any>(o), this, changeQuickRedirect, false, 1701, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
                    return
                }
                val json = o as BaseJson<*>
                if (PatchProxy.proxy(arrayOf<Any>(json), this, changeQuickRedirect, false, 1700, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported) {
                    return
                }
                if (json.code == 1 && json.data != null) {
                    val graphic = json.data as Graphic
                    // Wraps the post in a HomeAD, so WebActivity gets the same shape that handleAd
                    // sends. Header and login flags, the external link and the share fields come
                    // from the Graphic; every other field is 0 or an empty string.
                    val ad = HomeAD(
                        0, "", "", "", "",
                        graphic.is_need_header,
                        graphic.is_need_login,
                        0,
                        graphic.external_link,
                        JumpHrefShare(
                            graphic.share_content,
                            graphic.share_image,
                            graphic.is_allow_share,
                            graphic.share_title,
                            graphic.share_link
                        ),
                        0,
                        "0"
                    )
                    RxBus.instance.post("goto_web|" + Gson().toJson(ad))
                } else {
                    // A failed lookup shows the server message and opens nothing.
                    toast(json.msg)
                }
            }
        })
    }

    /**
     * 登录即时通讯
     */
    private fun initIM() {
        // Logs in to the IM SDK with the stored user's user_id and tencent_im_sig. It returns
        // quietly when signed out, when no "userData" is saved, or when TIMManager already has a
        // login user, so repeated "fun_initIM" events do not log in twice.
        if (PatchProxy.proxy(arrayOf<Any>(), this@MainActivity, changeQuickRedirect, false, 1668, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            return
        }
        val userJson = getSpf("userData", "") as String
        if (TextUtils.isEmpty(userJson)) {
            return
        }
        val user = Gson().fromJson(userJson, User::class.java)
        if (TextUtils.isEmpty(TIMManager.getInstance().loginUser)) {
            TUIKit.login(user.user_id.toString(), user.tencent_im_sig, object : IUIKitCallBack {
                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(module, errCode, errMsg), this, changeQuickRedirect, false, 1705, arrayOf<Class<*>>(String::class.java, Integer.TYPE, String::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // A failure is only logged, and nothing retries it.
                    Timber.e("imsdk imlogin fail $errCode\t$errMsg")
                }

                override fun onSuccess(data: Any?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 1704, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    Timber.d("imsdk imlogin success")
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1706, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                                return
                            }
                            // This runnable is on the UI thread, so the sleep holds the UI for 500
                            // ms before offline push is configured.
                            Thread.sleep(500L)
                            val settings = TIMOfflinePushSettings()
                            settings.setEnabled(true)
                            // Enables offline push and uses the same raw resource, referenced by
                            // its numeric id, as the sound for one-to-one, group and video
                            // notifications.
                            settings.setC2cMsgRemindSound(Uri.parse("android.resource://" + packageName + "/2131755008"))
                            settings.setGroupMsgRemindSound(Uri.parse("android.resource://" + packageName + "/2131755008"))
                            settings.setVideoSound(Uri.parse("android.resource://" + packageName + "/2131755008"))
                            TIMManager.getInstance().setOfflinePushSettings(settings)
                            ConversationManagerKit.getInstance()
                                .addUnreadWatcher(object : ConversationManagerKit.MessageUnreadWatcher {
                                    override fun updateUnread(count: Int) {
                                        if (PatchProxy.proxy(arrayOf<Any>(count), this, changeQuickRedirect, false, 1707, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                                            return
                                        }
                                        // Every unread-count change goes to updateUnread2, which
                                        // stores the count and notifies the app over the bus.
                                        updateUnread2(this@MainActivity, count)
                                    }
                                })
                            // Conversations load on the IO dispatcher, off the UI thread.
                            GlobalScope.launch(Dispatchers.IO) {
                                ConversationLoader().loadConversation()
                            }
                        }
                    })
                }
            })
        }
    }

    private fun handleAd(ad: HomeAD) {
        if (PatchProxy.proxy(arrayOf<Any>(ad), this@MainActivity, changeQuickRedirect, false, 1667, arrayOf<Class<*>>(HomeAD::class.java), Void.TYPE).isSupported) {
            return
        }
        // An ad with is_need_login 1 sends signed-out users to sign-in and stops. Other ads
        // continue even when signed out.
        if (ad.is_need_login == 1) {
            if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.instance.post("goto_signIn")
                return
            }
        }
        // jump_type 1 opens the whole ad as JSON in WebActivity. jump_type 2 maps app_view to a
        // page event, adding view_id where the page needs one; for example "news_info" with
        // view_id 8 posts "goto_newsDetail|8". Other jump types and unknown app_view values do
        // nothing.
        when (ad.jump_type) {
            1 -> RxBus.instance.post("goto_web|" + Gson().toJson(ad))
            2 -> {
                when (ad.app_view) {
                    "day_to_sign" -> RxBus.instance.post("goto_daily")
                    "news_homepage" -> RxBus.instance.post("goto_news")
                    "news_info" -> RxBus.instance.post("goto_newsDetail|${ad.view_id}")
                    "activity_info" -> RxBus.instance.post("goto_eltevanDetail|${ad.view_id}")
                    "article_post_info" -> RxBus.instance.post("goto_dynamicDetail|${ad.view_id}")
                    "user_homepage" -> RxBus.instance.post("goto_other|${ad.view_id}")
                    "user_chat" -> if (TextUtils.isEmpty(AppConfig.deviceId)) {
                        // user_chat needs sign-in even when the ad itself does not require login.
                        RxBus.instance.post("goto_signIn")
                    } else {
                        RxBus.instance.post("goto_chat|${ad.view_id}")
                    }
                    "shopping_mall_home" -> RxBus.instance.post("goto_shop")
                    "product_info" -> RxBus.instance.post("goto_productDetail|${ad.view_id}")
                    "special_subject_list" -> RxBus.instance.post("goto_topics")
                    "special_subject_info" -> RxBus.instance.post("goto_topic|${ad.view_id}")
                    "newspaper_list" -> RxBus.instance.post("goto_newspapers")
                    "gather_info" -> RxBus.instance.post("goto_reporter|${ad.view_id}")
                }
            }
        }
    }

    /**
     * 首页弹出广告
     */
    private fun showPopAd() {
        if (PatchProxy.proxy(arrayOf<Any>(), this@MainActivity, changeQuickRedirect, false, 1660, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Fetches startup popup ads and shows the ones with showings left. The remaining count for
        // each ad is stored as JSON under "popCounts".
        RetrofitClient.service.startUpToast("").observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<Any>() {
            override fun onNext(o: Any) {
                if (PatchProxy.proxy(arrayOf<Any>(o), this, changeQuickRedirect, false, 1724, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
                    return
                }
                val json = o as BaseJson<*>
                if (PatchProxy.proxy(arrayOf<Any>(json), this, changeQuickRedirect, false, 1723, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported) {
                    return
                }
                if (json.code == 1 && json.data != null) {
                    // Null data returns at once, and an empty list shows nothing.
                    val ads = json.data as MutableList<PopAD?>?
                    if (ads?.isNotEmpty() ?: return) {
                        val str = getSpf("popCounts", "") as String
                        // With stored counts, ads not yet tracked get their full toast_count. Each
                        // matching count above 0 is then decremented and its ad shown; a count
                        // already at 0 removes the ad. Example with toast_count 2: the first
                        // showing stores 1, the second drops it to 0, and the third removes the
                        // ad, so it appears twice.
                        if (!TextUtils.isEmpty(str)) {
                            val counts = Gson().fromJson<MutableList<PopCount>>(str, PopCountListType().type)
                            val remove = mutableListOf<PopAD>()
                            // 新出现的广告补充计数
                            (json.data as MutableList<PopAD>).forEach { ad: PopAD ->
                                if (counts.none { it.id == ad.id }) {
                                    counts.add(PopCount(ad.id, ad.toast_count))
                                }
                            }
                            // Counts for ads the server no longer returns are kept and saved back
                            // unchanged.
                            counts.forEach { count ->
                                (json.data as MutableList<PopAD>).forEach { ad: PopAD ->
                                    if (count.id == ad.id) {
                                        if (count.count > 0) {
                                            count.count--
                                        } else {
                                            remove.add(ad)
                                        }
                                    }
                                }
                            }
                            remove.forEach {
                                (json.data as MutableList<PopAD?>).remove(it)
                            }
                            val countJson = Gson().toJson(counts)
                            setSpf("popCounts", countJson)
                        } else {
                            // The first run with no stored counts shows every ad and saves each
                            // count as toast_count - 1, which counts this showing.
                            val counts = mutableListOf<PopCount?>()
                            (json.data as MutableList<PopAD?>).forEach { ad: PopAD? ->
                                counts.add(PopCount(ad!!.id, ad.toast_count - 1))
                            }
                            val countJson = Gson().toJson(counts)
                            setSpf("popCounts", countJson)
                        }

                        // Nothing is shown when every ad has been used up.
                        if ((json.data as MutableList<PopAD?>).isNotEmpty()) {
                            val content = layoutInflater.inflate(R.layout.view_pager, null, false)
                            // A full-screen popup holds a ViewPager with one image page per
                            // remaining ad. Tapping an image calls PopAdClickListener with that
                            // ad, the popup and all pages, and the close view dismisses the popup.
                            val adWindow = PopupWindow(content, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                            adWindow.setBackgroundDrawable(ColorDrawable())
                            adWindow.isOutsideTouchable = true
                            adWindow.isClippingEnabled = false
                            adWindow.animationStyle = 0
                            val adViews = mutableListOf<View>()
                            (json.data as MutableList<PopAD>).forEach { ad: PopAD ->
                                val adView = layoutInflater.inflate(R.layout.image, null)
                                ImageLoader.with(this@MainActivity).load(ad.image).into(adView.findViewById<ImageView>(R.id.image))
                                adView.setOnClickListener(PopAdClickListener(ad, this@MainActivity, adWindow, adViews))
                                adViews.add(adView)
                            }
                            content.findViewById<ViewPager>(R.id.vpAD).adapter = ViewPagerAdapter(adViews)
                            content.findViewById<View>(R.id.close).setOnClickListener(DismissPopupClickListener(adWindow))
                            // Gravity 0 at offset 0,0 over the decor view, so the unclipped popup
                            // covers the whole window.
                            adWindow.showAtLocation(window.decorView, 0, 0, 0)
                        }
                    }
                }
            }
        })
    }

    private fun showSwitchHint() {
        if (PatchProxy.proxy(arrayOf<Any>(), this@MainActivity, changeQuickRedirect, false, 1659, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Shows a full-screen hint image: R.drawable.first when AppConfig.pageSize is 1, and
        // first_old otherwise.
        if (null != getWindow()) {
            val view = layoutInflater.inflate(R.layout.first_hint, null, false)
            val hintWindow = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            val requests = ImageLoader.with(view)
            requests.load(if (AppConfig.pageSize == 1) R.drawable.first else R.drawable.first_old)
                .into(view.findViewById<ImageView>(R.id.ivHint))

            hintWindow.setBackgroundDrawable(ColorDrawable())
            // Outside touches do not dismiss the hint, so the "know" view is the way to close it.
            hintWindow.isOutsideTouchable = false
            hintWindow.isClippingEnabled = false
            hintWindow.animationStyle = 0
            view.findViewById<View>(R.id.know).setOnClickListener( object : View.OnClickListener{
                override fun onClick(view: View) {
                    if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 1727, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // "firstHint" is saved as false only when the user closes the hint with the
                    // button.
                    setSpf("firstHint", false)
                    hintWindow.dismiss()
                }
            })
            hintWindow.showAtLocation(window.decorView, 0, 0, 0)
        }
    }

    private fun loadWebConfig() {
        if (PatchProxy.proxy(arrayOf<Any>(), this@MainActivity, changeQuickRedirect, false, 1684, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Fetches the web URL settings. On code 1 it stores them in AppConfig, saves the JSON
        // under "webConfig" for the next onCreate, and posts "global_getWebConfig" so listeners
        // can read it again. Any other code leaves AppConfig unchanged, so onResume retries while
        // the config is null.
        RetrofitClient.service.getWebUrlConfigs("").observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<Any>() {
            override fun onNext(o: Any) {
                if (PatchProxy.proxy(arrayOf<Any>(o), this, changeQuickRedirect, false, 1731, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
                    return
                }
                val json = o as BaseJson<*>
                if (PatchProxy.proxy(arrayOf<Any>(json), this, changeQuickRedirect, false, 1730, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported) {
                    return
                }
                if (json.code == 1 && json.data != null) {
                    AppConfig.webConfig = json.data as WebConfig
                    val configJson = Gson().toJson(json.data)
                    setSpf("webConfig", configJson)
                    RxBus.instance.post("global_getWebConfig")
                }
            }
        })
    }

    companion object {
        /**
         * A static hook read by every PatchProxy.proxy guard in this class and its anonymous
         * objects. A guard returns early only when the call through this hook is reported as
         * supported.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun showFragment(activity: MainActivity, fragment: Fragment) {
            // A static entry to switchFragment for code that holds an activity, such as
            // followUser's callback.
            if (PatchProxy.proxy(
                    arrayOf<Any>(activity, fragment),
                    null,
                    MainActivity.changeQuickRedirect,
                    true,
                    1687,
                    arrayOf<Class<*>>(MainActivity::class.java, Fragment::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            activity.switchFragment(fragment)
        }

        @JvmStatic
        fun requestLocation(activity: MainActivity) {
            // Starts location updates for signed-in users who granted both coarse and fine
            // location, and only while the GPS provider is enabled. It uses the best enabled
            // low-power provider without altitude or bearing. Updates come at least 5000 ms apart
            // with no distance threshold, and go to a LocationUpdateListener stored on the
            // activity so onDestroy can remove it.
            if (PatchProxy.proxy(
                    arrayOf<Any>(activity),
                    null,
                    changeQuickRedirect, true,
                    1685,
                    arrayOf<Class<*>>(MainActivity::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }

            // A second guard, keyed to the activity instance, can also end the call.
            if (PatchProxy.proxy(
                    arrayOf<Any>(),
                    activity,
                    changeQuickRedirect, false,
                    1678,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) return
            if (!TextUtils.isEmpty(AppConfig.deviceId)
                && ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    activity.locationManager =
                        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                    if (activity.locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        activity.locationManager?.let {
                            val criteria = Criteria()
                            criteria.isAltitudeRequired = false
                            criteria.isBearingRequired = false
                            criteria.powerRequirement = Criteria.POWER_LOW
                            activity.locationListener = LocationUpdateListener(activity)
                            val provider = it.getBestProvider(criteria, true)!!
                            it.requestLocationUpdates(
                                provider,
                                5000,
                                0f,
                                activity.locationListener!!
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, including the !! on a null provider, is logged, and no
                    // updates are registered.
                    Timber.e(e)
                }
            }
        }

        @JvmStatic
        fun handleHomeAd(activity: MainActivity, ad: HomeAD) {
            // A static entry to handleAd for callers outside the activity.
            if (PatchProxy.proxy(
                    arrayOf<Any>(activity, ad), null,
                    changeQuickRedirect,
                    true,
                    1686,
                    arrayOf<Class<*>>(MainActivity::class.java, HomeAD::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            activity.handleAd(ad)
        }

        @JvmStatic
        fun uploadLocation(activity: MainActivity, location: Location) {
            // The last report time is kept in "updateLocation" as a millisecond string. Its
            // default "0" makes the first location always go out.
            if (PatchProxy.proxy(
                    arrayOf<Any>(activity, location),
                    null,
                    changeQuickRedirect,
                    true,
                    1689,
                    arrayOf<Class<*>>(MainActivity::class.java, Location::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (PatchProxy.proxy(
                    arrayOf<Any>(location), activity,
                    changeQuickRedirect,
                    false,
                    1679,
                    arrayOf<Class<*>>(Location::class.java),
                    Void.TYPE
                ).isSupported
            ) return
            //每天最多上报一次
            val spf: String = activity.getSpf("updateLocation", "0") as String
            // The stored value must parse as a Long.
            val spfTime = spf.toLong()
            val curTime = System.currentTimeMillis()
            // Example: a last report at 1,000,000 ms and a current time of 50,000,000 ms give
            // 49,000,000, which is under 86,400,000, so nothing is sent. The time is saved before
            // the request, so a failed upload still waits the full interval.
            if (curTime - spfTime > 24 * 60 * 60 * 1000) {
                activity.setSpf("updateLocation", curTime.toString() + "")
                val map: MutableMap<String, String> =
                    HashMap()
                map["token"] = AppConfig.deviceId.toString() + ""
                map["longitude"] = location.longitude.toString() + ""
                map["latitude"] = location.latitude.toString() + ""
                // Token, longitude and latitude are all sent as strings, and BaseJsonCallback
                // receives the response.
                RetrofitClient.service.reportUserAddress(map)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(BaseJsonCallback())
            }
        }

        @JvmStatic
        fun updateUnread2(activity: MainActivity, unRead: Int) {
            // Stores the IM unread count in AppConfig.loginState and posts "global_updateUnread"
            // so other screens can read the new value.
            if (PatchProxy.proxy(
                    arrayOf<Any>(activity, unRead),
                    null,
                    changeQuickRedirect,
                    true,
                    1688,
                    arrayOf<Class<*>>(MainActivity::class.java, Integer.TYPE),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (PatchProxy.proxy(
                    arrayOf<Any>(unRead),
                    activity,
                    changeQuickRedirect,
                    false,
                    1669,
                    arrayOf<Class<*>>(Integer.TYPE),
                    Void.TYPE
                ).isSupported
            ) return
            AppConfig.loginState = unRead
            RxBus.instance.post("global_updateUnread")
        }
    }
}
