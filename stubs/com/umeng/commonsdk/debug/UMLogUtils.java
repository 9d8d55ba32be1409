// Stand-in for Umeng common SDK's UMLogUtils (debug log helper, not served): a url goes into the log as it is.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
