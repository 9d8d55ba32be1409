/*
 * Application entry that wires up process-wide SDKs. The companion init sets the default refresh
 * header and footer. onCreate sets up the IM kit and pay lifecycle callbacks only in the main
 * process, then analytics and push in every process, then the AR keys and an optional hot patch.
 * Push notifications are built by PushMessageHandler on the channel created here, and a tap with a
 * custom action goes through forwardPush to startPushActivity.
 */
package com.telnevel.yonglian

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import app.image.file.Slf4jLogTree
import app.robust.patch.PatchCallback
import app.robust.patch.PatchManipulator
import app.common.core.base.util.PayUtils
import com.baidu.ar.bean.DuMixARConfig
import com.baidu.ar.util.Res
import com.google.gson.Gson
import com.meituan.robust.PatchExecutor
import com.telnevel.yonglian.module.launcher.PushActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.imsdk.TIMSdkConfig
import com.tencent.imsdk.session.SessionWrapper
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import androidx.multidex.MultiDex
import timber.log.Timber
import java.io.File

class YLApp : Application() {
    companion object {
        //腾讯云IM应用ID
        private const val IM_SDK_APP_ID = 0

        /**
         * The companion init runs when the YLApp class is initialized, before onCreate, so every
         * layout inflated later picks up these creators.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator)
            SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterCreator)
        }

        /**
         * JvmStatic lets Java callers reach this as a static method on YLApp.
         */
        @JvmStatic
        fun forwardPush(app: YLApp, message: UMessage) {
            app.startPushActivity(message)
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex.install must run here, before onCreate loads any class that lives in a
        // secondary dex file.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Slf4jLogTree())
        //关闭日志
        UMConfigure.setLogEnabled(false)
        // The IM SDK and pay callbacks are set up only in the main process. The analytics and push
        // setup below runs in every process.
        if (SessionWrapper.isMainProcess(applicationContext)) {
            val configs = TUIKit.getConfigs()
            configs.setSdkConfig(TIMSdkConfig(IM_SDK_APP_ID))
            configs.setCustomFaceConfig(CustomFaceConfig())
            configs.setGeneralConfig(GeneralConfig())
            TUIKit.init(this, IM_SDK_APP_ID, configs)
            registerActivityLifecycleCallbacks(PayUtils())
        }
        //友盟统计
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "tencent", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")
        val mPushAgent = PushAgent.getInstance(this)
        //应用在前台时不显示通知
        mPushAgent.setNotificaitonOnForeground(false)
        //注册推送服务
        mPushAgent.register(PushRegisterCallback())

        //自定义通知点击处理
        mPushAgent.notificationClickHandler = object : UmengNotificationClickHandler() {
            // Called for notifications whose click action is a custom one. It opens PushActivity
            // with the message extras.
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
                forwardPush(this@YLApp, msg)
            }
        }
        //8.0以上创建通知渠道
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // NotificationChannel exists only from API 26. Earlier versions have no channels, so they
        // skip this and ignore the builder's channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("甬上",
                    "甬上", NotificationManager.IMPORTANCE_HIGH)
            if (!manager.notificationChannels.contains(notificationChannel)) manager.createNotificationChannel(notificationChannel)
        }
        //设置消息处理事件
        mPushAgent.messageHandler = PushMessageHandler()
        // 通知栏最多显示的通知数
        mPushAgent.displayNotificationNumber = 10
        //设置声音
        mPushAgent.setNotificationPlaySound(0)
        //设置灯光
        mPushAgent.notificationPlayLights = 1
        mPushAgent.setPushCheck(true)
        //插件初始化
        Res.addResource(this)
        //百度AR
        DuMixARConfig.setAppId("YOUR_DUMIX_APP_ID")
        DuMixARConfig.setAPIKey("YOUR_DUMIX_API_KEY")
        DuMixARConfig.setSecretKey("YOUR_DUMIX_SECRET_KEY")
        //robust热更
        val file = File(getExternalFilesDir(null), "patch.jar")
        // The hot-patch executor starts only when patch.jar is already present in the app's
        // external files directory. With no file, no patch runs.
        if (file.exists()) {
            PatchExecutor(this, PatchManipulator(), PatchCallback()).start()
        }
    }

    fun startPushActivity(message: UMessage) {
        //跳页面
        val intent = Intent(applicationContext, PushActivity::class.java)
        // The application context has no activity task, so NEW_TASK is required. Without it,
        // startActivity from a non-activity context throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The extras map travels as one JSON string under "pushMap", so PushActivity must read
        // that key and parse it back. For example, extras {"id":"5"} arrive as the string
        // {"id":"5"}.
        intent.putExtra("pushMap", Gson().toJson(message.extra))
        startActivity(intent)
    }
}
