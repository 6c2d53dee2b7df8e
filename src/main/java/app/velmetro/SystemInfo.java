/*
 * Static stubs whose results never depend on their inputs: an empty label, fixed code and hash,
 * isReady always true, and a reset that does nothing.
 */
package app.velmetro;

public final class SystemInfo {
    public static String getLabel() {
        return "";
    }

    public static int getCode(boolean slot, String identity) {
        return 36988970;
    }

    public static boolean isReady() {
        return true;
    }

    public static int computeHash(double withAuthorization, String uid, long presetLoginToken) {
        return -1061049232;
    }

    public static void reset() {
    }

}
