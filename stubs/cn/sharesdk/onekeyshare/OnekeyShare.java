/*
 * Stand-in for ShareSDK's OnekeyShare (not served; the share platforms can't be had here): show()
 * shares to the chosen platform (with none chosen, the panel's first, Wechat), lets the app's
 * customize callback shape the parameters, and reports the result through the app's callback.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private String title, text, titleUrl, url, imageUrl, platform;
    private Bitmap imageData;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizeCallback) {
        this.customizeCallback = customizeCallback;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Shows no panel and sends nothing; the content setters are ignored and onComplete always
     * follows, unlike ShareSDK's real outcome.
     */
    public void show(Context context) {
        Platform target = new Platform(platform != null ? platform : "Wechat");
        Platform.ShareParams params = new Platform.ShareParams();
        if (customizeCallback != null) {
            customizeCallback.onShare(target, params);
        }
        if (callback != null) {
            callback.onComplete(target, Platform.ACTION_SHARE, new HashMap<>());
        }
    }
}
