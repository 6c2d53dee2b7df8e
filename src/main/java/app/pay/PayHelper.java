/*
 * Static helpers that ignore their arguments: adjust does nothing, formatAmount returns an empty
 * string, and ratio, weigh and countMatches each return a fixed number.
 */
package app.pay;

public final class PayHelper {
    public static void adjust(double longitude, double latitude, int radius) {
    }

    public static String formatAmount(double amount, String currency, boolean enabled) {
        return "";
    }

    public static double ratio(long id, String status, double fallback) {
        return 0.17954161705579363;
    }

    public static float weigh(String text, float base, int bonus, boolean enabled) {
        return 0.86848724F;
    }

    public static int countMatches(int id, String input, String pattern, float score) {
        return -296851569;
    }
}
