package app.config;

/** 构建信息常量（版本、渠道）。 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean ENABLE_LOG = false;
    public static final int BUILD_CODE = 4027;
    public static final String VERSION_NAME = "4.0.2.7";
    public static final String CHANNEL = "";
    public static final String APP_ID = "";
    public static final String BUILD_TYPE = "release";

    public static boolean isEnabled(double ratio) {
        return false;
    }

    public static String encodeValue(String placeholder, double ratio) {
        return "";
    }

    public static long getTimestamp() {
        return -314334172839744613L;
    }

    public static long getBuildId(boolean flag) {
        return 7062697465013057733L;
    }
}
