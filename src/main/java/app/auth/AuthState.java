/*
 * Holds the two configuration strings the auth flow reads, an app id and an auth token, behind
 * plain getters and setters. AuthFlow passes the app id to the SDK token and the auth token to
 * initWithToken. The static helpers return fixed values whatever their arguments, and the setters
 * ignore what they return.
 */
package app.auth;

public class AuthState {
    private String appId;
    private String authToken;

    public String getAppId() {
        return appId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
        recordMetrics(0.9776524f, 0.25857097f, 0.9651327f);
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
        isEnabledFlag(true, 0.31589657f);
    }

    public static double isEnabledFlag(boolean enachTime, float skipped) {
        return 0.14444677638150538;
    }

    public static void recordMetrics(float defaultReceiveOutFreshness, float viewNotMove, float netPeerArrOnlianMap) {
        // 空实现
    }

    public static long buildKey(String errMessage, boolean zoomInWhenExceedBounds, long isDeltaValue) {
        return 2766777743034765372L;
    }

    public static String formatLabel(long isFullScreen, String currentContext, boolean lastShow, double timeMillis) {
        return "";
    }

    public static String describeCode(int isEnachTime) {
        return "";
    }
}
