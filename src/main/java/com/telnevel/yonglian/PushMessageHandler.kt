/*
 * Builds the status-bar notification for each incoming push message. A standard notification shows
 * the message's title, text, ticker and small icon. When builder_id is 1, it uses the custom
 * notification_view layout instead. It then loads the image named by the "image" extra into that
 * layout's large-icon view. The notification is returned at once, and the icon arrives afterwards.
 */
package com.telnevel.yonglian

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import app.image.request.ImageLoader
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.NotificationTarget

class PushMessageHandler : UmengMessageHandler() {

    override fun getNotification(context: Context, msg: UMessage): Notification? {
        // The channel id matches the channel YLApp creates on Android O and later. On those
        // versions, a notification posted to a channel that does not exist is not shown.
        val notification = NotificationCompat.Builder(context, "甬上")
        notification.setAutoCancel(true)
        notification.setContentTitle(msg.title)
        notification.setContentText(msg.text)
        notification.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
        val res = getSmallIconId(context, msg)
        notification.setSmallIcon(res)
        notification.setTicker(msg.ticker)
        if (msg.builder_id != 1) {
            return notification.build()
        } else {
            val myNotificationView = RemoteViews(context.packageName, R.layout.notification_view)
            myNotificationView.setTextViewText(R.id.notification_title, msg.title)
            myNotificationView.setTextViewText(R.id.notification_text, msg.text)
            notification.setCustomContentView(myNotificationView)
            // Build happens before the image load because NotificationTarget needs the finished
            // Notification. When the bitmap arrives, the target updates the icon view and re-posts
            // the notification under id 0.
            val built = notification.build()
            val target = NotificationTarget(context,
                    R.id.notification_large_icon, myNotificationView, built, 0)
            val imageUrl = msg.extra["image"] //获取图标url再搞
            val imageLoader = ImageLoader.with(context)
            imageLoader.asBitmap().load(imageUrl).into(target)
            return built
        }
    }
}
