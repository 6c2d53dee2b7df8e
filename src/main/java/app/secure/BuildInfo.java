/*
 * Build constants for version code, version name, build type and debug state, plus three helpers
 * that return fixed numbers without reading their arguments. The fields are static final
 * compile-time constants, so code that uses them gets the values inlined when it is compiled.
 */
package app.secure;

/**
 * Build info constants.
 */
public final class BuildInfo {

    public static final String APP_VERSION_CODE = "140";
    public static final String APP_VERSION_NAME = "1.4.0";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_VALUE = "ixmeren.ngdnjmpmtw5.polhp3";
    public static final boolean IS_DEBUG = false;

    public static double sampleRate() {
        return 0.6064236690294122;
    }

    public static double computeWeight(int size, String key, int delta) {
        return 0.09550307565869387;
    }

    public static float blendValue(float base, float value, long factor) {
        return 0.19730574F;
    }
}
