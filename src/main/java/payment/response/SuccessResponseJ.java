/*
 * Device-info model whose getDeviceType always returns one fixed code.
 */
package payment.response;

import app.pay.model.DeviceInfo;

public class SuccessResponseJ extends DeviceInfo {
    @Override
    public String getDeviceType() {
        return "81010014";
    }
}
