/*
 * Lazily created singleton, plus static fields that hold request parameters copied from a Bundle.
 * parseBundle fills mobile, merchantId and merchantUserId, which any caller can then read without
 * a reference to the instance.
 */
package app.payment.store;

import android.os.Bundle;

public class PayRequestParams {
   public static String mobile = "";
   public static String merchantId = "";
   public static String merchantUserId = "";
   public static PayRequestParams instance;

   public static PayRequestParams getInstance() {
      // Double-checked locking: the unlocked check avoids taking the class lock once the instance
      // exists, and the second check stops two threads from both creating one.
      if(instance == null) {
         synchronized(PayRequestParams.class) {
            if(instance == null) {
               instance = new PayRequestParams();
            }
         }
      }

      return instance;
   }

   public static void parseBundle(Bundle bundle) {
      // Bundle.getString returns null for an absent key, so merchantId, merchantUserId and mobile
      // can become null, replacing their "" defaults. The bundle itself must be non-null.
      merchantId = bundle.getString("merchantId");
      if(bundle.containsKey("agentMerchantId")) {
         bundle.getString("agentMerchantId");
      }

      merchantUserId = bundle.getString("merchantUserId");
      bundle.getString("merOrderId");
      mobile = bundle.getString("mobile");
      bundle.getString("amount");
      bundle.getString("mode");
      bundle.getString("sign");
      if(bundle.containsKey("signType")) {
         bundle.getString("signType");
      }

      bundle.getString("notifyUrl");
      if(bundle.containsKey("specifiedPaymentMedium")) {
         bundle.getString("specifiedPaymentMedium");
      }

      if(bundle.containsKey("specifiedAddtionMode")) {
         bundle.getString("specifiedAddtionMode");
      }

      if(bundle.containsKey("timeOut")) {
         bundle.getString("timeOut");
      }

      if(bundle.containsKey("orderId")) {
         bundle.getString("orderId");
      }

      if(bundle.containsKey("mBindCard")) {
         bundle.getBoolean("mBindCard");
      }

   }
}
