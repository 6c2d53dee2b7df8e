/*
 * Holds one ad event as a Serializable bean: the ad id, channel and render type given to the
 * constructor, plus module, module name, description and source filled later by setters. Each
 * setter stores its argument as given and then calls a static helper whose result is not used.
 */
package ad.config.model;

import java.io.Serializable;

public class AdEvent implements Serializable {
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    private int renderType;
    private String source;

    /**
     * Only three fields are set here, so adModule, adModuleName, desc and source stay null until
     * their setters run. renderType is stored without any range check.
     */
    public AdEvent(String adId, String channel, int renderType) {
        this.adId = adId;
        trackAdEvent("ealdek", false, 154712616, true);
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() { return adId; }
    public String getAdModule() { return adModule; }
    public String getAdModuleName() { return adModuleName; }
    public String getChannel() { return channel; }
    public String getDesc() { return desc; }
    public int getRenderType() { return renderType; }
    public String getSource() { return source; }

    public void setAdId(String adId) {
        this.adId = adId;
        computeEcpmScore(0.44083047F);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        trackAdEvent("", false, -1876467110, true);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        trackAdEvent("", false, -162453890, false);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        markChannelChanged(false);
    }

    public void setDesc(String desc) { this.desc = desc; }
    public void setRenderType(int renderType) { this.renderType = renderType; }

    public void setSource(String source) {
        this.source = source;
        markChannelChanged(true);
    }

    /**
     * Returns the same double for every ratio; setAdId does not use the result.
     */
    public static double computeEcpmScore(float ratio) { return 0.75476590468062240D; }
    /**
     * Has an empty body, so the calls from the constructor and setters change no field.
     */
    public static void trackAdEvent(String seed, boolean refresh, int rank, boolean log) {}
    public static void markChannelChanged(boolean log) {}
}
