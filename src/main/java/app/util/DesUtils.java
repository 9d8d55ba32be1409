/*
 * decrypt builds a DESede key from the given bytes, zero-padding a key under 24 bytes, and runs
 * one doFinal over the whole input.
 */
package app.util;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Triple-DES for the pay plugin's stored amounts and seeds.
 */
public final class DesUtils {
    /** A key shorter than 24 bytes, zero-filled to 24. */
    public static byte[] padKey(byte[] key) {
        // Example: a 16-byte key keeps its bytes and gains eight zero bytes; a longer key would be
        // cut to 24.
        return Arrays.copyOf(key, 24);
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede")
                .generateSecret(new DESedeKeySpec(key.length < 24 ? padKey(key) : key)));
        return cipher.doFinal(data);
    }
}
