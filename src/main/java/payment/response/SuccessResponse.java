/*
 * Device-info model whose device type is read from a public field.
 */
package payment.response;

import app.pay.model.DeviceInfo;

public class SuccessResponse extends DeviceInfo {

    @Override
    public String getDeviceType() {
        return code;
    }

    /**
     * Reassigning this changes what getDeviceType returns.
     */
    public String code = "81010014";
}
