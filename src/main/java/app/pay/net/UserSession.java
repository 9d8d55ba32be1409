/*
 * Process-wide login state for the payment flow, held on a lazily created singleton. The static
 * helpers read the current user's account number and name and check whether anyone is logged in.
 */
package app.pay.net;

import android.content.Context;
import android.text.TextUtils;

import pay.model.AuthInfo;

public final class UserSession implements ServiceModule {
   public String sessionId;
   public String sessionKey;
   public AuthInfo userInfo;
   public static UserSession instance;
   public String userId = "";

   public static synchronized UserSession getInstance() {
      if(instance == null) {
         instance = new UserSession();
      }

      return instance;
   }

   @Override
   public final void init(Context context) {
   }

   /**
    * Clears the user id, user info and session id; sessionKey is left as it is.
    */
   public static void clearSession() {
      UserSession session = instance;
      session.userId = "";
      session.userInfo = null;
      session.sessionId = "";
   }

   @Override
   public final void destroy() {
   }

   public static boolean isLoggedIn() {
      // Reads instance directly before calling getInstance, so getInstance must already have been
      // called. A user counts as logged in if either userInfo is set or userId is non-empty.
      return instance.userInfo != null || !TextUtils.isEmpty(getInstance().userId);
   }

   public static String getAccountNo() {
      // Returns "" when no AuthInfo is held, so callers can compare the result without a null
      // check.
      if(getInstance().userInfo == null) {
         return "";
      } else {
         AuthInfo info = instance.userInfo;
         String accountNo = info.userId;
         return accountNo;
      }
   }

   public static String getCustomerName() {
      AuthInfo info = instance.userInfo;
      if(info == null) {
         return "";
      }

      return info.userName;
   }
}
