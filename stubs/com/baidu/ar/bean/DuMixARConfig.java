// Stand-in for Baidu DuMix AR's DuMixARConfig (AR renderer, not served): keeps the keys; the stand-in AR shows nothing.
package com.baidu.ar.bean;

public class DuMixARConfig {
    private static String appId, apiKey, secretKey;

    public static void setAppId(String id) {
        appId = id;
    }

    public static void setAPIKey(String key) {
        apiKey = key;
    }

    public static void setSecretKey(String key) {
        secretKey = key;
    }
}
