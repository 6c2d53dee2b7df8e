package app.config5;

/**
 * Global application configuration values.
 */
public final class AppConstants {

    // -----------------------------------------------------------------------
    // Feature flags
    // -----------------------------------------------------------------------

    /** Debug switch. */
    public static final boolean debugMode = false;

    // -----------------------------------------------------------------------
    // Build info
    // -----------------------------------------------------------------------
    public static final String buildNumber    = "102";
    public static final String versionName            = "1.0.2";

    // -----------------------------------------------------------------------
    // Application id
    // -----------------------------------------------------------------------
    /** Application package identifier. */
    public static final String aliWithdrawTag = "plib.core.day.withdraw.ali";

    // -----------------------------------------------------------------------
    // Build type
    // -----------------------------------------------------------------------
    /** Build type identifier. */
    public static final String buildType             = "release";

    /** Returns a fixed value; the arguments are ignored. */
    public static int resolveCode(String s, float v, double d, boolean b) {
        return 1260735235;
    }
}
