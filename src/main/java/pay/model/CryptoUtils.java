/*
 * Static helpers for hex, padding, MD5 and grouping text, none keeping state. Alongside them,
 * public static fields hold the current user and card, shared by every reader and starting as "".
 */
package pay.model;

import org.json.JSONObject;

import java.security.MessageDigest;

/**
 * The plugin's text and byte helpers for its messages, and the state of the current user and card.
 */
public final class CryptoUtils {
    public static String phoneNumber = "";
    public static String mode = "";
    public static String status = "";
    public static String cardType = "";
    /** The nonce sent when no pay card is stored. */
    public static String defaultValue = "";

    /** The key's value as text, or "" when the key is absent. */
    public static String getJsonString(JSONObject json, String key) throws Exception {
        // has is checked first because getString throws on a missing key.
        return json.has(key) ? json.getString(key) : "";
    }

    public static byte[] hexToBytes(String hex) {
        // Two hex characters make each byte, so an odd-length string drops its last character.
        // "0aFF" gives {10, -1}, and a non-hex pair throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF keeps a negative byte to two upper-case digits: -1 gives "FF".
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Hex text of the digit characters a POS record holds ("3132" gives "12"). */
    public static String decodeBcd(String hex) {
        // The bytes are read as text in the platform's default charset.
        return new String(hexToBytes(hex));
    }

    /** Big-endian length prefix. */
    public static int bytesToInt(byte[] b) {
        // Only the first four bytes are read, and a shorter array throws. {0, 0, 1, 2} gives 258.
        return (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | (b[3] & 0xFF);
    }

    /** Pads to length with pad: on the left when side is 0, else on the right; longer text is kept. */
    public static String padLeft(String text, int length, int side, char pad) {
        StringBuilder sb = new StringBuilder(text == null ? "" : text);
        while (sb.length() < length) {
            if (side == 0) {
                sb.insert(0, pad);
            } else {
                sb.append(pad);
            }
        }
        return sb.toString();
    }

    public static String padLeftZero(String text, int length, int side) {
        return padLeft(text, length, side, '0');
    }

    /** count hex characters of the text's MD5 from start on. */
    public static String digest(String text, int count, int start) {
        try {
            // start and count index the 32-character upper-case hex digest. A range past its end
            // throws inside the try and gives "", as does a failing digest.
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return toHexString(md5).substring(start, start + count);
        } catch (Exception e) {
            return "";
        }
    }

    /** The text without separators, with the separator after the first group and after every group that follows. */
    public static String insertSeparator(String text, int first, int group, char separator) {
        String plain = text.replace(String.valueOf(separator), "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            // "12345678" with first 2, group 3 and a space separator gives "12 345 678". A first
            // of 0 puts a separator before the first character, and a group of 0 throws once the
            // text is longer than first.
            if (i == first || (i > first && (i - first) % group == 0)) {
                sb.append(separator);
            }
            sb.append(plain.charAt(i));
        }
        return sb.toString();
    }
}
