/*
 * Stand-in for ShareSDK's OnekeyShare customize callback (not served): lets the app change what
 * is sent to the chosen platform.
 */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
