/*
 * Persists POS payment settings in the default shared preferences and caches four of them in
 * static fields. Writers commit under the shared lock and then update the cache. The card-info
 * entries are stored through ByteCodec, and the amount and bind-card readers pass the stored text
 * through PayUtils.decrypt3DES. The pay-card readers decode, parse the JSON and check its seed and
 * usrsysid fields.
 */
package app.payment.store;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import pay.crypto.keys.ByteCodec;
import pay.crypto.keys.CipherKeys;
import pay.model.PosPayInfo;
import app.pay.net.UserSession;
import app.pay.packet.PayUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PosPrefs {
   /**
    * One lock guards both the preference writes and the static caches, so a reader never sees a
    * cache updated before its commit.
    */
   public static final Object lock = new Object();
   public static String posInfo;
   public static String couponHexNo;
   /**
    * -1 means not loaded yet.
    */
   public static int serviceState = -1;
   public static int passportViewState = -1;

   public static void saveServiceState(Context context, int state) {
      synchronized(lock) {
         // commit writes to storage before returning, and the cache is set afterwards.
         PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("service_state", state).commit();
         serviceState = state;
      }
   }

   public static void savePosInfo(Context context, String info) {
      synchronized(lock) {
         PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pos_info", info).commit();
         posInfo = info;
      }
   }

   public static String getPosInfo(Context context) {
      synchronized(lock) {
         // null means not loaded. An absent key loads "", which is non-null, so preferences are
         // read once and later reads use the cache until savePosInfo replaces it.
         if(posInfo == null) {
            posInfo = PreferenceManager.getDefaultSharedPreferences(context).getString("pos_info", "");
         }
      }

      return posInfo;
   }

   public static int getPassportViewState(Context context) {
      synchronized(lock) {
         int state;
         // When the key was never saved, the state defaults to 16 and is cached.
         if(passportViewState == -1) {
            state = PreferenceManager.getDefaultSharedPreferences(context).getInt("pospassport_view_state", 16);
            passportViewState = state;
         }

         state = passportViewState;
         return state;
      }
   }

   public static void savePassportViewState(Context context, int state) {
      synchronized(lock) {
         PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("pospassport_view_state", state).commit();
         passportViewState = state;
      }
   }

   public static void saveCouponInfo(Context context, String info) {
      synchronized(lock) {
         // The text is stored as ByteCodec output. The readers below decode it with
         // CipherKeys.charsetName.
         PreferenceManager.getDefaultSharedPreferences(context).edit().putString("select_coupon_info", ByteCodec.encode(info.getBytes())).commit();
      }
   }

   public static void saveParkCardPayInfo(Context context, String info) {
      synchronized(lock) {
         PreferenceManager.getDefaultSharedPreferences(context).edit().putString("select_parkcard_pay_info", ByteCodec.encode(info.getBytes())).commit();
      }
   }

   public static void saveDefaultPayCard(Context context, String info) {
      synchronized(lock) {
         PreferenceManager.getDefaultSharedPreferences(context).edit().putString("default_user_paycard_info", ByteCodec.encode(info.getBytes())).commit();
      }
   }

   public static String getDefaultPayCardInfo(Context context) {
      synchronized(lock) {
         String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("default_user_paycard_info", "");

         String decoded;
         try {
            decoded = new String(ByteCodec.decode(stored), CipherKeys.charsetName);
         } catch (UnsupportedEncodingException e) {
            // If the charset is not supported, the stored encoded text is returned as is.
            return stored;
         }

         // the stored seed is decrypted before the card info is handed out
         try {
            // Parsing runs before the emptiness check, so empty decoded text throws JSONException
            // and comes back as "" through the catch. Valid JSON without "seed" returns "", and
            // non-JSON text is returned as decoded. For example, {"seed":"A1","usrsysid":"7"}
            // comes back with seed replaced by decrypt3DES("A1").
            JSONObject json = new JSONObject(decoded);
            if(!TextUtils.isEmpty(decoded) && decoded.contains("seed")) {
               json.put("seed", PayUtils.decrypt3DES(json.getString("seed")));
               return json.toString();
            }

            return "";
         } catch (JSONException e) {
            return decoded;
         }
      }
   }

   /**
    * Written through PayUtils.encrypt3DES and read back through PayUtils.decrypt3DES.
    */
   public static void saveWithoutPinAmt(Context context, String amount) {
      synchronized(lock) {
         PreferenceManager.getDefaultSharedPreferences(context).edit().putString("withoutPinAmt", PayUtils.encrypt3DES(amount)).commit();
      }
   }

   public static String getWithoutPinAmt(Context context) {
      synchronized(lock) {
         String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("withoutPinAmt", "");
         String amount = PayUtils.decrypt3DES(stored);
         return amount;
      }
   }

   public static String getCouponHexNo(Context context) {
      synchronized(lock) {
         if(couponHexNo == null) {
            // No writer for coupon_hex_no appears in this class, so the value is loaded once and
            // kept for the rest of the process.
            couponHexNo = PreferenceManager.getDefaultSharedPreferences(context).getString("coupon_hex_no", "");
         }
      }

      return couponHexNo;
   }

   public static boolean hasPayCardUserId(Context context) {
      // Reads without taking the lock.
      String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("default_user_paycard_info", "");

      try {
         String decoded = new String(ByteCodec.decode(stored), CipherKeys.charsetName);
         // The substring test is only a quick screen. getString throws JSONException when a key is
         // really absent, and that is caught as false.
         if(!TextUtils.isEmpty(decoded) && decoded.contains("seed") && decoded.contains("usrsysid")) {
            JSONObject json = new JSONObject(decoded);
            // True only when both seed and usrsysid are non-empty.
            return !TextUtils.isEmpty(json.getString("seed"))?!TextUtils.isEmpty(json.getString("usrsysid")):false;
         } else {
            return false;
         }
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
         return false;
      } catch (JSONException e) {
         e.printStackTrace();
         return false;
      }
   }

   public static boolean hasValidPayCard(Context context) {
      String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("default_user_paycard_info", "");

      try {
         String decoded = new String(ByteCodec.decode(stored), CipherKeys.charsetName);
         if(!TextUtils.isEmpty(decoded) && decoded.contains("seed") && decoded.contains("usrsysid")) {
            JSONObject json = new JSONObject(decoded);
            // getAccountNo returns "" when no user info is held.
            String accountNo = UserSession.getAccountNo();
            // An empty seed fails first, before the account comparison.
            if(TextUtils.isEmpty(json.getString("seed"))) {
               return false;
            }

            // the card must belong to the logged-in user
            if(!accountNo.equals(json.getString("usrsysid"))) {
               return false;
            }

            return true;
         } else {
            return false;
         }
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
         return false;
      } catch (JSONException e) {
         e.printStackTrace();
         return false;
      }
   }

   public static String getAllUserBindCardInfo(Context context) {
      synchronized(lock) {
         String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("all_user_bindcard_info", "");
         // An absent key passes "" to decrypt3DES.
         String info = PayUtils.decrypt3DES(stored);
         return info;
      }
   }

   public static String getPasswordLessAmt(Context context) {
      synchronized(lock) {
         // An absent value defaults to "0", which is still passed through decrypt3DES.
         String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("passwordLessAmt", "0");
         String amount = PayUtils.decrypt3DES(stored);
         return amount;
      }
   }

   public static PosPayInfo parseCardInfo(String json) {
      try {
         PosPayInfo info = new PosPayInfo();
         JSONObject object = new JSONObject(json);
         // getString throws on any missing key. posCurrentTime is therefore required even though
         // its value is not kept, and any missing field, malformed text or null input makes the
         // method return null.
         info.payAmount = object.getString("payAmount");
         object.getString("posCurrentTime");
         info.securityModuleNum = object.getString("securityModuleNum");
         info.posVersionNum = object.getString("posVersionNum");
         return info;
      } catch (Exception e) {
         return null;
      }
   }
}
