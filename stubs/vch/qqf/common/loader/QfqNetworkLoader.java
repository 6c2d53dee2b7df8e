package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) network loader, which the app implements over its HTTP client.
 */
public interface QfqNetworkLoader {

    String getMainUrl();

    void getQfqDataWithPath(String url, String tag, JSONObject jsonObject, QfqNetworkCallback qfqNetworkCallback);

    void postQfqDataWithPath(String url, String tag, JSONObject jsonObject, QfqNetworkCallback qfqNetworkCallback);

    interface QfqNetworkCallback {

        void onResponse(JSONObject response);

        void onErrorResponse(String message);
    }
}
