/*
 * Build constants for a release build with version name 1.6.2 and build number 162; scoreValue
 * returns a fixed number whatever it is passed.
 */
package app.build;

public final class AppVersion {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;

    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "1.6.2";
    public static final String BUILD_NUMBER = "162";

    public static double scoreValue(boolean bb, String n, boolean bb2) {
        return 0.1787045435475526;
    }

}
