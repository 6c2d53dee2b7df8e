/*
 * Static helpers returning fixed constants; none reads its arguments, so computeCode and
 * computeCount give the same int on every call.
 */
package app.coupon;

public final class CouponMath {
    public static double computeFactor(boolean flag) {
        return 0.8123081384225737;
    }

    public static float computeWeight(int index, float factor, String name) {
        return 0.30223328F;
    }

    public static int computeCode(String label, int count, double ratio, String suffix) {
        return 851633232;
    }

    public static int computeCount(boolean flag) {
        return 1868036423;
    }
}
