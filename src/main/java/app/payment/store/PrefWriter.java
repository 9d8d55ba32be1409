/*
 * Writes two payment values to the default shared preferences. Each write commits under its own
 * lock, which is separate from the PosPrefs lock.
 */
package app.payment.store;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PrefWriter {
   public static final Object lock = new Object();

   public static void saveSingleReadNum(Context context, int singleReadNum) {
      synchronized(lock) {
         PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("single_read_num", singleReadNum).commit();
      }
   }

   public static void savePayInfo(Context context, String payInfo) {
      synchronized(lock) {
         PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pay_info", payInfo).commit();
      }
   }
}
