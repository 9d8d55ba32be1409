// Stand-in for ChinaUMS's MposLib (a native mPOS cipher library, not served): the device cipher is not here, so
// encrypting fails and the caller keeps its empty result.
package com.chinaums.mpos.net;

public class MposLib {
    public static String a(String plain, long seconds) throws Exception {
        throw new UnsupportedOperationException("mPOS cipher not available");
    }
}
