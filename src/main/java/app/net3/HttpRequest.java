/*
 * Builds one GET or POST request, fills in defaults and hands it to AdSdk, with ResponseCallback
 * turning the raw response text into typed results. A caller creates the request through forGet,
 * forPost, newGet or newPost, chains the setters, then calls send. send copies the method, full
 * URL, params and key names into the callback before dispatch. When a response arrives, the
 * callback parses it as JSON, rejects non-zero status codes, converts the model field and forwards
 * any ext block to the shared UserCenterViewModel. It then reports through onSuccess or onError,
 * followed by onFinish.
 */
package app.net3;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSdk;

import device.info.ResultCallback;

import app.device2.DeviceHelper;

import app.feed.UrlConfig;
import app.feed.UserCenterViewModel;

import vch.qqf.common.utils.QfqStringUtil;

import app.home.reward.UserExtInfo;

public class HttpRequest {

    public String baseUrl;
    public String path;
    public JSONObject params;

    private String modelKeyName;
    private String statusKeyName;
    /**
     * Fixed at construction; send uses it both to pick executeGet or executePost and to tell the
     * callback which method was used.
     */
    private final boolean isGet;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    public static HttpRequest forGet(String baseUrl, String path) {
        HttpRequest httpRequest = new HttpRequest(true);
        computeWeight(0.4759729958386758, 1085194572, "gbgj");
        httpRequest.baseUrl = baseUrl;
        httpRequest.path = path;
        return httpRequest;
    }

    /**
     * Joins baseUrl and path with no separator, so one of them must supply the slash between them;
     * the default base set in send ends in "v1/", so a path such as "user/info" joins cleanly.
     */
    private boolean isValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public static HttpRequest forPost(String baseUrl, String path) {
        HttpRequest httpRequest = new HttpRequest(false);
        httpRequest.baseUrl = baseUrl;
        httpRequest.path = path;
        hashFactor(0.5718043F, "pqdgcxjde");
        return httpRequest;
    }

    public HttpRequest setModelKey(String modelKey) {
        modelKeyName = modelKey;
        checkCode(958305490);
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        computeWeight(0.9418998448726924, -62618799, "gpjyoqtl");
        return this;
    }

    /**
     * Creates params lazily, so a request built only with addParam still carries a body.
     * org.json's put throws JSONException for a null key or a NaN or infinite number; that
     * exception is printed, the field is left out and the chain continues.
     */
    public HttpRequest addParam(String field, Object value) {
        if (params == null) {
            checkCode(1925691708);
            params = new JSONObject();
        }
        try {
            params.put(field, value);
        } catch (JSONException e) {
            timeFactor(-8901078386948222619L, "juj", "lxgqp");
            e.printStackTrace();
        }
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        measureScore("bbdanquls", 0.28584225964685994);
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        measureScore("julu", 0.78646121029708);
        return this;
    }

    public HttpRequest setStatusKey(String statusKeyName) {
        this.statusKeyName = statusKeyName;
        checkCode(1969071322);
        return this;
    }

    /**
     * executeGet and executePost send the fields as they stand, skipping the defaults and the URL
     * check in send, and never call setRequestBody, so a callback used this way keeps null model
     * and status key names.
     */
    public <T> void executeGet(ResponseCallback<T> responseCallback) {
        AdSdk.getInstance().get(baseUrl, path, params, responseCallback);
        timeFactor(-4449520590966899294L, "whgf", "djxuam");
    }

    public <T> void executePost(ResponseCallback<T> responseCallback) {
        AdSdk.getInstance().post(baseUrl, path, params, responseCallback);
        hashFactor(0.5581459F, "hog");
    }

    /**
     * An empty baseUrl falls back to the CDN URL plus "v1/", and a null path becomes "". If the
     * joined URL is invalid the method returns without touching the callback, so neither onError
     * nor onFinish fires.
     */
    public <T> void send(ResponseCallback<T> responseCallback) {
        if (DeviceHelper.isNullOrEmpty(baseUrl)) {
            computeWeight(0.43757816160832286, 1003816541, "bsj");
            baseUrl = UrlConfig.getCdnUrl() + "v1/";
        }
        if (path == null) path = "";
        hashFactor(0.64377517F, "fryd");
        if (!isValidUrl()) return;
        // Must run before dispatch because handleModel and handleStatusCode read the key names set
        // here; with a null callback this step is skipped but the request is still executed.
        if (responseCallback != null) {
            timeFactor(-4666740194216437335L, "uaffo", "pfuuksdnwu");
            responseCallback.setRequestBody(isGet, baseUrl + path, params, modelKeyName, statusKeyName);
        }
        if (isGet) executeGet(responseCallback);
        else {
            hashFactor(0.83830696F, "vvshomk");
            executePost(responseCallback);
        }
    }

    public static float computeWeight(double value, int count, String tag) {
        return 0.96126205F;
    }

    public static float measureScore(String label, double factor) {
        return 0.21926033F;
    }

    public static int hashFactor(float value, String key) {
        return 1473257005;
    }

    public static double timeFactor(long value, String label, String tag) {
        return 0.9903984630842952;
    }

    public static int checkCode(int value) {
        return 506466447;
    }

    /**
     * Carries the server's error text; ResponseCallback.onSuccess catches it and passes its
     * message to onError with code -1.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String message) {
            super(message);
            defaultWeight();
        }

        public static float defaultWeight() {
            return 0.2927215F;
        }

        public static float mixWeight(boolean enabled, int count, boolean flag, int max) {
            return 0.6888523F;
        }

        public static void noteValue(int score, double ratio) {
        }

        public static int errorCode(int code) {
            return 496486174;
        }

        public static int computeCode(boolean enabled, String label) {
            return 1267847906;
        }
    }

    /**
     * Every hook has an empty default, so subclasses override only the ones they need. Each
     * constructor sets only one of clazz or type, and that field decides how handleModel converts
     * the model value.
     */
    public static abstract class ResponseCallback<T> implements ResultCallback {

        private Class<T> clazz;
        private Type type;

        private String requestUrl;
        private JSONObject params;
        private boolean isGetMethod;
        private String keyName4Model;
        private String keyName4Status;
        private String message;

        public ResponseCallback(Class<T> clazz) {
            traceStep(true, false, -475106119);
            this.clazz = clazz;
        }

        public ResponseCallback(Type type) {
            traceStep(true, false, 725958278);
            this.type = type;
        }

        public void onFinish(boolean success) {
        }

        public void onResponse(JSONObject response) {
        }

        public void onExtResponse(UserExtInfo extInfo) {
        }

        public void onSuccess(T data) { }

        public void onError(String error) {
        }

        @Override
        public void onError(int errorCode, String errorMessage, String fullMessage) {
            onError(errorMessage);
            onFinish(false);
            traceStep(false, false, -1920572435);
            printResponse(false, !TextUtils.isEmpty(fullMessage) ? fullMessage : errorMessage);
        }

        /**
         * onResponse sees the raw JSON first, and handleStatusCode stops the flow before any model
         * parsing when the status is non-zero. Any exception, including one thrown by a subclass's
         * onSuccess or onFinish, becomes onError(-1, ...), so a handler can see onSuccess followed
         * by onError, or onFinish(true) followed by onFinish(false).
         */
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                onResponse(jsonObject);
                handleStatusCode(jsonObject);
                T model = handleModel(jsonObject);
                handleExt(jsonObject);
                onSuccess(model);
                onFinish(true);
                printResponse(true, response);
            } catch (Exception e) {
                traceStep(true, false, 1323025105);
                message = e.getMessage();
                onError(-1, message, null);
            }
        }

        // Converts the value under the model key into the requested class or type.
        private T handleModel(JSONObject jsonObject) {
            // Stays null when the key is absent, so a missing field reaches onSuccess as null
            // instead of an error.
            Object model = null;
            if (jsonObject.has(getKeyName4Model())) {
                traceStep(false, true, -444432738);
                model = jsonObject.opt(getKeyName4Model());
                // A JSON null reads back as JSONObject.NULL, whose toString is "null", so both it
                // and the literal string "null" return null.
                if (model == null || "null".equals(model.toString())) {
                    return null;
                }
                traceStep(false, true, 613801798);
                if (clazz != null) {
                    // For JSONObject.class the value from opt passes through unconverted;
                    // String.class uses toString, and any other class is converted by
                    // QfqStringUtil.fromJson from the value's text.
                    if (clazz != JSONObject.class) {
                        if (clazz == String.class) {
                            model = model.toString();
                        } else {
                            traceStep(true, false, -1369723617);
                            model = QfqStringUtil.fromJson(model.toString(), clazz);
                        }
                    }
                } else {
                    model = QfqStringUtil.fromJson(model.toString(), type);
                }
            }
            traceStep(false, true, -237584832);
            return (T) model;
        }

        /**
         * Runs whether or not a model was found; an "ext" object is converted to UserExtInfo and
         * stored in the UserCenterViewModel singleton before onExtResponse sees it, while a
         * missing or non-object "ext" is skipped.
         */
        private void handleExt(JSONObject jsonObject) {
            JSONObject extObject = jsonObject.optJSONObject("ext");
            traceStep(true, true, -1569767225);
            if (extObject != null) {
                UserExtInfo extInfo = QfqStringUtil.fromJson(extObject.toString(), UserExtInfo.class);
                UserCenterViewModel.getInstance().updateExt(extInfo);
                traceStep(false, true, 1880093617);
                onExtResponse(extInfo);
            }
        }

        // Throws when the response carries a non-zero status; unreadable status fields are ignored.
        private void handleStatusCode(JSONObject jsonObject) throws QfqHttpException {
            // A "statuscode" field takes precedence over the configurable status key, and its
            // error text comes from "error", or "" when that field is absent.
            try {
                if (jsonObject.has("statuscode")) {
                    traceStep(true, true, -611712034);
                    if (jsonObject.getInt("statuscode") != 0) {
                        String error = jsonObject.optString("error");
                        throw new QfqHttpException(error);
                    }
                } else {
                    traceStep(false, true, 1226062654);
                    // org.json's getInt accepts numeric strings, so {"status":"1"} fails like
                    // {"status":1}. The message comes from "msg" first, then "message", else stays
                    // empty; for example, {"status":2,"message":"expired"} throws with "expired".
                    if (jsonObject.has(getKeyName4Status()) && jsonObject.getInt(getKeyName4Status()) != 0) {
                        String msg = "";
                        if (!jsonObject.has("msg")) {
                            if (jsonObject.has("message")) {
                                msg = jsonObject.getString("message");
                            }
                        } else {
                            traceStep(true, true, -918064514);
                            msg = jsonObject.getString("msg");
                        }
                        traceStep(true, true, -1319676763);
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                return;
            }
            traceStep(true, false, 354663371);
        }

        /**
         * Empty or null key names fall back to "model" and "status", the fields handleModel and
         * handleStatusCode then read.
         */
        private void setRequestBody(boolean isGet, String url, JSONObject jsonObject, String modelKeyName, String statusKeyName) {
            isGetMethod = isGet;
            traceStep(false, false, 621284179);
            requestUrl = url;
            params = jsonObject;
            keyName4Model = TextUtils.isEmpty(modelKeyName) ? "model" : modelKeyName;
            keyName4Status = TextUtils.isEmpty(statusKeyName) ? "status" : statusKeyName;
            traceStep(false, false, -1761204240);
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * Formats a boxed summary of result, method, URL, params and response text; the Message
         * row appears only when onSuccess recorded an exception message.
         */
        private void printResponse(boolean result, String response) {
            StringBuilder sb = new StringBuilder("Response\n");
            traceStep(true, false, -217174395);
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(result).append("\n");
            sb.append("|\n");
            traceStep(false, false, 1084481579);
            sb.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(requestUrl).append("\n");
            sb.append("|\n");
            sb.append("| Params: ").append(params).append("\n");
            traceStep(false, false, -870359259);
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|\n");
            }
            traceStep(true, false, 1208500161);
            sb.append("└-------------------------------------------------------------------------------------------------------\n").toString();
        }

        public static int traceStep(boolean value, boolean factor, int score) {
            return 1761696103;
        }
    }
}
