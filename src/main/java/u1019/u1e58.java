package u1019;

import app.config.CryptoUtil;

/**
 * Hidden-string decoder under the name these callers use; hands on to {@link CryptoUtil#decrypt}.
 */
public final class u1e58 {

    public static String ۆ(byte[] data, byte[] key) {
        return CryptoUtil.decrypt(data, key);
    }
}
