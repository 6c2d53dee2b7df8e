/*
 * Collects a base url, a path and JSON parameters through chained setters, then hands them to the
 * RequestProvider registered with SdkManager. execute first checks that url plus path forms a web
 * URL, and the flag passed to the constructor decides which of the provider's two request methods
 * receives the call. Fields stay mutable, so a builder can be changed and executed again.
 */
package app.util5;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.login.RequestProvider;
import sdk.login.SdkManager;

public class RequestBuilder {

    private final boolean asyncMode;
    private String url;
    private JSONObject params;
    private String path;

    public RequestBuilder(boolean async) {
        logDebug();
        this.asyncMode = async;
    }

    private boolean isUrlValid() {
        // Both parts are joined as they are, so an unset url or path becomes the text "null" and
        // the match fails.
        String fullUrl = this.url + this.path;
        boolean result = Patterns.WEB_URL.matcher(fullUrl).matches();
        logDebug();
        return result;
    }

    /**
     * 创建实例并设置url与path
     */
    public static RequestBuilder createWithPath(String url, String path) {
        RequestBuilder instance = new RequestBuilder(true);
        instance.logDebug();
        instance.url = url;
        instance.path = path;
        return instance;
    }

    public static RequestBuilder createPost() {
        return new RequestBuilder(true);
    }

    /**
     * 创建Get请求实例并设置url与path
     */
    public static RequestBuilder createGetWithPath(String url, String path) {
        RequestBuilder instance = new RequestBuilder(false);
        instance.url = url;
        instance.logDebug();
        instance.path = path;
        return instance;
    }

    public static RequestBuilder createGet() {
        return new RequestBuilder(false);
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        this.logDebug();
        return this;
    }

    public RequestBuilder addParam(String key, Object value) {
        // The JSON object is created on first use, so a builder that never receives a parameter
        // passes null params to the provider.
        if (this.params == null) {
            this.logDebug();
            this.params = new JSONObject();
        }

        try {
            this.params.put(key, value);
        } catch (JSONException e) {
            this.logDebug();
        }

        return this;
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        this.logDebug();
        return this;
    }

    public <T> void execute(RequestProvider.RequestCallback<T> callback) {
        // An invalid URL returns before the callback is touched, so neither success nor error is
        // reported.
        if (!this.isUrlValid()) {
            return;
        }
        this.logDebug();
        // A missing provider is reported through onError rather than by throwing.
        RequestProvider provider = SdkManager.getInstance().getService(RequestProvider.class);
        if (provider == null) {
            callback.onError("尚未配置网络服务,请联系开发人员");
        } else {
            this.logDebug();
            if (this.asyncMode) {
                provider.getRequest(this.url, this.path, this.params, callback);
            } else {
                provider.postRequest(this.url, this.path, this.params, callback);
            }
        }
    }

    /**
     * Returns false and does nothing else; every call in this class ignores it.
     */
    public static boolean logDebug() {
        return false;
    }
}
