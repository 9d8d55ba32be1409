/*
 * init opens the private "DeviceInfo" preferences; getImei reads through
 * PaymentManager.appContext, so that context has to be set first.
 */
package app.pay.sdk.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import app.pay.net.PaymentManager;
import app.pay.net.ServiceModule;

/**
 * The plugin's device module: its own preferences and the device's IMEI ("" where the device won't tell).
 */
public final class DeviceStore implements ServiceModule {
    public static DeviceStore instance;
    public SharedPreferences prefs;

    public static String getImei() {
        try {
            // A null context, a denied permission or any other exception falls to the catch and
            // yields "", and a null id also becomes "".
            String imei = ((TelephonyManager) PaymentManager.appContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void init(Context context) {
        prefs = context.getSharedPreferences("DeviceInfo", Context.MODE_PRIVATE);
    }

    @Override
    public void destroy() {
    }
}
