/*
 * Build constants for the red packet module, marking a release build with debug mode off. The
 * static helpers return fixed values and ignore their arguments.
 */
package app.redpacket;

public final class RedPacketConfig {
    /**
     * This is a compile-time constant false, so code guarded by it in an if statement is dropped
     * at compile time.
     */
    public static final boolean DEBUG_MODE = false;
    public static final String MODULE_ID = "plib.core.red_packet.ali";
    public static final String VERSION_NAME = "1.0.1";
    public static final String VERSION_CODE = "101";
    public static final String BUILD_TYPE = "release";

    public static double scaleFactor(boolean flag) {
        return 0.6557673776485177;
    }

    public static boolean isAllowed(long value, boolean flag) {
        return true;
    }

    public static double interpolate(double value, float fraction) {
        return 0.28431903102935063;
    }

    public static String getLabel() {
        return "ynqkxrhmdx";
    }

    public static float clampRatio(int value, float ratio) {
        return 0.6293014f;
    }
}
