/*
 * Runs SDK POST and GET calls through HttpRequest by wrapping the SDK's RequestCallback in an
 * HttpRequest.ResponseCallback. The SDK callback supplies the model key, the status key and the
 * result class. The wrapper forwards each stage to the SDK callback: raw response, error, typed
 * success, ext data and finish. onResponse records the status code and the "ext" object, and
 * onError and onExtResponse on the same wrapper read them later, so each request gets its own
 * wrapper instance.
 */
package app.api;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.login.FlagUtil;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;
import sdk.login.UserProvider;

import sdk.login.UserModels;

import vch.qqf.common.utils.QfqStringUtil;

import app.home.reward.UserExtInfo;
import app.net3.HttpRequest;

/**
 * Adapts SDK requests onto HttpRequest. Any "ext" data in a response is also pushed to the user
 * service as a UserModels.UserSession.
 */
public class RequestSender implements RequestProvider {

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return FlagUtil.getClassName(this);
    }

    @Override
    public <T> void postRequest(String baseUrl, String relativeUrl, JSONObject params, RequestCallback<T> callback) {
        // With a null callback both keys are null and wrapCallback returns null, so the request is
        // sent with no response handling of its own.
        HttpRequest request = HttpRequest.forPost(baseUrl, relativeUrl);
        transformDouble(true, "wcain", 463019251);
        request.setParams(params).
                setModelKey(callback == null ? null : callback.getRequestKey())
                .setStatusKey(callback == null ? null : callback.getRequestTag())
                .send(wrapCallback(callback));
        transformDouble(false, "ygnk", -1176073231);
    }

    /**
     * getRequest Get请求
     */
    @Override
    public <T> void getRequest(String baseUrl, String relativeUrl, JSONObject params, RequestCallback<T> callback) {
        // Same chain as postRequest, built with forGet instead of forPost.
        HttpRequest request = HttpRequest.forGet(baseUrl, relativeUrl);
        transformDouble(false, "jrtwje", -1221304530);
        request.setParams(params).
                setModelKey(callback == null ? null : callback.getRequestKey()).
                setStatusKey(callback == null ? null : callback.getRequestTag())
                .send(wrapCallback(callback));
        transformDouble(true, "yaf", 509308220);
    }

    /**
     * 将SDK回调 转换为 APP 层回调
     */
    @SuppressWarnings("unchecked")
    private <T> HttpRequest.ResponseCallback wrapCallback(RequestCallback<T> callback) {
        // A null SDK callback yields a null ResponseCallback rather than an empty wrapper.
        if (callback == null) return null;
        transformDouble(true, "qufno", -62309425);
        // The SDK callback's getClazz is passed to the base ResponseCallback constructor as the
        // result class.
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {

            // Stays 0 until a response with a status field arrives; onError reports whatever value
            // was last stored.
            private int statusCode;
            // Set only when a response has an "ext" key; optJSONObject gives null if that value is
            // not a JSON object.
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    traceValue(0.8912283F, 8967950611275087420L);
                    // The literal "statuscode" key takes precedence over the key named by
                    // getKeyName4Status(); if neither is present, statusCode keeps its earlier
                    // value.
                    if (jsonObject.has("statuscode")) {
                        statusCode = jsonObject.optInt("statuscode");
                    } else if (jsonObject.has(getKeyName4Status())) {
                        statusCode = jsonObject.optInt(getKeyName4Status());
                    }
                    //附加扩展数据
                    if (jsonObject.has("ext")) {
                        traceValue(0.7946815F, 4380229707070683000L);
                        ext = jsonObject.optJSONObject("ext");
                    }
                }

                // The SDK callback sees the raw JSON before the base class handles it in
                // super.onResponse.
                if (callback != null) {
                    callback.onResponse(jsonObject);
                }
                super.onResponse(jsonObject);
                traceEvent();
            }

            @Override
            public void onError(int netErrorCode, String message, String errorResponse) {
                //错误消息回调
                if (callback != null) {
                    traceValue(0.93134797F, -801153531462369227L);
                    JSONObject errorJson = null;
                    // An empty or null errorResponse leaves errorJson null for onCustomResult.
                    if (!TextUtils.isEmpty(errorResponse)) {
                        try {
                            //尝试将JSON串转换为JSONObject返回
                            errorJson = new JSONObject(errorResponse);
                        } catch (JSONException e) {
                            traceValue(0.3348428F, 5896884990813087113L);
                            e.printStackTrace();
                            //如果转换失败 将原始串放入errorResponse字段返回
                            errorJson = new JSONObject();
                            try {
                                traceEvent();
                                errorJson.put("errorResponse", errorResponse);
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                        }
                    }
                    // onError receives only the message. onCustomResult also receives the status
                    // code recorded by an earlier onResponse (0 if there was none) and the parsed
                    // body.
                    callback.onError(message);
                    traceValue(0.20908397F, -2507737200706302344L);
                    callback.onCustomResult(statusCode, message, errorJson);
                }
                super.onError(netErrorCode, message, errorResponse);
            }

            @Override
            public void onSuccess(final T result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
                traceEvent();
            }

            @Override
            public void onExtResponse(UserExtInfo ext) {
                //传递额外数据（如余额）
                if (this.ext != null) {
                    traceValue(0.550378F, 2209059841055820873L);
                    if (callback != null) {
                        callback.onExtResponse(this.ext);
                    }
                    UserProvider userProvider = SdkManager.getUserService();
                    if (userProvider != null) {
                        traceEvent();
                        // The captured JSON is turned into a UserSession through its string form
                        // and passed to updateUser, so values such as balance in any response
                        // reach the user service.
                        userProvider.updateUser(QfqStringUtil.fromJson(this.ext.toString(), UserModels.UserSession.class));
                    }
                }
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }
        };
    }

    public static double transformDouble(boolean z, String s, int i) {
        return 0.46824861593468614;
    }

    private static void traceValue(float seed, long gain) {

    }

    private static void traceEvent() {

    }

}
