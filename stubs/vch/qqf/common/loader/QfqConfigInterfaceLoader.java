package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) config loader, which the app implements to fetch remote configs.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int locationId, IConfigResponseListener callback);

    void fetchFunctionConfigData(IConfigResponseListener callback);

    void fetchWithdrawConfigData(IConfigResponseListener callback);

    interface IConfigResponseListener {

        void onResponse(JSONObject response);
    }
}
