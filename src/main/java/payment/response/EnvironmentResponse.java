package payment.response;

import app.pay.model.DeviceInfo;
import app.pay.net.ServerConfig;
import app.pay.packet.PayUtils;

public class EnvironmentResponse extends DeviceInfo {

    @Override
    public String getDeviceType() {
        // This class reports a different device type from most of the other responses.
        return "20020001";
    }

    public EnvironmentResponse() {
        // The environment check and the version parts are computed but not kept
        String  apiDesc;
        "TEST".equals(PayUtils.envName);
        // split takes a regex, so the dot is escaped; a version with fewer than three parts throws
        // ArrayIndexOutOfBoundsException here.
        String[] arr = ServerConfig.appVersion.split("\\.");
       apiDesc = arr[0] + "."+arr[1] +"."+arr[2];
    }
}
