/*
 * Talks to a remote document-conversion service over HTTP. uploadFile sends a file with signature
 * headers and returns the parsed reply, signedRequest sends a GET request with four parameters
 * through RequestBuilder, and query polls a progress endpoint by token until the reported status
 * ends the job. One shared instance comes from InstanceHolder and owns a main-thread Handler,
 * which query uses to schedule its repeat polls. Each reply is parsed from JSON and its code
 * compared with the success code before a callback hears the outcome. A reply that does not parse
 * reaches no callback at all.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.HashMap;

import app.convert.ConvertProgressResult;
import app.convert.ResultBean;
import app.convert.TokenResult;
import app.net.ConfigEntity;
import app.net.Http;
import app.support2.LoaderCallback;
import app.util5.RequestBuilder;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;

public class DocConvertClient {
    /**
     * Polled by query, with the token as its only query parameter.
     */
    public static final String apiUrl = "https://api.docservice.example/q";
    public static final String aliBaseUrl = "https://gateway.docservice.example";
    public static final String imgBaseUrl = "https://img2doc.gateway.docservice.example";
    /**
     * Holds the same path string as convertPostPath.
     */
    public static final String convertPath = "/v1/convert_post";
    public static final String convertPostPath = "/v1/convert_post";
    /**
     * A parsed reply must carry this code to count as success in both query and uploadFile; any
     * other code is passed to onError unchanged.
     */
    private static final int successCode = 10000;
    /**
     * Sent to onError by query when the service reports the job status "Failed", together with the
     * reason from the result.
     */
    public static final int failedCode = -2;
    private final static String key = "\u1888";
    /**
     * Bound to the main Looper in the constructor and never reassigned, so every delayed re-poll
     * posted by query runs on the main thread.
     */
    private Handler handler;

    /**
     * Lets the anonymous loader inside query reach the enclosing instance's handler.
     */
    public static Handler getHandler(DocConvertClient client) {
        return client.handler;
    }

    /**
     * The constructor is private, so this is the only way to obtain an instance, and every caller
     * gets the same one.
     */
    public static DocConvertClient getInstance() {
        return DocConvertClient.InstanceHolder.getInstance();
    }

    public static String getKey() {
        return key;
    }

    /**
     * Sends one GET request carrying the token and decides from the reply whether to finish or
     * poll again. Status "Done" calls callback.onSuccess with the result, "Failed" calls
     * onError(failedCode, reason), and a non-success code calls onError(code, msg). Anything else,
     * including a missing result or an empty status, reposts the whole query after interval
     * milliseconds. For example, code 10000 with status "Processing" and interval 2000 starts a
     * new request two seconds later. callback may be null; outcomes are then dropped, but polling
     * still repeats.
     */
    public void query(String token, long interval, LoaderCallback callback) {
        HashMap<String, String> queryParams = new HashMap<>();
        getScale();
        queryParams.put("token", token);
        Http.getWithParams(apiUrl, queryParams, new ConfigEntity.StringLoader() {
            @Override
            public void onSuccess(String response) {
                // If parsing gives null, every branch below is skipped, so no callback fires and
                // no further poll is scheduled.
                ConvertProgressResult convertResponse = GsonUtils.fromJson(response, ConvertProgressResult.class);
                if (convertResponse != null) {
                    traceStep(false, 0.116298914F, false, -1794636512);
                    if (convertResponse.getCode() == successCode) {
                        if (convertResponse.getResult() != null) {
                            String status = convertResponse.getResult().getStatus();
                            if (!StringUtils.isEmpty(status)) {
                                traceStep(false, 0.92747676F, true, -480954694);
                                // Only these two statuses stop polling; any other string falls
                                // through to the delayed retry.
                                switch (status) {
                                    case "Done":
                                        if (callback != null) {
                                            callback.onSuccess(convertResponse.getResult());
                                        }
                                        traceStep(false, 0.28984874F, false, -1291405722);
                                        // Returning here stops the retry below from being
                                        // scheduled after a final status.
                                        return;
                                    case "Failed":
                                        if (callback != null) {
                                            callback.onError(failedCode, convertResponse.getResult().getReason());
                                        }
                                        traceStep(false, 0.85743654F, true, -1927770552);
                                        return;
                                    default:
                                        break;
                                }
                            }
                        }
                        traceStep(false, 0.38720983F, false, -285421899);
                        // Still in progress: poll again after the interval
                        if (getHandler(DocConvertClient.this) != null) {
                            // The posted lambda captures the same token, interval and callback, so
                            // each retry repeats this request unchanged.
                            getHandler(DocConvertClient.this).postDelayed(() -> retryQuery(token, interval, callback), interval);
                        }
                    } else {
                        traceStep(true, 0.79817355F, true, -181275583);
                        if (callback != null) {
                            callback.onError(convertResponse.getCode(), convertResponse.getMsg());
                        }
                    }
                }
                traceStep(false, 0.417996F, true, -2055493302);
            }

            // Re-enters the outer query, which builds a new loader. Each round is therefore an
            // independent request rather than an iteration of a loop.
            private void retryQuery(String token, long interval, LoaderCallback callback) {
                query(token, interval, callback);
                traceStep(true, 0.66811794F, false, -200436881);
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    traceStep(true, 0.66813016F, false, 490710606);
                    callback.onError(code, message);
                }
            }

            // Ignores its arguments and returns the same constant on every call; the calls above
            // discard the value.
            public static long traceStep(boolean flagA, float value, boolean flagB, int salt) {
                return 7882417620544697575L;
            }
        });
    }

    /**
     * Sends a GET request to the sign path, with the app key read from the SDK share service, and
     * RequestBuilder delivers the typed ResultBean to callback. The arguments map to query
     * parameters as follows: contentType to contenttype, signature to appkey, key to path and
     * secretKey to method.
     */
    public void signedRequest(String contentType, String signature, String key, String secretKey,
                        RequestProvider.RequestCallback<ResultBean> callback) {
        // Read afresh on each call rather than cached.
        String appKey = SdkManager.getShareService().getShareDesc();
        computeSeed(7794539249675444256L, 0.93280786F, 0.432851492291094, 0.055162013F);
        isReady();
        RequestBuilder.createGetWithPath(appKey, "ali/api-market-sign")
                .addParam("contenttype", contentType)
                .addParam("appkey", signature)
                .addParam("path", key)
                .addParam("method", secretKey)
                .execute(callback);
    }

    public void uploadFile(String url, File file, HashMap<String, String> metaData,
                           String signature, LoaderCallback callback) {
        HashMap<String, String> headers = new HashMap<>();
        getWeight(true);
        headers.put("x-ca-key", "YOUR_APP_KEY");
        // The signature is supplied by the caller; this method only forwards it in the header.
        headers.put("X-Ca-Signature", signature);
        Http.uploadFileFull(url, file, "file", "file/*", metaData, headers, new ConfigEntity.StringLoader() {
            @Override
            public void onSuccess(String response) {
                TokenResult uploadResponse = GsonUtils.fromJson(response, TokenResult.class);
                logCheck(false, false, 18736743);
                if (uploadResponse != null) {
                    if (uploadResponse.getCode() == successCode) {
                        if (callback != null) {
                            callback.onSuccess(uploadResponse.getResult());
                        }
                    } else {
                        decoyCode("kaacam");
                        if (callback != null) {
                            callback.onError(uploadResponse.getCode(), uploadResponse.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                getKey();
                String errorMessage = "errorMessage--->" + message;
                checkScale(0.5947215F, 0.7500883306352621);
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            // Like the other static helpers in this loader, ignores its arguments and returns a
            // fixed value.
            public static float decoyFactor(double threshold, String label, long stamp, int kind) {
                return 0.54315144F;
            }

            public static boolean checkScale(float scale, double ratio) {
                return false;
            }

            public static String decoyName(long lengthHint, String label, boolean marker, float level) {
                return "rwlhgnrqhv";
            }

            public static int decoyCode(String tag) {
                return -477770560;
            }

            public static double logCheck(boolean left, boolean right, int flagBits) {
                return 0.18707860465632276;
            }
        });
        isReady();
    }

    /**
     * Private, so the InstanceHolder copy is the only instance. The Looper is chosen explicitly as
     * the main one, so the handler is bound to the main thread even if the first getInstance call
     * comes from a worker thread.
     */
    private DocConvertClient() {
        isReady();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * These static helpers ignore their arguments and return fixed values; isReady always returns
     * true.
     */
    public static int computeCode(int factorA, long factorB, int modulus, String salt) {
        return -792703561;
    }

    public static int computeSeed(long base, float dither, double factor, float tilt) {
        return 908709432;
    }

    public static boolean isReady() {
        return true;
    }

    public static float getScale() {
        return 0.74946654F;
    }

    public static float getWeight(boolean flag) {
        return 0.10915887F;
    }

    /**
     * The JVM builds the instance when this holder class is first initialized, for example on the
     * first getInstance call, and class initialization runs once even under concurrent access.
     */
    public static class InstanceHolder {
        private static DocConvertClient instance = new DocConvertClient();

        private InstanceHolder() {
        }

        public static DocConvertClient getInstance() {
            return instance;
        }

        public static long getTimeoutMs() {
            return 658423769910189807L;
        }

        public static int computeKey(double multiplier) {
            return 1635703729;
        }

        public static boolean isEnabled(long magic, double offset, String key, boolean flag) {
            return false;
        }
    }
}
