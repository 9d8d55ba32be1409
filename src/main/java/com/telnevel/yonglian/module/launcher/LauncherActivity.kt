/*
 * Launch screen that first routes the user, either to the edition and privacy setup on a
 * first-edition install or to a launch ad that leads into MainActivity. onCreate reads the stored
 * "edition" value, picks the visible layout section, then either shows the user notice dialog with
 * edition pickers or starts the delayed-launch thread, shows the cached ad and requests a fresh
 * launch config. Taps, push extras and ad clicks hand off to MainActivity only through the
 * "pushJump" value, written as "kind|payload" before startMainActivity runs. Helper classes from
 * app.privacy reach the private methods through the companion object.
 */
package com.telnevel.yonglian.module.launcher

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseAppCompatActivity
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare
import com.telnevel.yonglian.base.LauncherConfig
import app.common.AppConfig
import app.image.request.ImageLoader as GlideApp
import app.net.RetrofitClient
import com.telnevel.yonglian.module.main.MainActivity
import android.widget.ImageView
import app.privacy.AgreementLinkSpan
import app.privacy.ConfirmClickListener
import app.privacy.DelayedLaunchTask
import app.privacy.DisagreeClickListener
import app.privacy.FirstEditionClickListener
import app.privacy.LauncherConfigCallback
import app.privacy.PatchUpdateCallback
import app.privacy.PolicyConfigCallback
import app.privacy.PolicyLinkSpan
import app.privacy.SecondEditionClickListener
import app.privacy.SkipClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref

/**
 * 初始界面
 */
class LauncherActivity : BaseAppCompatActivity() {
    // 点击广告后置为 false
    var autoLaunch = true

    /**
     * 跳转到主界面
     */
    private fun startMainActivity() {
        // The fade transition is set both after starting MainActivity and after finish(), so this
        // screen also fades out as it closes.
        startActivity(Intent(application, MainActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * showLauncherAd can run from onCreate and again through showAdInBackground, so calls are
     * serialized.
     */
    @Synchronized
    private fun showLauncherAd() {
        val ivLauncher = findViewById<ImageView>(R.id.ivLauncher)
        if (ivLauncher == null) {
            return
        }
        // Push extras are flattened into string properties, and a null extra becomes the text
        // "null".
        if (intent.extras != null) {
            val jo = JsonObject()
            for (key in intent.extras!!.keySet()) {
                jo.addProperty(key, intent.extras!![key].toString())
            }
            // Any push with a "type" key skips the ad and goes straight to MainActivity. A type
            // outside "0" to "5" writes no pushJump but still opens it.
            if (jo.has("type")) {
                when (jo["type"].asString) {
                    "0" -> setSpf(
                        "pushJump",
                        "web|" + jo["url"].asString
                    )
                    "1" -> setSpf(
                        "pushJump",
                        "eltevan|" + jo["id"].asString
                    )
                    "2" -> setSpf(
                        "pushJump",
                        "news|" + jo["id"].asString
                    )
                    "3" -> setSpf(
                        "pushJump",
                        "dynamic|" + jo["id"].asString
                    )
                    "4" -> setSpf(
                        "pushJump",
                        "chat|" + jo["id"].asString
                    )
                    "5" -> setSpf(
                        "pushJump",
                        "user|" + jo["id"].asString
                    )
                }
                startMainActivity()
                return
            }
        }
        // With no cached launch config, only the bundled default image is shown and no ad click or
        // skip button is set up.
        val data = getSpf("launcherConfig", "") as String
        if (TextUtils.isEmpty(data)) {
            GlideApp.with(this.applicationContext)
                .load(R.drawable.ic_img_default_defa_000)
                .apply(RequestOptions().dontAnimate())
                .into(ivLauncher)
            return
        }
        // Once the activity is finishing or destroyed, nothing more is loaded or bound.
        if (isFinishing || isDestroyed) return
        val config: LauncherConfig = Gson().fromJson(data, LauncherConfig::class.java)
        if (ivLauncher != null && !TextUtils.isEmpty(config.ad.image)) {
            GlideApp.with(this)
                .load(config.ad.image)
                .apply(RequestOptions().dontAnimate())
                .into(ivLauncher)
        }
        // Drops any listener left from an earlier run, so only the current config's ad stays
        // clickable.
        ivLauncher.setOnClickListener(null)
        // 网页广告
        if (config.ad.jump_type == 1 && !TextUtils.isEmpty(config.ad.jump_href)) {
            // Web ad click: autoLaunch turns false, and the flag is public so code outside this
            // class can read it.
            ivLauncher.setOnClickListener {
                autoLaunch = false
                val webUrl = HomeAD(
                    0,
                    config.ad.image,
                    "",
                    config.ad.title,
                    config.ad.app_view,
                    config.ad.is_need_header,
                    config.ad.is_need_login,
                    config.ad.jump_type,
                    config.ad.jump_href,
                    JumpHrefShare(
                        config.ad.jump_href_share.content,
                        config.ad.jump_href_share.image,
                        config.ad.jump_href_share.is_allow,
                        config.ad.jump_href_share.title,
                        config.ad.jump_href_share.url
                    ),
                    0,
                    config.ad.view_id
                )
                // Unlike push type "0", which stores a bare URL, the payload here is the whole
                // HomeAD serialized as JSON.
                setSpf("pushJump", "web|" + Gson().toJson(webUrl))
                startMainActivity()
                // Disabling the view blocks a second tap from starting MainActivity again.
                ivLauncher.isEnabled = false
            }
        }
        // 应用内广告
        if (config.ad.jump_type == 2) {
            ivLauncher.setOnClickListener {
                autoLaunch = false
                // Each app_view name maps to a pushJump kind. The list, shop and daily kinds carry
                // no id. An unknown name leaves pushJump unchanged but still opens MainActivity.
                when (config.ad.app_view) {
                    "gather_info" -> setSpf("pushJump", "reporter|" + config.ad.view_id)
                    "article_post_info" -> setSpf("pushJump", "dynamic|" + config.ad.view_id)
                    "activity_info" -> setSpf("pushJump", "eltevan|" + config.ad.view_id)
                    "newspaper_list" -> setSpf("pushJump", "newspapers")
                    "special_subject_info" -> setSpf("pushJump", "topic|" + config.ad.view_id)

                    "user_homepage" -> setSpf("pushJump", "user|" + config.ad.view_id)
                    "news_info" -> setSpf("pushJump", "news|" + config.ad.view_id)

                    "day_to_sign" -> setSpf("pushJump", "daily")
                    "product_info" -> setSpf("pushJump", "product|" + config.ad.view_id)
                    "shopping_mall_home" -> setSpf("pushJump", "shop")
                    else -> {
                    }
                }
                startMainActivity()
                ivLauncher.isEnabled = false
            }
        }
        // The skip button shows for any nonzero can_skip, and its click handler is attached in
        // onCreate.
        if (config.ad.can_skip != 0) {
            findViewById<View>(R.id.tvOver).visibility = View.VISIBLE
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置布局文件
        val edition: Int = getSpf("edition", 0) as Int
        // Full screen is requested only for a nonzero edition, and requestWindowFeature has to run
        // before setContentView.
        if (edition != 0) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // Both editions share one layout, and the rl or cl section is made visible below.
        setContentView(R.layout.activity_launcher_0)
        // 获取应用版本信息
        val packageManager = packageManager
        if (packageManager != null) {
            var packageInfo: PackageInfo? = null
            // Reads this app's own package info to store its versionName, and an empty name leaves
            // AppConfig unchanged.
            packageInfo =
                packageManager.getPackageInfo(packageName, 0)
            if (packageInfo != null) {
                var version = packageInfo.versionName
                if (!TextUtils.isEmpty(version)) {
                    AppConfig.setAppVersion(version)
                }
            }
        }
        // 本地拿取token
        val token = getSpf("token", "") as String
        if (!TextUtils.isEmpty(token)) {
            // A stored token is reused as AppConfig.deviceId.
            AppConfig.deviceId = token
        }
        // 检查版本更新
        RetrofitClient.service.getAndroidFixVersionInfo(1)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(PatchUpdateCallback(this))
        // 版本号 0第一版  1第二版
        val editionRef = Ref.IntRef()
        editionRef.element = getSpf("edition", 0) as Int
        // The stored edition value is copied into AppConfig.pageSize.
        AppConfig.pageSize = editionRef.element
        if (editionRef.element == 0) {
            findViewById<View>(R.id.rl).visibility = View.VISIBLE
            // Top padding of the bar comes from AppConfig.versionCode.
            findViewById<View>(R.id.rlBar).setPadding(0, AppConfig.versionCode, 0, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = window
                window.statusBarColor = resources.getColor(R.color.white)
            }
            val isFirst: Boolean = getSpf("isAppFirst", true) as Boolean
            // The notice dialog appears only while "isAppFirst" is still true, and it defaults to
            // true when unset.
            if (isFirst) {
                // 显示用户须知
                val d = Dialog(this, R.style.UserConfirmDialogEdition1)
                val v: View = layoutInflater.inflate(R.layout.dialog_user_confirm, null)
                // Both URL holders start empty. The spans and the config callback hold the same
                // Ref objects, not copies of the strings.
                val privateUrl = Ref.ObjectRef<String>()
                privateUrl.element = ""
                val agreementUrl = Ref.ObjectRef<String>()
                agreementUrl.element = ""
                val str: SpannableStringBuilder =
                    SpannableStringBuilder()
                str.append(getString(R.string.welcome_to))
                // Span offsets are character positions in the welcome_to string, end exclusive, so
                // the links cover characters 5 to 10 and 12 to 17. Editing that text means moving
                // these numbers.
                str.setSpan(
                    PolicyLinkSpan(
                        this,
                        agreementUrl,
                        privateUrl
                    ), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                str.setSpan(
                    AgreementLinkSpan(
                        this,
                        agreementUrl
                    ), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                v.findViewById<TextView>(R.id.tvContent).setText(str)
                v.findViewById<TextView>(R.id.tvContent)
                    .setMovementMethod(LinkMovementMethod.getInstance())
                val tvCancel: View = v.findViewById(R.id.tvCancel)
                tvCancel.setOnClickListener(DisagreeClickListener(this, d))
                d.setContentView(v)
                // Neither an outside touch nor back closes the dialog, so only its own controls
                // can close it.
                d.setCanceledOnTouchOutside(false)
                d.setCancelable(false)
                d.show()
                // The dialog is shown first, and the web URL config request then runs with the
                // dialog view and the dialog itself.
                RetrofitClient.service.getWebUrlConfigs("")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        PolicyConfigCallback(
                            this,
                            privateUrl,
                            agreementUrl,
                            v,
                            d
                        )
                    )
            }
            // Twenty times the dp_1 pixel offset, so with dp_1 at 3 px this gives 60 px.
            val fontSize: Int = (resources.getDimensionPixelOffset(R.dimen.dp_1) * 20)
            findViewById<View>(R.id.iv00).setOnClickListener(
                FirstEditionClickListener(
                    this,
                    editionRef,
                    fontSize
                )
            )
            findViewById<View>(R.id.iv01).setOnClickListener(
                SecondEditionClickListener(
                    this,
                    editionRef,
                    fontSize
                )
            )
            // Confirm gets the shared editionRef, so it sees whichever edition was last picked.
            findViewById<View>(R.id.ivBtn).setOnClickListener(ConfirmClickListener(this, editionRef))
        } else {
            findViewById<View>(R.id.cl).setVisibility(View.VISIBLE)
            // The delay thread starts before the ad is shown, so the countdown covers the ad
            // display time.
            Thread(DelayedLaunchTask(this)).start()
            // 点击跳过
            findViewById<View>(R.id.tvOver).setOnClickListener(SkipClickListener(this))
            // The cached config is shown at once. The fresh startUpImage result arrives later, on
            // the main thread, through LauncherConfigCallback.
            showLauncherAd()
            // 获取启动页配置
            RetrofitClient.service.startUpImage("")
                .observeOn(AndroidSchedulers.mainThread()).subscribe(LauncherConfigCallback(this))
        }
    }

    /**
     * Back is ignored on this screen.
     */
    override fun onBackPressed() {
    }

    /**
     * These static entry points let the helper classes call the private launch and ad methods.
     */
    companion object {
        /**
         * 跳转到主界面
         */
        @JvmStatic
        fun launchMain(activity: LauncherActivity) {
            activity.startMainActivity()
        }

        @JvmStatic
        fun showAdInBackground(activity: LauncherActivity) {
            activity.showLauncherAd()
        }
    }
}
