/*
 * Builds the payment code string for a POS payment. buildPayRequest chooses between a saved
 * display pay code and a freshly built message, and formats the result differently depending on
 * CardService.cardMode. buildPayMessage joins terminal, amount, module, version, order, pay type,
 * device key and "FF". It passes that text, with the current epoch seconds, to MposLib.a and
 * prefixes "11" to the result.
 */
package app.payment.store;

import android.content.Context;

import com.chinaums.mpos.net.MposLib;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.service.CardService;

import pay.model.CouponQuery;
import pay.model.CryptoUtils;
import pay.model.PosPayInfo;
import app.pay.packet.CardDataBuilder;
import app.pay.packet.PayUtils;
import app.util.StringUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class PayMessageBuilder {
   public static String buildPayMessage(Context context, PosPayInfo payInfo, CouponQuery query, Boolean skipPadding) {
      String encoded = "";
      // Amount, security module number and version are passed through padLeftZero with widths 10,
      // 16 and 8.
      String amount = CryptoUtils.padLeftZero(payInfo.payAmount, 10, 0);
      String moduleNum = CryptoUtils.padLeftZero(payInfo.securityModuleNum, 16, 0);
      String versionNum = CryptoUtils.padLeftZero(payInfo.posVersionNum, 8, 0);
      StringBuilder builder = new StringBuilder();
      StringUtils.appendFour(builder, query.terminalNo, amount, moduleNum, versionNum);
      String plain = builder.append(query.orderNo).append(query.payType).append(PayUtils.getDeviceKey(context)).append("FF").toString();
      // Integer division drops the sub-second part, for example 12345678 ms gives 12345 s. The
      // same seconds value goes to MposLib.a.
      long seconds = System.currentTimeMillis() / 1000L;
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      long millis = seconds * 1000L;
      Date date = new Date(millis);
      format.format(date);

      try {
         // If this throws, encoded stays "", and the message becomes just "11".
         encoded = MposLib.a(plain, seconds);
      } catch (Exception e) {
         e.printStackTrace();
      }

      String message = StringUtils.concatBuilder("11", encoded);
      String result = message;
      // With skipPadding false, the message goes through padLeft with width 15 and a space fill.
      if(!skipPadding.booleanValue()) {
         result = CryptoUtils.padLeft(message, 15, 1, ' ');
      }

      return result;
   }

   public static String buildPayRequest(PosPayInfo payInfo, CouponQuery query, Context context) {
      String message;
      String code;
      // In mode 0 the result goes through CardDataBuilder.decodeResponse. Any other mode returns
      // the raw concatenated string.
      if(CardService.cardMode == 0) {
         int viewState = PosPrefs.getPassportViewState(context);
         code = DisplayViewPayActivity.payCode;
         // The saved pay code is used only when it is non-empty and the view state is 19. PosPrefs
         // returns 16 when no state was ever saved, so an unset state always takes the message
         // path.
         if(!PayUtils.isEmptyString(code) && viewState == 19) {
            code = StringUtils.concatBuilder("00", code);
            return CardDataBuilder.decodeResponse("1", code, Boolean.valueOf(true), "", "");
         } else if(!PayUtils.isEmptyString(query.terminalNo) && !PayUtils.isEmptyString(payInfo.securityModuleNum) && !PayUtils.isEmptyString(payInfo.posVersionNum) && !PayUtils.isEmptyString(query.orderNo) && !PayUtils.isEmptyString(query.tradeNo)) {
            message = buildPayMessage(context, payInfo, query, Boolean.valueOf(true));
            return CardDataBuilder.decodeResponse("1", message, Boolean.valueOf(false), query.orderNo, query.tradeNo);
         } else {
            return null;
         }
      } else {
         int viewState = PosPrefs.getPassportViewState(context);
         code = DisplayViewPayActivity.payCode;
         if(!PayUtils.isEmptyString(code) && viewState == 19) {
            // For example, code "123" becomes "00123", and the result is "1" joined with
            // padLeft("00123", 15, 1, ' ').
            code = "00" + code;
            return StringUtils.concatStrings("1", CryptoUtils.padLeft(code, 15, 1, ' '));
         } else if(!PayUtils.isEmptyString(query.terminalNo) && !PayUtils.isEmptyString(payInfo.securityModuleNum) && !PayUtils.isEmptyString(payInfo.posVersionNum) && !PayUtils.isEmptyString(query.orderNo) && !PayUtils.isEmptyString(query.tradeNo)) {
            message = buildPayMessage(context, payInfo, query, Boolean.valueOf(false));
            // The padded message is followed by the order and trade numbers, with no separators.
            String request = StringUtils.buildString2("1", message).append(query.orderNo).append(query.tradeNo).toString();
            return request;
         } else {
            return null;
         }
      }
   }
}
