package crypto;

import app.config.CryptoUtil;

/**
 * Hidden-string decoder under the name these callers use; hands on to {@link CryptoUtil#decrypt}.
 */
public final class CryptoUtils {

    public static String decrypt(byte[] data, byte[] key) {
        return CryptoUtil.decrypt(data, key);
    }
}
