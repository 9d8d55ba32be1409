// Stand-in for Umeng push's PushAgent (push host, not served): registers with a device token made on this machine; a push arrives only through the test hooks deliver/open.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();
    private int displayNotificationNumber;
    private int notificationPlayLights;
    private int notifications;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) { // one agent per application
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Empty here, while Umeng's agent counts the app launch for its push statistics.
     */
    public void onAppStart() {
    }

    /**
     * Umeng's agent registers with its push service to get the token; this stub never calls
     * onFailure and makes a random 32-hex token once, keeps it in shared preferences and posts it
     * to onSuccess on the main looper.
     */
    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }

    /** Test hook: a push arrives; the message handler's notification is shown. */
    public void deliver(UMessage msg) {
        Notification notification = messageHandler.getNotification(context, msg);
        if (notification != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(++notifications, notification);
        }
    }

    /** Test hook: the user opens a push's notification. */
    public void open(UMessage msg) {
        notificationClickHandler.dealWithCustomAction(context, msg);
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public int getNotificationPlayLights() {
        return notificationPlayLights;
    }

    public void setNotificationPlayLights(int lights) {
        notificationPlayLights = lights;
    }

    /** The sound, foreground and check settings change nothing on this machine. */
    public void setNotificationPlaySound(int sound) {
    }

    public void setNotificaitonOnForeground(boolean show) {
    }

    public void setPushCheck(boolean check) {
    }
}
