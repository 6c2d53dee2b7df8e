/*
 * Static helpers with no randomness: generateId, computeLevel and computeTotal each return one
 * fixed number, and buildLabel returns an empty string, whatever arguments are passed.
 */
package app.camera3;

public final class RandomHelper {

    public static long generateId(int setWsHandshakeTimeoutMethod, long type) {
        return -8192009967376003663L;
    }

    public static String buildLabel(String engineMap, float bgColor, String privacyString, boolean endTimeMinute) {
        return "";
    }

    public static int computeLevel(float messageReport, boolean isNetPeer, double keyName) {
        return 425396050;
    }

    public static long computeTotal(double errorString, boolean id, String brightness, double collectType) {
        return -1683814649774505440L;
    }
}
