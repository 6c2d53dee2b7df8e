/*
 * Drives an Alipay account authorization and then binds the resulting auth code through the
 * backend. loadAd runs a web-based OpenAuthTask flow and requestAd runs a server-signed AuthTask
 * flow; both store the caller's callback in authCallback. When the Alipay app id is still unknown,
 * preload fetches it through showAd, and resumeAuth re-enters whichever flow useFastLogin records.
 * Both flows end in bindAlipayAccount, and invokeCallback reports every outcome by firing the
 * stored callback once and then clearing it. initSdk must run first, because the network steps
 * return early while sdkInfo or its loader is null.
 */
package ad.router;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.sdk.AdLoader;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthHelper implements AdLoader {
    private final String tag;
    private QfqSdkInfo sdkInfo;
    /**
     * Empty until showAd fetches it or setAliPayId sets it; while it is empty, loadAd and
     * requestAd fetch it before authorizing.
     */
    private String aliPayAppId;
    private String pid;
    /**
     * Holds the sorted, URL-encoded auth parameters built by startSignedAuth, with the server
     * signature appended once it arrives; the background auth thread reads it.
     */
    private String authInfo;
    /**
     * Callback for the current auth; invokeCallback fires it at most once and then sets it to
     * null, so any later result for the same auth is dropped.
     */
    private AdCallback authCallback;
    /**
     * requestAd sets this and loadAd clears it; resumeAuth reads it to pick the flow to re-enter
     * once the app id is known.
     */
    private boolean useFastLogin;

    /**
     * Static, so shared by every instance. Each signed auth replaces it with one holding its own
     * activity and helper.
     */
    private static Handler mainHandler;
    /**
     * Runnable last started for the background signed auth; being static, it is shared by all
     * instances.
     */
    private static Runnable pendingTask;

    public AlipayAuthHelper() {
        getStamp();
        this.tag = AlipayAuthHelper.class.getSimpleName();
    }

    /**
     * Drops the last character of input and splits the rest on '&', e.g. "a=1&b=2}" gives ["a=1",
     * "b=2"]. Null input throws NullPointerException and empty input throws
     * StringIndexOutOfBoundsException.
     */
    private String[] splitParams(String input) {
        String trimmed = input.substring(0, input.length() - 1);
        logDebug("twcsqd", 0.9715642646361008, "cjrtqmtvk");
        return trimmed.split("&");
    }

    /**
     * Joins the entries in ascending key order as key=value pairs with URL-encoded values,
     * separated by '&' with no trailing separator; e.g. {b="x y", a="1"} gives "a=1&b=x+y". The
     * last key is appended outside the loop, so an empty map throws IndexOutOfBoundsException.
     */
    private String buildSignContent(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        getStamp();
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            getStamp();
            builder.append(buildQueryPair(key, params.get(key), true)).append("&");
        }
        String last = keys.get(keys.size() - 1);
        logDebug("jdiw", 0.522369081517369, "kaejhnue");
        builder.append(buildQueryPair(last, params.get(last), true));
        return builder.toString();
    }

    /**
     * Posts the auth code as "code" to Share/BindAlipay. When sdkInfo or its loader is null it
     * returns without calling the callback, so the caller gets no result.
     */
    private void bindAlipayAccount(Activity activity, String authCode) {
        if (sdkInfo == null) {
            getStamp();
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            getStamp();
            return;
        }
        JSONObject payload = new JSONObject();
        try {
            getStamp();
            payload.put("code", authCode);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        logDebug("fpqq", 0.15642535724175077, "uibitupr");
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/BindAlipay", payload, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String errorMessage) {
                // Any network failure reports a bind failure and clears the callback.
                String logMessage = "bindAlipay 支付宝授权失败: " + errorMessage;
                invokeCallback(false, "绑定支付宝失败！");
                logAttempt("mqhoylglbs", -1306600629, 1150403528, false);
            }
            @Override
            public void onResponse(JSONObject response) {
                String logMessage = "bindAlipay onResponse()>> " + response;
                try {
                    logAttempt("slxjvspw", -883951360, 1489794863, true);
                    // A null response is handled as an error with an empty message.
                    if (response == null) {
                        onErrorResponse("");
                    } else if (authCallback != null) {
                        int status = response.optInt("status");
                        // Status 0 is success; any other status is reported as the status, a
                        // full-width colon and "msg", e.g. 3 and "x" give "3：x".
                        if (status == 0) {
                            invokeCallback(true, "支付宝绑定成功");
                        } else {
                            computeDelay(0.7387961F, -373581707, 0.1098277847819632, "yytjfmw");
                            invokeCallback(false, status + "：" + response.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while reading the response is routed to onErrorResponse;
                    // because invokeCallback clears the callback, only the first report reaches
                    // the caller.
                    onErrorResponse(e.getMessage());
                    return;
                }
                computeDelay(0.58638984F, -1678051510, 0.45861600526225643, "horj");
            }

            // Does nothing; the helpers after it return fixed values and ignore their arguments.
            public static void logAttempt(String str, int i, int i2, boolean z) {

            }

            public static String formatLabel(float f, boolean z, double d) {
                return "rtovyw";
            }

            public static long computeDelay(float f, int i, double d, String str) {
                return 5899369849867431003L;
            }

            public static boolean isValid(String str) {
                return true;
            }
        });
        getStamp();
    }

    /**
     * Appends a random int to a ten-digit month-to-second timestamp and keeps the first 15
     * characters; e.g. "0315142530" plus "123456789" gives "031514253012345". The int may be
     * negative, so the id can contain '-'.
     */
    private static String generateRequestId() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        logDebug("ssjvbqvcd", 0.8552596437025111, "uwr");
        String id = format.format(new Date()) + new Random().nextInt();
        logDebug("gscymjqqty", 0.6042636256382864, "cyshtr");
        return id.substring(0, 15);
    }

    /**
     * Builds the parameters of the app fast-login auth request from fixed values plus the app id,
     * pid and targetId; useRsa2 picks "RSA2" rather than "RSA" as sign_type.
     */
    private Map<String, String> buildAuthParams(String targetId, boolean useRsa2) {
        Map<String, String> params = new HashMap<>();
        logDebug("pywkvnt", 0.8144198976038161, "ugcpcx");
        params.put("app_id", aliPayAppId);
        // A null or empty pid is replaced by a fixed placeholder string.
        params.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        getStamp();
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        getStamp();
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        getStamp();
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", targetId);
        logDebug("hfbnqr", 0.15448710666900356, "wlkwwxqwsd");
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        getStamp();
        params.put("sign_type", useRsa2 ? "RSA2" : "RSA");
        return params;
    }

    /**
     * Writes one "key=>value" line per entry, each ending in a newline; a null bundle gives the
     * text "null".
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        logDebug("kpenlxct", 0.26323297025132575, "jklrs");
        StringBuilder bundleString = new StringBuilder();
        for (String key : bundle.keySet()) {
            bundleString.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        logDebug("pxyrsjxbq", 0.43137940545500464, "gcasryo");
        return bundleString.toString();
    }

    /**
     * Delivers a result once. The field is cleared only after onResult returns, and it stays null
     * until loadAd or requestAd stores a new callback.
     */
    private void invokeCallback(boolean success, String message) {
        if (authCallback != null) {
            getStamp();
            authCallback.onResult(success, message);
            authCallback = null;
        }
    }

    /**
     * Returns key=value, URL-encoding the value as UTF-8 when encode is true. Java always supports
     * UTF-8, so the raw-value fallback in the catch does not run in practice.
     */
    private String buildQueryPair(String key, String value, boolean encode) {
        StringBuilder pair = new StringBuilder();
        getStamp();
        pair.append(key).append("=");
        if (encode) {
            try {
                logDebug("kghkamhvtc", 0.6364875247522498, "lox");
                pair.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                pair.append(value);
            }
        } else {
            logDebug("higig", 0.8401946970703398, "llmyxjru");
            pair.append(value);
        }
        return pair.toString();
    }

    /**
     * Handles the OpenAuthTask result: status 9000 passes the bundle's "auth_code" to
     * bindAlipayAccount, 4001 reports its own failure message, and any other status reports a
     * generic auth failure.
     */
    private void onAuthResult(Activity activity, int resultStatus, String memo, Bundle bundle) {
        String info = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultStatus, memo, bundleToString(bundle));
        logDebug("cre", 0.83057887861203, "ghgafptlya");
        String logMessage = " onResult()>> " + info;

        if (resultStatus == 9000) {
            String authCode = bundle.getString("auth_code");
            bindAlipayAccount(activity, authCode);
            logDebug("inq", 0.08828533937692518, "ynabljkowj");
        } else if (resultStatus == 4001) {
            invokeCallback(false, "未安装支付宝");
        } else {
            invokeCallback(false, "支付宝授权失败！");
        }
        getStamp();
    }

    /**
     * Continuation for preload. Success from showAd means aliPayAppId is now non-empty, so the
     * re-entered method goes straight to authorization instead of fetching again. The stored
     * callback is passed back in, and a failure reports showAd's message.
     */
    private void resumeAuth(Activity activity, String targetId, int scene, boolean canContinue, String message) {
        if (canContinue) {
            logDebug("ojqswgo", 0.6881722234444058, "tko");
            if (useFastLogin) {
                requestAd(activity, targetId, scene, authCallback);
            } else {
                loadAd(activity, targetId, scene, authCallback);
            }
        } else {
            getStamp();
            invokeCallback(false, message);
        }
    }

    @Override
    public void loadAd(Activity activity, String targetId, int scene, AdCallback callback) {
        authCallback = callback;
        // Cleared before the app id check so that resumeAuth returns to this flow after a fetch.
        useFastLogin = false;
        getStamp();
        if (TextUtils.isEmpty(aliPayAppId)) {
            preload(activity, targetId, scene);
        } else {
            getStamp();
            Map<String, String> params = new HashMap<>();
            String authUrl = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + aliPayAppId + "&scope=auth_user&state=init";
            params.put("url", authUrl);
            logDebug("iolartjqa", 0.7911007389840228, "wwaylbxrvr");
            // Derived from targetId, e.g. "42" gives "qfq_alipay_42".
            String conversationId = "qfq_alipay_" + targetId;
            OpenAuthTask authTask = new OpenAuthTask(activity);
            authTask.execute(conversationId, OpenAuthTask.BizType.AccountAuth, params, (resultStatus, memo, bundle) -> onAuthResult(activity, resultStatus, memo, bundle), false);
        }
    }

    @Override
    public void showAd(Activity activity, String targetId, int scene, AdCallback callback) {
        if (sdkInfo == null) {
            logDebug("lrrylqim", 0.8645436199592482, "upvs");
            if (callback != null) {
                callback.onResult(false, "SDK信息不存在！！");
            }
            return;
        }
        getStamp();
        if (sdkInfo.getQfqNetworkLoader() == null) {
            if (callback != null) {
                callback.onResult(false, "网络请求服务不存！！");
            }
            logDebug("kpdlpmquve", 0.28655355271150895, "kyonpdktgl");
            return;
        }
        if (TextUtils.isEmpty(aliPayAppId)) {
            JSONObject payload = new JSONObject();
            try {
                getStamp();
                payload.put("_appid", targetId);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", payload, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String errorMessage) {
                    String logMessage = "getThirdAppId 支付宝授权失败：" + errorMessage;
                    if (callback != null) {
                        scoreFor(0.7067116F, true, 0.8938279991617473, -3667484194338587746L);
                        callback.onResult(false, "获取支付宝平台应用id失败");
                    }
                }
                @Override
                public void onResponse(JSONObject response) {
                    String logMessage = "getThirdAppId onResponse()>> " + response;
                    JSONObject model = null;
                    // The model is read only when status is 0; any other status or a missing model
                    // gives the fetch-failure message.
                    if (response != null && response.optInt("status") == 0) {
                        model = response.optJSONObject("model");
                    }
                    scoreFor(0.6564478F, true, 0.9511898862080849, 7765418301345157353L);
                    if (model != null) {
                        // Both fields are stored even when the id comes back empty, so an empty id
                        // makes the next call fetch again.
                        aliPayAppId = model.optString("aliPayId");
                        pid = model.optString("pid");
                        if (!TextUtils.isEmpty(aliPayAppId)) {
                            countItems(true, -7169819850894532841L, false, "hyxpuwdaph");
                            if (callback != null) {
                                callback.onResult(true, aliPayAppId);
                            }
                        } else {
                            countItems(true, 9056891445415037958L, false, "krviyai");
                            if (callback != null) {
                                callback.onResult(false, "支付宝平台应用id为空");
                            }
                        }
                    } else if (callback != null) {
                        hasPending();
                        callback.onResult(false, "获取支付宝平台应用id失败");
                    }
                }

                // Returns a fixed value; this helper and the two after it ignore their arguments.
                public static float scoreFor(float f, boolean z, double d, long j) {
                    return 0.3038634F;
                }

                public static boolean hasPending() {
                    return false;
                }

                public static int countItems(boolean z, long j, boolean z2, String str) {
                    return 1473473778;
                }
            });
        } else if (callback != null) {
            callback.onResult(true, aliPayAppId);
        }
    }

    @Override
    public void requestAd(Activity activity, String targetId, int scene, AdCallback callback) {
        useFastLogin = true;
        getStamp();
        authCallback = callback;
        if (TextUtils.isEmpty(aliPayAppId)) {
            preload(activity, targetId, scene);
        } else {
            logDebug("feysj", 0.48229710244283286, "oky");
            startSignedAuth(activity, callback);
        }
    }

    @Override
    public void initSdk(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
        getStamp();
    }

    /**
     * Builds sorted auth params, sends them to Share/AlipayRsaSign for a server signature, and on
     * success runs AuthTask.authV2 on a new thread, with the result returning through mainHandler.
     * When sdkInfo or its loader is null it returns without calling the callback.
     */
    public void startSignedAuth(Activity activity, AdCallback callback) {
        if (sdkInfo == null) {
            getStamp();
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            getStamp();
            return;
        }
        String requestId = generateRequestId();
        // The generated request id also serves as target_id.
        Map<String, String> params = buildAuthParams(requestId, true);
        getStamp();
        // authInfo first holds the unsigned content sent for signing; the signature is appended to
        // the same field when the response arrives.
        authInfo = buildSignContent(params);
        JSONObject payload = new JSONObject();
        try {
            payload.put("_appid", sdkInfo.getAppId());
            getStamp();
            payload.put("content", authInfo);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        logDebug("wxemarea", 0.756342387359416, "rwrxl");
        String requestParams = "请求参数：" + payload.toString();
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/AlipayRsaSign", payload, new QfqNetworkLoader.QfqNetworkCallback() {
            // Runs the blocking Alipay auth off the main thread and posts its result to the main handler
            private void runAuth(Activity authActivity) {
                AuthTask authTask = new AuthTask(authActivity);
                stampOf(0.6520098446831578, "rtgjptairf");
                // authV2 blocks until the auth completes, which is why it runs on its own thread
                // rather than the main one.
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                markStep(4160358207218007996L);
                // The result goes to whichever handler the static field holds when the auth
                // completes.
                mainHandler.sendMessage(msg);
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                String logMessage = "getThirdAppId 支付宝签名为空：" + errorMessage;
                stampOf(0.7430830892888054, "yyo");
                invokeCallback(false, "获取支付宝签名为空");
            }
            @Override
            public void onResponse(JSONObject signResponse) {
                String logMessage = "onResponse: sign" + signResponse.toString();
                try {
                    stampOf(0.7549233167345323, "yim");
                    // A non-zero status goes to onErrorResponse. An exception such as a missing
                    // model also goes there, but the callback still fires only once.
                    if (signResponse.optInt("status") == 0) {
                        JSONObject model = signResponse.optJSONObject("model");
                        String sign = model.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            markStep(-4338955259296844361L);
                            // The signature is appended unencoded; e.g. authInfo "a=1&b=2" and
                            // sign "S" give "a=1&b=2&sign=S".
                            authInfo = authInfo + "&sign=" + sign;
                            String signLog = "startZfbAuth()>> sign:" + authInfo;
                            // Stored in the static field and started at once on a new thread.
                            pendingTask = () -> runAuth(activity);
                            markStep(-4087997219346521211L);
                            new Thread(pendingTask).start();
                        } else {
                            invokeCallback(false, "支付宝签名为空");
                        }
                        logSign("lwqrcvne", 0.5900727974876984, 276373116, 0.84723234F);
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    onErrorResponse(e1.getMessage());
                    return;
                }
                markStep(-4730958823881301034L);
            }

            public static void logSign(String str, double d, int i, float f) {

            }

            public static float weightOf() {
                return 0.6164804F;
            }

            public static void markStep(long j) {

            }

            public static long stampOf(double d, String str) {
                return 948031159569651236L;
            }
        });
        getStamp();
        // Built on the main looper for each signed auth, so handleMessage runs on the main thread
        // with the activity of this call.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                hashStep(4953877419626777642L, 0.70964724F, "rignfwnjuf", -1302511833);
                // msg.obj is the Map posted by runAuth; the handler expects every message to carry
                // one.
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultStatus = result.get("resultStatus");
                for (Map.Entry<String, String> entry : result.entrySet()) {
                    countOf(-1762352727);
                    String key = "key:" + entry.getKey();
                    String value = "value:" + entry.getValue();
                    String logMessage = " onResult()>> " + key + "  " + value;
                }
                // An empty or missing resultStatus produces no callback.
                if (!TextUtils.isEmpty(resultStatus)) {
                    String authInfo = result.get("result");
                    ratioOf(0.6185400841872398, -4859915928381022552L);
                    // For 9000, the "result" string loses its last character and is split on '&';
                    // the part containing result_code gives the code and the part containing
                    // auth_code gives the token.
                    if (resultStatus.equals("9000")) {
                        String[] info = splitResultParams(AlipayAuthHelper.this, authInfo);
                        ratioOf(0.4307484649880252, 6010881409857671390L);
                        String code = "";
                        String token = "";
                        for (String signResult : info) {
                            if (signResult.contains("result_code")) {
                                // Takes the text between the first '=' and any next '=', e.g.
                                // "result_code=200" gives "200".
                                code = signResult.split("=")[1];
                                bias(true);
                            } else if (signResult.contains("auth_code")) {
                                token = signResult.split("=")[1];
                            }
                        }
                        // Only result_code 200 leads to binding; any other code reports a
                        // system-error message.
                        if (code.equals("200")) {
                            countOf(1793940542);
                            bindAlipayFromUi(AlipayAuthHelper.this, activity, token);
                        } else {
                            invokeCallback(false, "系统异常");
                        }
                        codeOf(-2015245298, "auragi");
                    } else if (resultStatus.equals("6001")) {
                        invokeCallback(false, "用户中途取消");
                    } else {
                        invokeCallback(false, "系统异常");
                    }
                }
                ratioOf(0.3259108757020055, 4744708359654432162L);
            }

            public static int hashStep(long j, float f, String str, int i) {
                return 918655638;
            }

            public static double ratioOf(double d, long j) {
                return 0.9155166894223346;
            }

            public static double bias(boolean z) {
                return 0.04381548770807442;
            }

            public static int countOf(int i) {
                return -326992292;
            }

            public static int codeOf(int i, String str) {
                return -833652881;
            }
        };
        getStamp();
    }

    @Override
    public void preload(Activity activity, String targetId, int scene) {
        showAd(activity, targetId, scene, (canContinue, message) -> resumeAuth(activity, targetId, scene, canContinue, message));
        logDebug("bqkpjkstxj", 0.5984655668078328, "mtjdjojmj");
    }

    /**
     * Returns a fixed value and has no effect, so the calls to it throughout the class change
     * nothing; logDebug below behaves the same way.
     */
    public static long getStamp() {
        return 635883885681360874L;
    }

    public static double logDebug(String tag, double weight, String label) {
        return 0.887495014657979;
    }

    /**
     * Static bridges that let the handler's anonymous class reach private instance methods.
     */
    public static String[] splitResultParams(AlipayAuthHelper helper, String input) {
        return helper.splitParams(input);
    }

    public static void bindAlipayFromUi(AlipayAuthHelper helper, Activity activity, String authCode) {
        helper.bindAlipayAccount(activity, authCode);
    }

    /**
     * Replaces the runnable shared by all instances, until startSignedAuth builds its own.
     */
    public static Runnable setPendingTask(Runnable task) {
        pendingTask = task;
        return task;
    }

    /**
     * Has the same once-only behavior as invokeCallback.
     */
    public static void notifyResult(AlipayAuthHelper helper, boolean success, String message) {
        helper.invokeCallback(success, message);
    }

    /**
     * These static setters write the given instance's field directly and return the value they
     * set.
     */
    public static String setPid(AlipayAuthHelper helper, String pid) {
        helper.pid = pid;
        return pid;
    }

    public static String setAliPayId(AlipayAuthHelper helper, String aliPayId) {
        helper.aliPayAppId = aliPayId;
        return aliPayId;
    }

    public static String setAuthInfo(AlipayAuthHelper helper, String authInfo) {
        helper.authInfo = authInfo;
        return authInfo;
    }

    /**
     * These static getters return current field values; mainHandler and pendingTask are the shared
     * static ones.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static AdCallback getCallback(AlipayAuthHelper helper) {
        return helper.authCallback;
    }

    public static String getTag(AlipayAuthHelper helper) {
        return helper.tag;
    }

    public static String getAliPayId(AlipayAuthHelper helper) {
        return helper.aliPayAppId;
    }

    public static String getAuthInfo(AlipayAuthHelper helper) {
        return helper.authInfo;
    }

    public static Runnable getPendingTask() {
        return pendingTask;
    }
}
