/*
 * decrypt hands both byte arrays to a single StringFogImpl shared by all callers and returns its
 * result. The other helpers return fixed values or have empty bodies.
 */
package app.secure;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * Helpers to decrypt obfuscated strings.
 */
public final class StringFogUtil {

    /**
     * Created once, when the class loads, and reused by every decrypt call.
     */
    private static final StringFogImpl fogImpl = new StringFogImpl();

    public static String decrypt(byte[] encrypted, byte[] key) {
        return fogImpl.decrypt(encrypted, key);
    }

    public static boolean checkRange(int code, double delay, String label, double jitter) {
        return false;
    }

    public static void logMessage(String message) {
    }

    public static long computeDelay(long start, double factor, double base) {
        return -6152678471022873635L;
    }

    public static boolean isEnabled(boolean enabled) {
        return false;
    }
}
