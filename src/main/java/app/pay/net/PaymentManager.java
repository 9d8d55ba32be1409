/*
 * Sets up process-wide payment state. init reads environment settings from the app manifest
 * metadata, builds six service modules in a fixed order and initializes each with the application
 * context, once per process. The singleton tracks payment activities it may need to close. reset
 * clears the static PayState fields, finishes those activities, destroys every non-null module and
 * then closes the NFC and password screens. init must run before getString or reset, because both
 * read static fields that init sets.
 */
package app.pay.net;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.chinaums.pppay.ActivityInputPayPassword;
import com.chinaums.pppay.ActivityNFCPay;

import app.pay.sdk.PayState;
import app.pay.packet.PayUtils;
import app.pay.sdk.net.DeviceStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaymentManager {
   public static PaymentManager instance;
   public static Context appContext;
   public static ServiceModule[] modules;
   public static boolean initialized = false;
   public ActivityInputPayPassword passwordActivity;
   public ActivityNFCPay nfcActivity;
   public List<Activity> activities = new ArrayList();

   public static void init(Context context) {
      if(!initialized) {
         int index = 0;

         try {
            // 128 is PackageManager.GET_META_DATA, which makes metaData available on the returned
            // ApplicationInfo.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            String environment = appInfo.metaData.getString("CurrentEnvironment");
            // The environment name is replaced only by a non-empty value.
            if(!PayUtils.isEmptyString(environment)) {
               PayUtils.envName = environment;
            }

            // Any failure here, including a manifest with no metaData, is swallowed, and PayUtils
            // keeps its previous settings.
            PayUtils.testMode = appInfo.metaData.getBoolean("PPPaySDK", false);
         } catch (Exception e) {
         }

         // The application context is stored rather than the caller's, so no activity is held by
         // this static field.
         appContext = context.getApplicationContext();
         ServiceModule[] moduleList = new ServiceModule[6];
         moduleList[0] = ServerConfig.getInstance();
         DeviceStore deviceInfo;
         synchronized(DeviceStore.class) {
            if(DeviceStore.instance == null) {
               DeviceStore.instance = new DeviceStore();
            }

            deviceInfo = DeviceStore.instance;
         }

         moduleList[1] = deviceInfo;
         moduleList[2] = PaymentClient.getInstance();
         CryptoCache cryptoCache;
         // The CryptoCache instance must exist before the init loop, because its init writes
         // through CryptoCache.instance rather than through the module it is called on.
         synchronized(CryptoCache.class) {
            if(CryptoCache.instance == null) {
               CryptoCache.instance = new CryptoCache();
            }

            cryptoCache = CryptoCache.instance;
         }

         moduleList[3] = cryptoCache;
         moduleList[4] = UserSession.getInstance();
         moduleList[5] = LocationService.getInstance();
         modules = moduleList;
         int count = moduleList.length;

         // Modules are initialized in array order, from ServerConfig at index 0 to LocationService
         // at index 5.
         while(index < count) {
            ServiceModule module = moduleList[index];
            module.init(appContext);
            ++index;
         }

         // Set only after every module init returns. If one throws, the flag stays false and a
         // later call rebuilds and reinitializes all six modules.
         initialized = true;
      }
   }

   public static PaymentManager getInstance() {
      if(instance == null) {
         instance = new PaymentManager();
      }

      return instance;
   }

   public static String getString(int resId) {
      // Reads appContext, so init must have run first.
      return appContext.getResources().getString(resId).toString();
   }

   public final void finishPasswordActivity() {
      if(this.passwordActivity != null) {
         this.passwordActivity.finish();
      }
   }

   public final void finishNfcActivity() {
      if(this.nfcActivity != null) {
         this.nfcActivity.finish();
         this.nfcActivity = null;
      }
   }

   public final void reset() {
      // Payment session state is cleared before any screen is closed.
      PayState.active = false;
      PayState.sessionData = null;
      PayState.requestData = null;
      PayState.listener = null;
      PayState.resultData = null;
      Iterator iterator = this.activities.iterator();

      while(iterator.hasNext()) {
         Activity activity = (Activity)iterator.next();
         if(activity != null) {
            activity.finish();
         }
      }

      // Reads the array built by init, so reset expects init to have run. Null slots are skipped.
      ServiceModule[] moduleList = modules;
      int count = moduleList.length;

      for(int i = 0; i < count; ++i) {
         ServiceModule module = moduleList[i];
         if(module != null) {
            module.destroy();
         }
      }

      this.finishNfcActivity();
      this.finishPasswordActivity();
   }

   public final void finishActivities() {
      Iterator iterator = this.activities.iterator();

      while(iterator.hasNext()) {
         Activity activity = (Activity)iterator.next();
         if(activity != null) {
            activity.finish();
         }
      }

   }
}
