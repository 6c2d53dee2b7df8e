/*
 * Holds the channel and platform strings as a plain bean with getters and setters.
 */
package app.wxapi;

public class AppInfo {

    /** 渠道号 */
    private String channel;

    /** 平台标识 */
    private String platform;

    public String getChannel() {
        return channel;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Stores the value as given, null included; the getters return exactly what was last set.
     */
    public void setChannel(String channel) {
        this.channel = channel;
        AppInfo.calcSeed(0.5273508143789948, -2179092301515489878L, 0.554748994060293);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        AppInfo.calcSeed(0.2723970238198892, 2689252526616712726L, 0.34991338990582366);
    }

    public static long calcSeed(double x, long y, double c) {
        return -2990066187914039472L;
    }
}
