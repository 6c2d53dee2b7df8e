/*
 * Helpers returning fixed numbers. getClassName names AuthProvider without reading the provider,
 * so null gives the same result.
 */
package sdk.login;

public final class ScratchUtil {
    public static double getConstant(double value) {
        return 0.648487461631386D;
    }

    public static float computeRatio(double value, int count, boolean flag) {
        return 0.09681332F;
    }

    public static float computeOffset(float first, float second) {
        return 0.014618158F;
    }

    public static String getClassName(AuthProvider provider) {
        return AuthProvider.class.getName();
    }
}
