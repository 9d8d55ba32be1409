/*
 * init reads the app version and the application meta-data once; getConfig then turns any
 * meta-data value into a string.
 */
package app.pay.net;

import android.content.Context;
import android.os.Bundle;

import app.pay.packet.PayUtils;

/**
 * Where the plugin's front server is ("front.host", "front.port"): the app's meta-data of those names. Without
 * them SocketClient reports an inner configuration error.
 */
public final class ServerConfig implements ServiceModule {
    public static ServerConfig instance;
    public static String appVersion = "";
    public Bundle config;

    public static synchronized ServerConfig getInstance() {
        if (instance == null) {
            instance = new ServerConfig();
        }
        return instance;
    }

    public static String getConfig(String key) {
        Bundle config = getInstance().config;
        Object value = config == null ? null : config.get(key);
        // Example: an integer port 8080 comes back as "8080"; a missing key, or a call before
        // init, gives null.
        return value == null ? null : String.valueOf(value);
    }

    @Override
    public void init(Context context) {
        appVersion = PayUtils.getAppVersionName(context);
        try {
            config = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        } catch (Exception e) {
            // Any failure leaves config null, so every later getConfig returns null.
            config = null;
        }
    }

    @Override
    public void destroy() {
    }
}
