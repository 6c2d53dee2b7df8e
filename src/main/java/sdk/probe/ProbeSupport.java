/*
 * isSupported returns true for every input and never reads its arguments.
 */
package sdk.probe;

public final class ProbeSupport {

    public static boolean isSupported(String rawPackage, float sampleWeight, double threshold) {
        return true;
    }
}
