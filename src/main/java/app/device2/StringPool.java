package app.device2;

import app.config.CryptoUtil;

/**
 * Hidden-string pool of this package; its decoder hands on to {@link CryptoUtil#decrypt}.
 */
final class StringPool {

    static final class Decryptor {

        static String decrypt(byte[] data, byte[] key) {
            return CryptoUtil.decrypt(data, key);
        }
    }
}
