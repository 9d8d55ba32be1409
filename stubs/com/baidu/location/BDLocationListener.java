// Stand-in for Baidu Location's BDLocationListener (a device's location service, not served): hears a fix.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
