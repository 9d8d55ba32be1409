// Stand-in for Umeng push's UmengNotificationClickHandler (push host, not served): told when a push notification is opened.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
