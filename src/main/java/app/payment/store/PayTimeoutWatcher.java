/*
 * Starts a location request and waits a fixed time for a fix, reporting the outcome to a Handler.
 * start registers this watcher's callback with LocationService in place of the previous one,
 * starts the client and schedules a TimeoutTask. The callback sets locationReceived and posts 9010
 * when both coordinates are present, or 9011 otherwise. If no fix arrived in time, TimeoutTask
 * posts 9012.
 */
package app.payment.store;

import android.content.Context;
import android.os.Handler;

import app.pay.net.LocationCallback;
import app.pay.net.LocationService;
import app.pay.packet.PayUtils;
import com.baidu.location.LocationClient;

import java.util.Timer;

public final class PayTimeoutWatcher {
   public long timeoutMillis;
   public Timer timer;
   public Handler handler;
   public LocationCallback locationCallback = new LocationCallback(new LocationService.LocationListener() {
      @Override
      public final synchronized void onLocationChanged() {
         // Set before the handler check, so a late fix still stops TimeoutTask from posting 9012.
         PayTimeoutWatcher.this.locationReceived = true;
         if(PayTimeoutWatcher.this.handler != null) {
            if(PayUtils.isEmptyString(LocationService.getLongitude()) || PayUtils.isEmptyString(LocationService.getLatitude())) {
               PayTimeoutWatcher.this.handler.sendEmptyMessage(9011);
               return;
            }

            PayTimeoutWatcher.this.handler.sendEmptyMessage(9010);
         }

      }
   });
   public boolean locationReceived = false;

   public PayTimeoutWatcher(Context context, Handler handler, long timeoutMillis) {
      this.timeoutMillis = timeoutMillis;
      this.handler = handler;
   }

   public final void start() {
      LocationService service = LocationService.getInstance();
      LocationCallback callback = this.locationCallback;
      // swap the previously registered callback for this one
      if(callback != null) {
         // Only one callback is registered at a time; the service's activeCallback records which
         // one, so the next start can unregister it.
         service.client.unRegisterLocationListener(service.activeCallback);
         service.activeCallback = callback;
         service.client.registerLocationListener(callback);
      }

      LocationClient client = service.client;
      if(client != null && !client.isStarted()) {
         client.start();
      }

      service.client.start();
      // Cleared on each start, so a fix from an earlier request does not count for this one.
      this.locationReceived = false;
      // A timer already pending is kept rather than rescheduled. TimeoutTask sets it to null when
      // it fires, which lets a later start schedule a new one.
      if(this.timer == null) {
         this.timer = new Timer();
         this.timer.schedule(new TimeoutTask(this), this.timeoutMillis);
      }

   }
}
