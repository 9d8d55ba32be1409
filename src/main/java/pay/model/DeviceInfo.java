/*
 * Serializable holder for device id, model, OS version, app version and locale, all null until
 * set.
 */
package pay.model;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String deviceId;
    public String deviceModel;
    public String osVersion;
    public String appVersion;
    public String locale;

    public DeviceInfo() {}
}
