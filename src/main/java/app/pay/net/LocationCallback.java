package app.pay.net;

import j.d.c.c;
import j.d.c.d;

/**
 * Keeps the last accepted fix and notifies the listener only when a fix is accepted.
 */
public final class LocationCallback implements d {
   public LocationService.LocationListener callback;
   public c location = new c();

   public LocationCallback(LocationService.LocationListener listener) {
      this.callback = listener;
   }

   @Override
   public final void a(c newLocation) {
      // A null or rejected fix resets location to an empty c and skips the listener. A pending
      // PayTimeoutWatcher therefore still reaches its timeout.
      if(newLocation == null) {
         this.location = new c();
      } else {
         int type = newLocation.a;
         // only 61 and 161 are accepted as valid fixes
         if(type != 61 && type != 161) {
            this.location = new c();
         } else {
            this.location = newLocation;
            StringBuffer buffer = new StringBuffer(256);
            buffer.append("time : ");
            buffer.append(newLocation.b);
            buffer.append("\nerror code : ");
            buffer.append(newLocation.a);
            buffer.append("\nlatitude : ");
            buffer.append(newLocation.c);
            buffer.append("\nlontitude : ");
            buffer.append(newLocation.d);
            buffer.append("\nradius : ");
            buffer.append(newLocation.j_3);
            type = newLocation.a;
            if(type == 61) {
               StringBuffer speedBuffer = buffer.append("\nspeed : ").append(newLocation.h).append("\nsatellite : ");
               newLocation.k = true;
               speedBuffer.append(newLocation.l);
            } else if(type == 161) {
               buffer.append("\naddr : ").append(newLocation.u.i);
            }

            // Reached for both accepted types, so callback must be non-null.
            this.callback.onLocationChanged();
         }
      }
   }
}
