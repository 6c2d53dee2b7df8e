package app.tracking;

import org.json.JSONException;
import org.json.JSONObject;

import device.info.UrlFilter;

/**
 * Sends the ad show and click events of the adapters to the stats service, one event per action.
 */
public final class AdEventTracker {
    private static final AdEventTracker INSTANCE = new AdEventTracker();

    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    /** An ad of the kind was shown; ecpm is its price as the network gave it. */
    public void trackShow(String sessionId, int adKind, String ecpm, String platform) {
        send("ad_show", sessionId, adKind, ecpm, platform);
    }

    public void trackClick(String sessionId, int adKind, String platform) {
        send("ad_click", sessionId, adKind, null, platform);
    }

    private static void send(String event, String sessionId, int adKind, String ecpm, String platform) {
        JSONObject params = new JSONObject();
        try {
            params.put("sessionId", sessionId);
            params.put("adKind", adKind);
            params.put("ecpm", ecpm);
            params.put("platform", platform);
        } catch (JSONException e) {
            return;
        }
        UrlFilter.getService().sendEvent(event, params);
    }
}
