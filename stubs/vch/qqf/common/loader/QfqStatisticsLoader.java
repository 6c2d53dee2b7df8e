package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) statistics loader, which the app implements to send events.
 */
public interface QfqStatisticsLoader {

    void send(String eventName, JSONObject params);
}
