/*
 * Receives location updates as a listener and keeps the latest accepted fix in location. Only
 * accepted updates reach the owner's LocationListener. A null or rejected update instead replaces
 * location with an empty BDLocation, so the previous fix does not survive it.
 */
package app.pay.net;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public final class LocationCallback implements BDLocationListener {
   public LocationService.LocationListener callback;
   /**
    * Starts as an empty BDLocation, so readers get a non-null object before any update arrives.
    */
   public BDLocation location = new BDLocation();

   public LocationCallback(LocationService.LocationListener listener) {
      this.callback = listener;
   }

   @Override
   public final void onReceiveLocation(BDLocation newLocation) {
      // A null update is handled the same way as a rejected type: location is reset and the
      // listener is not called.
      if(newLocation == null) {
         this.location = new BDLocation();
      } else {
         int type = newLocation.getLocType();
         // only 61 and 161 are accepted as valid fixes
         if(type != 61 && type != 161) {
            this.location = new BDLocation();
         } else {
            this.location = newLocation;
            StringBuffer buffer = new StringBuffer(256);
            buffer.append("time : ");
            buffer.append(newLocation.getTime());
            buffer.append("\nerror code : ");
            buffer.append(newLocation.getLocType());
            buffer.append("\nlatitude : ");
            buffer.append(newLocation.getLatitude());
            buffer.append("\nlontitude : ");
            buffer.append(newLocation.getLongitude());
            buffer.append("\nradius : ");
            buffer.append(newLocation.getRadius());
            type = newLocation.getLocType();
            if(type == 61) {
               StringBuffer speedBuffer = buffer.append("\nspeed : ").append(newLocation.getSpeed()).append("\nsatellite : ");
               speedBuffer.append(newLocation.getSatelliteNumber());
            } else if(type == 161) {
               buffer.append("\naddr : ").append(newLocation.getAddrStr());
            }

            // Called without a null check, so the listener given to the constructor must be
            // non-null. It is told only that a new fix exists and reads the data elsewhere.
            this.callback.onLocationChanged();
         }
      }
   }
}
