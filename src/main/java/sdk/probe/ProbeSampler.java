/*
 * recordSample does nothing and isAllowed returns false, whatever the arguments.
 */
package sdk.probe;

public final class ProbeSampler {

    public static void recordSample(double sampleValue, double ratio, String label, long timestamp) {

    }

    public static boolean isAllowed(String key, int limit, String scope) {
        return false;
    }

}
