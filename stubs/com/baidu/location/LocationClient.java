// Stand-in for Baidu Location's LocationClient (a device's location service, not served): start() hands the registered listeners the fix a test has set in `location`, or nothing when none is set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** Test hook: where this device is; null means no fix. Nothing in the app sets it. */
    public static BDLocation location;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        BDLocation fix = location;
        if (fix != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(fix);
                }
            });
        }
    }

    public void stop() {
        started = false;
    }
}
