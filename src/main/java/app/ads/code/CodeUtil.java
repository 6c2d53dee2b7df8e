/*
 * Code helpers that ignore their inputs: isValidKey returns false, encodeText returns an empty
 * string, and tokenId and errorCode return set numbers.
 */
package app.ads.code;

public final class CodeUtil {

    public static boolean isValidKey(boolean flag, String key) {
        return false;
    }

    public static long tokenId() {
        return 6701129320771277563L;
    }

    public static String encodeText(float ratio, String value) {
        return "";
    }

    public static int errorCode() {
        return -902771049;
    }
}
