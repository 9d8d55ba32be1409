package com.telnevel.yonglian

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import app.image.request.ImageLoader
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import g.h.a.f_2
import j.f.a.r.j.h_2

class PushMessageHandler : UmengMessageHandler() {

    override fun getNotification(context: Context, msg: UMessage): Notification? {
        val notification = f_2(context, "甬上")
        notification.c(true)
        notification.e(msg.title)
        notification.d(msg.text)
        notification.N.defaults = Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS
        notification.N.flags = notification.N.flags or Notification.FLAG_SHOW_LIGHTS
        val res = getSmallIconId(context, msg)
        notification.N.icon = res
        notification.g(msg.ticker)
        if (msg.builder_id != 1) {
            return notification.a()
        } else {
            val myNotificationView = RemoteViews(context.packageName, R.layout.notification_view)
            myNotificationView.setTextViewText(R.id.notification_title, msg.title)
            myNotificationView.setTextViewText(R.id.notification_text, msg.text)
            notification.F = myNotificationView
            val built = notification.a()
            val target = h_2(context,
                    R.id.notification_large_icon, myNotificationView, built, 0)
            val imageUrl = msg.extra["image"] //获取图标url再搞
            val imageLoader = ImageLoader.with(context)
            imageLoader.w().e0(imageUrl).K(target)
            return built
        }
    }
}
