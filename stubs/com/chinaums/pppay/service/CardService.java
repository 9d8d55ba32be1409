// Stand-in for the ChinaUMS pay SDK's CardService (the NFC card service of an SDK that is not served): its card mode
// (0 = none read) and its hex decoder.
package com.chinaums.pppay.service;

public class CardService {
    public static int cardMode;

    public static byte[] hexStringToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
