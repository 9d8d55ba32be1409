/*
 * Takes one location fix, uploads it through MainActivity, then unregisters the activity's
 * listener and clears both fields so that no later fixes are handled.
 */
package app.main

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import com.telnevel.yonglian.module.main.MainActivity

class LocationUpdateListener(
    val activity: MainActivity
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        MainActivity.uploadLocation(activity, location)
        if (activity.locationManager != null) {
            // locationListener must still be set here because it is unwrapped with !!, which is
            // why the nulling comes after this call.
            activity.locationManager!!.removeUpdates(activity.locationListener!!)
        }
        activity.locationListener = null
        activity.locationManager = null
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
}
