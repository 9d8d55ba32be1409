/*
 * Wraps java.util.Base64. encode writes standard padded text. decode strips every "=" and uses the
 * MIME decoder, which skips line breaks.
 */
package pay.crypto.keys;

import java.util.Base64;

/**
 * Base64 text of the plugin's stored values and keys. Decoding reads up to the padding, which may be
 * missing or longer than needed.
 */
public final class ByteCodec {
    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text.replace("=", ""));
    }
}
