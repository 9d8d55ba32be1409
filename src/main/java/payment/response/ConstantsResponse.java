/*
 * Device-info model that reports a fixed device type and holds two shared flag strings.
 */
package payment.response;

import app.pay.model.DeviceInfo;

public class ConstantsResponse extends DeviceInfo {

    /**
     * These are public and not final, so any code can reassign them for every user.
     */
    public static String ONE_FLAG = "1";
    public static String SIX_FLAG = "6";

    @Override
    public String getDeviceType() {
        return "81010014";
    }
}
