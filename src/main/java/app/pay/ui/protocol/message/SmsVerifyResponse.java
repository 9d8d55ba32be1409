/*
 * JsonParcelModel's getRequestBody returns errCode here, and getSignature returns errInfo.
 */
package app.pay.ui.protocol.message;

import app.pay.model.JsonParcelModel;

/**
 * The front server's answer to an SMS code check: errCode "0000" is success, else errInfo tells why.
 */
public class SmsVerifyResponse extends JsonParcelModel {
    public String errCode;
    public String errInfo;

    @Override
    public boolean isSigned() {
        // isSigned is true for every errCode but "0000", including a missing one.
        return !"0000".equals(errCode);
    }

    @Override
    public String getRequestBody() {
        return errCode;
    }

    @Override
    public String getSignature() {
        return errInfo;
    }
}
