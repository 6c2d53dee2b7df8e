package device;

import app.device2.EnvConfig;

/** Base URLs of the SDK's stats server (StatsReporter): the app's server setting, see EnvConfig. */
public final class UrlPaths {

    private UrlPaths() {
    }

    public static String getBasePath() {
        return EnvConfig.getServerUrl();
    }

    public static String getCachePath() {
        return EnvConfig.getServerUrl();
    }

    public static String getConfigPath() {
        return EnvConfig.getServerUrl();
    }

    public static String getRecordPath() {
        return EnvConfig.getServerUrl();
    }

    public static String getStopPath() {
        return EnvConfig.getServerUrl();
    }
}
