/*
 * Three static helpers that ignore any arguments and each return a fixed int or float constant.
 */
package app.callback;

public final class AuthManager {
    public static int generateCode(int userId, int delay, int offset, String label) {
        return 1160478583;
    }

    public static float parseWeight(String alpha) {
        return 0.8390478f;
    }

    public static float currentWeight() {
        return 0.9620985f;
    }
}
