/*
 * Implements IQfqNetworkService by building an HttpRequest GET or POST from a host, a path and
 * JSON params. The caller's IQfqNetworkCallback is adapted to HttpRequest's ResponseCallback.
 * Finish and success pass straight through, extra user info is turned into a JSONObject by way of
 * a JSON string, and errors prefer the response body over the message.
 */
package app.network;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.home.reward.UserExtInfo;
import app.net3.HttpRequest;

import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * NetworkServiceImpl 内部使用自有 HttpRequest 实现。
 */

public class NetworkServiceImpl implements IQfqNetworkService {
    @Override
    public <T> void get(String host, String url, JSONObject params, IQfqNetworkCallback<T> callback) {
        // get and post share the same wrapping; only the HTTP method differs.
        HttpRequest.forGet(host, url)
                .setParams(params)
                .send(wrapCallback(callback));
    }

    @Override
    public <T> void post(String host, String url, JSONObject params, IQfqNetworkCallback<T> callback) {
        HttpRequest.forPost(host, url)
                .setParams(params)
                .send(wrapCallback(callback));
    }

    private <T> HttpRequest.ResponseCallback<T> wrapCallback(IQfqNetworkCallback<T> callback) {
        // With no caller callback, send is handed null instead of an adapter.
        if (callback == null) {
            return null;
        }
        // getClazz supplies the class given to the ResponseCallback constructor, which ties the
        // result type to T.
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {

            @Override
            public void onFinish(boolean isSuccessful) {
                callback.onFinish(isSuccessful);
            }

            @Override
            public void onSuccess(T s) {
                callback.onSuccess(s);
            }

            @Override
            public void onExtResponse(UserExtInfo result) {
                try {
                    String json = QfqStringUtil.toJson(result);
                    // Null or empty JSON ends here without calling onExtResponse, because
                    // JSONObject cannot parse an empty string.
                    if (json == null || json.length() == 0) {
                        return;
                    }
                    JSONObject jo = new JSONObject(json);
                    callback.onExtResponse(jo);
                } catch (JSONException e) {
                    // Malformed JSON is only logged, so the caller gets no ext response for it.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int retCode, String etMsg, String httpBody) {
                // The base handling runs first. The caller then gets one string: httpBody when it
                // is non-empty, otherwise etMsg. retCode is not passed on.
                super.onError(retCode, etMsg, httpBody);
                // 接口返回错误优先选取httpBody的信息反馈
                callback.onError(TextUtils.isEmpty(httpBody) ? etMsg : httpBody);
            }
        };
    }

    @Override
    public String getVersion() {
        return "";
    }

    /**
     * The static helpers below ignore their arguments and return set values or do nothing.
     */
    public static long defaultToken(int seed, String tag, double ratio) {
        return 8297928811849169826L;
    }

    public static void noop(int code, float ratio) {
    }

    public static float defaultScale(float x, float y, int count) {
        return 0.07477194F;
    }

}
