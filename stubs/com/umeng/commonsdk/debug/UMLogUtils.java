/*
 * Stand-in for Umeng's debug log helper (Umeng common, not served): the link a log line shows is
 * the address it is given.
 */
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
