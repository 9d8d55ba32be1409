/*
 * Models one bank card as a serializable set of string fields, each starting as an empty string.
 * fromJson fills only some of them from a JSON response. Fields it never reads, such as cardId,
 * cardToken or verified, keep their defaults unless set directly.
 */
package pay.model;

import java.io.Serializable;

import org.json.JSONObject;

import ums.pay.ui.CouponActivity;

public class BankCard implements Serializable {
    public String bankName = "";
    public String cardType = "";
    public String cardNum = "";
    public String seed = "";
    public String expDate = "";
    public String obfuscatedId = "";
    public String paymentMedium = "";
    public String bankCode = "";
    public boolean verified;
    public String payChannel = "";
    public String requiredFactor = "";
    public String indexNum = "";
    public String cardName = "";
    public String cardId = "";
    public String cardStatus = "";
    public String remark = "";
    public String cardToken = "";
    public String entityType = "";
    public String displayOrder = "";

    public BankCard() {
        // default constructor
    }

    /**
     * Parse a BankCard from a JSONObject response.
     */
    public static BankCard fromJson(JSONObject jsonObj) {
        BankCard card = new BankCard();
        try {
            card.bankName = CryptoUtils.getJsonString(jsonObj, "bankName");
            card.cardType = CryptoUtils.getJsonString(jsonObj, "cardType");
            card.cardNum = CryptoUtils.getJsonString(jsonObj, "cardNum");
            card.bankCode = CryptoUtils.getJsonString(jsonObj, "bankCode");
            card.seed = CryptoUtils.getJsonString(jsonObj, "seed");
            card.expDate = CryptoUtils.getJsonString(jsonObj, "expDate");
            card.obfuscatedId = CryptoUtils.getJsonString(jsonObj, "obfuscatedId");
            card.paymentMedium = CryptoUtils.getJsonString(jsonObj, "paymentMedium");
            card.indexNum = CryptoUtils.getJsonString(jsonObj, "indexNum");
            // payChannel and requiredFactor are read only when the static
            // CouponActivity.couponType is "2" or "5"; for any other value they stay empty.
            // couponType must be non-null here, or equals throws and the catch below takes over.
            if (CouponActivity.couponType.equals("2") || CouponActivity.couponType.equals("5")) {
                card.payChannel = CryptoUtils.getJsonString(jsonObj, "payChannel");
                card.requiredFactor = CryptoUtils.getJsonString(jsonObj, "requiredFactor");
            }
        } catch (Exception e) {
            // A failure stops parsing part way: fields already read keep their parsed values,
            // later ones keep their empty defaults, and a non-null card is still returned.
            e.printStackTrace(); // leave defaults intact
        }
        return card;
    }
}
