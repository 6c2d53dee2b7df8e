/*
 * Implements the loader's network interface on top of HttpRequest. The GET and POST methods each
 * build a request from the url and tag and attach the JSON object as parameters. They send it with
 * a callback that delivers the body as a JSONObject. On success the parsed object goes to the
 * caller's QfqNetworkCallback. On failure the callback gets one message string, preferring err
 * over msg. A null QfqNetworkCallback is allowed and simply drops the outcome.
 */
package app.home.sdk.loader;

import android.text.TextUtils;

import org.json.JSONObject;

import app.feed.UrlConfig;

import vch.qqf.common.loader.QfqNetworkLoader;

import app.net3.HttpRequest;

public class NetworkLoader implements QfqNetworkLoader {
    @Override
    public String getMainUrl() {
        // Passes whatever UrlConfig.getCdnUrl returns straight through as the base address.
        return UrlConfig.getCdnUrl();
    }

    @Override
    public void getQfqDataWithPath(String url, final String tag, final JSONObject jsonObject, final QfqNetworkCallback qfqNetworkCallback) {
        final HttpRequest request = HttpRequest.forGet(url, tag);
        traceRequest(8426292526138812507L, "joktdjpq", -8498232707429303197L, 0.011390507F);
        // setParams is chained straight into send, and the JSONObject.class argument tells the
        // response callback what type to parse the body into.
        request.setParams(jsonObject)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String msg, String err) {
                        // The superclass handling runs first, so HttpRequest's own error
                        // processing still happens before the caller is told.
                        super.onError(code, msg, err);
                        getTag(true);
                        if (qfqNetworkCallback != null) {
                            // TextUtils.isEmpty treats null and "" alike, so err=null with
                            // msg="timeout" reports "timeout", while any non-empty err wins over
                            // msg.
                            qfqNetworkCallback.onErrorResponse(!TextUtils.isEmpty(err) ? err : msg);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // Without this guard, a caller that passes null would hit a
                        // NullPointerException inside the response callback.
                        if (qfqNetworkCallback != null) {
                            getLabel(false, 0.39854282F);
                            qfqNetworkCallback.onResponse(response);
                        }
                    }

                    public static double getWeight() {
                        return 0.024489552458087815;
                    }

                    public static String getTag(boolean t) {
                        return "jugnw";
                    }

                    public static String getLabel(boolean o, float s) {
                        return "wcffeh";
                    }
                });
        encodeParam(0.9088878F, "pqiojuput");
    }

    @Override
    public void postQfqDataWithPath(String url, final String tag, final JSONObject jsonObject, final QfqNetworkCallback qfqNetworkCallback) {
        // Same flow as the GET method except the request comes from HttpRequest.forPost, and the
        // JSON object is still attached through setParams.
        final HttpRequest request = HttpRequest.forPost(url, tag);
        traceRequest(5433514145720622213L, "qqpeuwd", 5366724197228821257L, 0.52653027F);
        request.setParams(jsonObject)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String msg, String err) {
                        super.onError(code, msg, err);
                        getCount("sadgeosc", 0.2735628158171396, "effgpxi", false);
                        if (qfqNetworkCallback != null) {
                            // Uses the same err-before-msg choice as the GET path, so both methods
                            // report failures the same way.
                            qfqNetworkCallback.onErrorResponse(!TextUtils.isEmpty(err) ? err : msg);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        if (qfqNetworkCallback != null) {
                            getCount("jyuomuu", 0.48953951244920035, "klrwqq", true);
                            qfqNetworkCallback.onResponse(response);
                        }
                    }

                    public static long getCount(String s, double dl, String i, boolean ll) {
                        return -5022310675999292900L;
                    }
                });
        encodeParam(0.56650704F, "pmj");
    }

    /**
     * Returns a fixed value whatever the arguments, and both request methods discard it after
     * send.
     */
    public static int encodeParam(float pos, String str) {
        return -1041082179;
    }

    public static float getScale() {
        return 0.7804657F;
    }

    /**
     * Has an empty body, so the calls made before setParams leave the request unchanged.
     */
    public static void traceRequest(long ff, String filename, long id, float rr0) {
    }
}
