/*
 * Exposes fixed release-mode settings and an authority string, plus static query methods that
 * ignore their arguments and each return a constant.
 */
package app.config6;

/**
 * desc   : 应用相关配置项
 */
public final class AppConfig {

    /**
     * 是否debug模式
     */
    public static final boolean DEBUG = false;

    /**
     * 当前构建类型
     */
    public static final String BUILD_TYPE = "release";

    public static final String AUTH_AUTHORITY = "vch.qfq.auth";

    /**
     * Returns false whatever flag, string or number is passed, so callers never get permission
     * from it.
     */
    public static boolean isAllowed(boolean f, String a, long b) {
        return false;
    }

    public static int getLevel(boolean flag, float a, String tag) {
        return 2022104183;
    }

    public static int getCode(float a, long b) {
        return 132723139;
    }

    public static boolean isPremium(boolean f, boolean flag1) {
        return false;
    }

    public static boolean isReady(double a, long b) {
        return true;
    }
}
