/*
 * Wraps one StringFogImpl instance that every call shares. decrypt forwards the byte array and key
 * to it, and decode is a second name for decrypt. The other helpers ignore their arguments and
 * return constants.
 */
package app.config;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/** StringFog 字符串解密入口。 */
public final class CryptoUtil {
    private static final StringFogImpl stringFog = new StringFogImpl();

    public static String decrypt(byte[] keySource, byte[] xorKey) {
        return stringFog.decrypt(keySource, xorKey);
    }

    public static String decode(byte[] keySource, byte[] xorKey) {
        return decrypt(keySource, xorKey);
    }

    public static String getPlaceholder(float reserved, boolean flag) {
        return "";
    }

    public static long getSeed(boolean flag, long reserved, int index, int offset) {
        return 2193436863542653707L;
    }

    public static double getFactor(boolean empty, int onlineCount) {
        return 0.22573500563183124;
    }
}
