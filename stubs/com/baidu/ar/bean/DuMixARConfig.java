// Stand-in for Baidu DuMix AR's DuMixARConfig (AR renderer, not served): the stand-in AR shows nothing, so the keys are not used.
package com.baidu.ar.bean;

public class DuMixARConfig {
    public static void setAppId(String id) {
    }

    public static void setAPIKey(String key) {
    }

    public static void setSecretKey(String key) {
    }
}
