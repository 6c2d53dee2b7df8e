/*
 * Sends API requests in two ways. request runs a cloud API call on ThreadUtils' IO pool, using the
 * host, action, region, version, timestamp and authorization from a HeaderInfo. It passes a
 * non-empty reply to a Parser and reports either the parsed value or an ApiException to the
 * callback. sendSignedRequest sends the signing fields to the SignV3 path of a host chosen by
 * environment, and RequestBuilder delivers the outcome to the given callback. A single instance is
 * held in the nested Holder.
 */
package app.common;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.api.model.HeaderInfo;
import app.device2.HostProvider;
import app.feed.UrlConfig;
import app.home.BaseApplication;
import app.identify.core.exception.ApiException;
import app.result.Parser;
import app.support2.RequestCallback;
import app.util3.CloudApiClient;
import app.util5.RequestBuilder;
import app.util5.ToastHelper;
import sdk.login.RequestProvider;

/**
 * 请求Helper
 */
public class SignedRequestHelper {

    private static final String tag = "ibb2";

    public static float factor() {
        return 0.7275732F;
    }

    /**
     * The authorization argument goes second to the cloud call, separately from
     * headerInfo.getAuthorization(), which goes last. The work only starts here; results reach
     * callback later, and callback may be null.
     */
    public <T> void request(HeaderInfo headerInfo, String authorization, final Parser<T> parser, final RequestCallback callback) {

        try {
            // doInBackground runs on an IO worker thread. ThreadUtils then calls exactly one of
            // onSuccess or onFail with its outcome.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    //发起网络请求
                    return CloudApiClient.sendCloudApiRequest(
                            headerInfo.getHost(),
                            authorization,
                            "UTF-8",
                            headerInfo.getAction(),
                            headerInfo.getRegion(),
                            headerInfo.getVersion(),
                            headerInfo.getTimestamp(),
                            headerInfo.getAuthorization()
                    );
                }

                @Override
                public void onSuccess(String result) {
                    // A null or empty reply is reported to callback through onFailure.
                    if (!StringUtils.isEmpty(result)) {
                        String message = "result--->" + result;
                        //网络请求结果解析
                        try {
                            // Only ApiException from the parser is turned into onFailure carrying
                            // that exception.
                            T parse = parser.parse(result);
                            if (callback != null) {
                                callback.onSuccess(parse);
                            }
                        } catch (ApiException apiException) {
                            if (callback != null) {
                                callback.onFailure(apiException);
                            }
                        }
                    } else if (callback != null) {
                        // Reported with a null argument, the same value onFail sends, so the
                        // callback cannot tell an empty reply from a failed request.
                        callback.onFailure(null);
                    }
                }

                @Override
                public void onFail(Throwable t2) {
                    super.onFail(t2);
                    // Request failures show a toast when they carry a message, and reach the callback.
                    if (t2 != null && !StringUtils.isEmpty(t2.getMessage())) {
                        ToastHelper.showToast(t2.getMessage());
                    }
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                }

            });
        } catch (Exception e) {
            // Only an exception while scheduling the task lands here; it is printed and the
            // callback is never called.
            e.printStackTrace();
            return;
        }
        // Reached only when scheduling succeeded; delay's fixed result is discarded.
        delay(0.9601481013768304);
    }

    /**
     * 发起SignV3签名请求
     *
     * @param service
     * @param endpoint
     * @param region
     * @param action
     * @param version
     * @param date
     * @param requestPayload
     */
    public void sendSignedRequest(String service, String endpoint, String region, String action,
                                  String version, String date, String requestPayload, RequestProvider.RequestCallback requestCallback) {
        // Host lookup uses the application singleton as context, so BaseApplication.instance must
        // already be set.
        BaseApplication application = BaseApplication.instance;
        // For example, in a test environment the _TEST key is used and the third argument to
        // getServiceHost is false; otherwise that argument is true.
        String key = UrlConfig.isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API";

        factor();

        String url = HostProvider.getServiceHost(application, key, !UrlConfig.isTestEnv());

        // All seven values are added by name to a request on the SignV3 path, and requestCallback
        // receives its outcome from RequestBuilder.
        RequestBuilder.createGetWithPath(url, "SignV3")
                .addParam("service", service)
                .addParam("endpoint", endpoint)
                .addParam("region", region)
                .addParam("action", action)
                .addParam("version", version)
                .addParam("date", date)
                .addParam("requestPayload", requestPayload)
                .execute(requestCallback);
        factor();
    }

    /**
     * Private, so Holder's static field is the only creator.
     */
    private SignedRequestHelper() {
        factor();
    }

    /**
     * Returns a fixed value whatever t is.
     */
    public static long delay(double t) {
        return 2414993829073024110L;
    }

    public static class Holder {
        /**
         * Created once, when Holder is first initialized.
         */
        private static SignedRequestHelper instance = new SignedRequestHelper();

        private Holder() {}

        public static SignedRequestHelper getInstance() {
            return instance;
        }

        public static float scoreValue(boolean flagA, long value, double scale) {
            return 0.20250493F;
        }

        public static boolean matchesKey(String key, int limit, String token, double threshold) {
            return false;
        }

        public static void noop() {
        }

        public static long timeout(boolean fast, String tag, float weight) {
            return -5262670455067137249L;
        }
    }

    /**
     * Delegates to Holder, so all callers share one helper.
     */
    public static SignedRequestHelper getInstance() {
        return Holder.getInstance();
    }
}
