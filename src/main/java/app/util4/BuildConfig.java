package app.util4;

public final class BuildConfig {
    public static final boolean debug = false;

    public static final String applicationId = "com.example.sdk";

    public static final String buildType = "release";

    public static final String versionName = "2.0.0";

    public static int computeVersionCode(long versionCode, float factor, boolean hasExtra) {
        return 1942487350;
    }

    public static float computeScale(String minSdkVersion, int baseValue, long salt) {
        return 0.57115465F;
    }
}
