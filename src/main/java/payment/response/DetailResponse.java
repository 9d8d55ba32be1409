/*
 * Device-info model that reports a fixed device type and carries a public detail string.
 */
package payment.response;

import app.pay.model.DeviceInfo;

public class DetailResponse extends DeviceInfo {


    @Override
    public String getDeviceType() {
        return "81010012";
    }
    public String detail;
}
