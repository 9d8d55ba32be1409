/*
 * Timer task that ends one PayTimeoutWatcher wait. If no fix has arrived, it posts 9012 to the
 * handler. It then stops the location client and cancels the timer.
 */
package app.payment.store;

import app.pay.net.LocationService;
import com.baidu.location.LocationClient;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
   public final PayTimeoutWatcher watcher;

   public TimeoutTask(PayTimeoutWatcher watcher) {
      this.watcher = watcher;
   }

   @Override
   public final void run() {
      PayTimeoutWatcher current = this.watcher;
      // A fix that arrives before the task runs suppresses 9012.
      if(!current.locationReceived) {
         if(current.handler != null) {
            current.handler.sendEmptyMessage(9012);
         }

         current.locationReceived = false;
      }

      // stop the location client if it is still running and drop the timer
      if(current.timer != null) {
         LocationClient client = LocationService.getInstance().client;
         if(client != null && client.isStarted()) {
            client.stop();
         }

         current.timer.cancel();
         // Clearing the timer lets the next start call schedule a new task.
         current.timer = null;
      }

   }
}
