/*
 * Forwards each statistics event to Analytics.track, passing the event name and the JSON parameter
 * object.
 */
package app.home.sdk.loader;

import org.json.JSONObject;

import app.velmetro.Analytics;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class DefaultStatisticsLoader implements QfqStatisticsLoader {
    @Override
    public void send(String eventName, JSONObject params) {
        new StringBuilder().append("key:").append(eventName).append(null == params ? "" : " params:" + params.toString()).toString();
        // The name and params object go through as received, so a null params reaches
        // Analytics.track unchanged rather than as an empty object.
        Analytics.track(eventName, params);
    }

    // The stamp methods always return fixed values.
    public static boolean stampFlags(boolean first, boolean second, boolean third) {
        return false;
    }

    public static int stampRange(double start, double end, int from, int to) {
        return -322619402;
    }

    public static long stampEvent(String label, boolean flag, float factor, int value) {
        return -6306839424079093029L;
    }
}
