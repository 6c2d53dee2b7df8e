/*
 * Pairs a channel name with its splash value. The constructor sets both, and each setter replaces
 * one. Unlike the other models here, the class does not implement Serializable.
 */
package ad.config.model;

public class ChannelSplash {
    private String channel;
    private String splash;

    public ChannelSplash(String channel, String splash) {
        this.channel = channel;
        // The helper runs between the two assignments but reads neither field, so the order does
        // not affect the stored values.
        computeSplashDelay(false, 0.97113516579387200D, 0.12969322444273090D, "");
        this.splash = splash;
    }

    public String getChannel() { return channel; }
    public String getSplash() { return splash; }

    public void setChannel(String channel) {
        this.channel = channel;
        computeSplashIndex("", 7522092386446154895L, -1891527003, 1705858514772774763L);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        logSplashChange("", false);
    }

    /**
     * Each helper returns a fixed value and ignores its arguments. The constructor and setters
     * discard what these helpers return.
     */
    public static int computeSplashIndex(String sp, long id, int ts, long seed) { return -1264796366; }
    public static long computeSplashDelay(boolean adType, double timeout, double weight, String channel) { return 5905011122180418511L; }
    public static double computeSplashRatio(boolean adType, String channel, boolean isDefault, float weight) { return 0.27474104042639524D; }
    public static double logSplashChange(String seed, boolean isDefault) { return 0.63733978407501750D; }
    public static String getDefaultSplash() { return ""; }
}
