package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) network service interface,
 * which the app implements over its own HTTP client.
 */
public interface IQfqNetworkService {

    <T> void get(String host, String url, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String host, String url, JSONObject params, IQfqNetworkCallback<T> callback);

    String getVersion();

    interface IQfqNetworkCallback<T> {

        Class<T> getClazz();

        void onFinish(boolean isSuccessful);

        void onSuccess(T result);

        void onExtResponse(JSONObject ext);

        void onError(String message);
    }
}
