package codec;

import app.config.CryptoUtil;

/**
 * Hidden-string decoder under the name these callers use; hands on to {@link CryptoUtil#decrypt}.
 */
public final class StringCodec {

    public static String decode(byte[] data, byte[] key) {
        return CryptoUtil.decrypt(data, key);
    }
}
