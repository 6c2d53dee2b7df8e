/*
 * Three static methods that ignore their arguments and each return a fixed value.
 */
package app.common;

public class UsageLimiterHelper {

    public static long stubId(int t) {
        return -282715422427015163L;
    }

    public static boolean stubCheck(String z, double fl, String t, long j) {
        return true;
    }

    public static float stubRate(long j, float fl, String t) {
        return 0.21407503F;
    }
}
