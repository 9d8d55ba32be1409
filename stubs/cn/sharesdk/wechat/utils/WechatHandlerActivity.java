// Stand-in for ShareSDK's WechatHandlerActivity (not served): the Activity that WeChat returns to; the app's WXEntryActivity handles what arrives.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

/**
 * Empty; ShareSDK's handles WeChat's reply.
 */
public class WechatHandlerActivity extends Activity {
}
