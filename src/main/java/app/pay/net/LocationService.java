/*
 * A lazy singleton holds the LocationClient that init makes and whichever callback is set as
 * activeCallback; the static getters read that callback's latest location on every call.
 */
package app.pay.net;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

/**
 * The plugin's location module: Baidu's LocationClient and the callback whose last accepted fix the coordinates
 * come from ("" while there is none).
 */
public final class LocationService implements ServiceModule {
    public interface LocationListener {
        void onLocationChanged();
    }

    public static LocationService instance;
    public LocationClient client;
    public LocationCallback activeCallback;

    public static synchronized LocationService getInstance() {
        if (instance == null) {
            instance = new LocationService();
        }
        return instance;
    }

    /**
     * Only a location whose type is 61 or 161 counts; any other type, a missing callback or a
     * missing location yields null.
     */
    static BDLocation fix() {
        LocationCallback callback = getInstance().activeCallback;
        BDLocation location = callback == null ? null : callback.location;
        return location == null || (location.getLocType() != 61 && location.getLocType() != 161) ? null : location;
    }

    public static String getLongitude() {
        return fix() == null ? "" : String.valueOf(fix().getLongitude());
    }

    public static String getLatitude() {
        return fix() == null ? "" : String.valueOf(fix().getLatitude());
    }

    public static String getLocationString() {
        // Example: longitude 116.4 and latitude 39.9 give "116.4,39.9"; with no fix the result is
        // "".
        return fix() == null ? "" : getLongitude() + "," + getLatitude();
    }

    @Override
    public void init(Context context) {
        client = new LocationClient(context);
    }

    @Override
    public void destroy() {
        // When init has not run, client is null and destroy does nothing.
        if (client != null) {
            client.stop();
        }
    }
}
