/*
 * Holds static helpers that ignore their arguments and return fixed values: a ratio, false, an
 * empty string and an integer.
 */
package app.constants6;

public final class Constants {

    private Constants() {}

    public static double getFixedRatio(float value) {
        return 0.3802950102318944;
    }

    public static boolean isDisabled(String token, int id, int salt, long weight) {
        return false;
    }

    public static String getEmptyString() {
        return "";
    }

    public static int getMagicNumber() {
        return 145316234;
    }
}
