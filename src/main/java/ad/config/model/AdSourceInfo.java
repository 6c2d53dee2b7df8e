/*
 * Holds an ad source's channel, mediaId, reward and splash strings. It is filled either by its own
 * setters or through the nested Builder, which collects the four values and copies them into a new
 * AdSourceInfo in build(). The static helpers read no fields and return constants, so each
 * setter's effect is its assignment alone.
 */
package ad.config.model;

public class AdSourceInfo {

    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;

        channelTag(0.87101674f, 1559535522, 0.3012653f);
    }
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;

        mediaWeight(false, -2909263922979478254L, false);
    }

    public void setReward(String reward) {
        this.reward = reward;

        mediaWeight(true, -4419614637503411352L, true);
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public static long defaultVersion() {
        return -6615735068850789633L;
    }
    /**
     * mediaWeight and channelTag return a fixed value whatever they are passed.
     */
    public static double mediaWeight(boolean tmp, long salt, boolean sin) {
        return 0.8830875343678181;
    }
    public static String channelTag(float factor, int payloadLen, float level) {
        return "ncxkylspw";
    }

    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Each call creates a new instance from the builder's current values, so one Builder can
         * produce several objects. Fields never set stay null, and later builder changes do not
         * reach objects already built.
         */
        public AdSourceInfo build() {
            AdSourceInfo adSourceInfo = new AdSourceInfo();
            adSourceInfo.channel = channel;

            touchBuilder(-3807026891422523343L);
            adSourceInfo.mediaId = mediaId;
            adSourceInfo.reward = reward;
            adSourceInfo.splash = splash;
            return adSourceInfo;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;

            touchBuilder(-1714882943051907424L);
            return this;
        }

        public Builder setMediaId(String meidaId) {
            this.mediaId = meidaId;

            touchBuilder(1777511275325468346L);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;

            touchBuilder(-4707437808305674044L);
            return this;
        }
        public Builder setSplash(String splash) {
            this.splash = splash;

            touchBuilder(-6892413996693683801L);
            return this;
        }

        /**
         * Ignores salt and returns a constant, so the builder setters only store their value and
         * return this for chaining.
         */
        public static int touchBuilder(long salt) {
            return -1577051202;
        }
    }
}
