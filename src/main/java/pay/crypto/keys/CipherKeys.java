package pay.crypto.keys;

import pay.model.CryptoUtils;
import app.pay.packet.PayUtils;

/**
 * Holds the key data for the environment selected by {@link PayUtils#envName}.
 */
public final class CipherKeys {

    /**
     * Set once by the static initializer when the class loads, after which PayUtils.envName
     * changes have no effect.
     */
    public static byte[] rsaModulus;
    public static byte[] rsaExponent;
    public static String charsetName;

    // Key data for the PROD environment
    private static final String PROD_KEY_DATA =
        "xEnhGUsoTZBpTWr1EDFuV3vlVBcruXRIL66RJOcXxc3+nI1MV36bxw+029L6U3yZsqm9e84f"
        + "CPDHly7XXFPx2j5wADK2DUlw7tVRDMJPI2499C6cPa4ROWFWcfJ+CbfbMfmYGvwdvHsTqZM3"
        + "rl4slJpl7dSZjhxDWCIWYeGepY0=";

    // Key data for every other environment
    private static final String DEV_KEY_DATA =
        "1dVuVyISaR9TGd8y+0ZuCsCLn+sBtPf7moGur+sjIOFd8X/6j94alt7fRQHrN5Dsuqk76P8d"
        + "hCohaeq3TJD1AssphAE6/wJo6EzAwBX6osjgCWFffNEYczA8mpIMR5TMeYXTEYUlFCRazL/o"
        + "XuceWK71Ks0mXEGZT2MjHjYNP4k=";

    static {
        // Decoded, but the result is not kept
        String encoded = PayUtils.envName.equals("PROD") ? PROD_KEY_DATA : DEV_KEY_DATA;
        ByteCodec.decode(encoded);

        // Extract key material based on environment
        if (PayUtils.envName.equals("PROD")) {
            // Only the exact string "PROD" selects this modulus; any other environment name,
            // including case variants, gets the other one.
            rsaModulus = CryptoUtils.hexToBytes(
                "9e1f3460bee3886ec3aaf6ad8530a2a442214dea2211ffe069a9fb6822700abd64be681d0a5aaead41812ce9478b7e1bebdce0f7ded1d9ff46b3bddbda179749d175071c0829fb79959b75b008c83dff86fedad40ebe59c90c358dc5081ac63a1a5b4629bcfc8bb5ef945342a15bdef9a49fe82e53c25df77834baef97f5a89d");
        } else {
            rsaModulus = CryptoUtils.hexToBytes(
                "e772a7ba31dc574f7adb3a0b8a05bc7780146fed534b72e2c921ab5e11791608d44212f323a3c233f8721cf8546ade8c4dc8162b79005489ee821b4d3875eb048f762359c077094cc013e1f85fb45068500d1e4b31a060eed42aede6f2872f3f4110adc443be174410618bf4b75e5122ea7e17ed3c1dd5929d3ae84c1c1c1295");
        }

        // Shared by both environments, unlike the modulus.
        rsaExponent = ByteCodec.decode("AQAB=");
        // Same for every environment.
        charsetName = "UTF-8";
    }
}
