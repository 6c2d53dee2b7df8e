/*
 * Two static methods that ignore their arguments and return fixed constant values.
 */
package app.ads4;

public final class Probe {

    public static double computeScore(int code, boolean flag, boolean input) {
        return 0.3181240773674716;
    }

    public static int computeCode(int userId, String input) {
        return 1799934635;
    }

}
