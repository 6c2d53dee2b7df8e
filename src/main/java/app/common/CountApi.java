/*
 * Runs counting-detection requests off the calling thread and hands the parsed result to a
 * callback; the class is reached through one shared instance. requestCount either loads a bundled
 * sample JSON chosen by countType or posts the caller's JSON body to the given URL with a cached
 * access token, and then passes the text to the supplied ResultParser. Empty text, a scheduling
 * failure and a background failure all end in onFailure(null). A parser IdentifyError is passed on
 * to onFailure, and certain error codes first trigger a token refetch. getShowSampleAction maps
 * the same four count type codes to sample action names.
 */
package app.common;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.parser.ResultParser;
import app.support2.CompletionCallback;
import app.util3.CloudApiClient;
import app.util3.FileUtil;
import app.identify.core.exception.IdentifyError;

/**
 *  计数相关
 */
public class CountApi {

    //计钢筋根数，竹木支棍，葡萄串，汤圆颗数
    public static final String COUNT_LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
    public static final String COUNT_REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";

    private CountApi() {
    }

    public static CountApi getInstance() {
        return CountApi.CountApiHolder.getInstance();
    }

    /**
     * 请求识别接口
     */
    public <T> void requestCount(String countUrl, String content, ResultParser<T> resultParser, int countType, boolean isTempFile, CompletionCallback completionCallback) {
        // This catch only covers failure to schedule the task; a request that fails inside
        // doInBackground is reported by onFail.
        try {
            // The body is fetched in doInBackground on an IO thread, and onSuccess or onFail then
            // receives the outcome, so the network call does not run on the calling thread.
            ThreadUtils.executeByIo((new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String jsonString;
                    // With isTempFile the network is skipped and a bundled sample answer is read
                    // instead; a countType outside 1201 to 1204 leaves jsonString null, which
                    // onSuccess turns into a failure.
                    if (isTempFile) {
                        if (countType == 1201) {
                            jsonString = FileUtil.readAsset("countResult/countRebarSampleResult.json");
                        } else if (countType == 1202) {
                            jsonString = FileUtil.readAsset("countResult/countBambooStickSampleResult.json");
                        } else if (countType == 1203) {
                            jsonString = FileUtil.readAsset("countResult/countLegumesSampleResult.json");
                        } else if (countType == 1204) {
                            jsonString = FileUtil.readAsset("countResult/countRiceDumplingsSampleResult.json");
                        } else {
                            jsonString = null;
                        }
                    } else {
                        // Posts content as a JSON body authorised by the cached token of type 3,
                        // the same token type that is refetched below when the parser reports
                        // certain errors.
                        jsonString = CloudApiClient.postWithContentType(countUrl, AccessTokenManager.getInstance().getCachedToken(3), "application/json", content);
                    }
                    String callbackTime = "请求回调时间--->" + TimeUtils.getNowString();
                    return jsonString;
                }

                @Override
                public void onSuccess(String result) {
                    if (StringUtils.isEmpty(result)) {
                        if (completionCallback != null) {
                            completionCallback.onFailure(null);
                        }
                    } else {
                        try {
                            T t = resultParser.parse(result);
                            if (completionCallback != null) {
                                completionCallback.onSuccess(t);
                            }
                        } catch (IdentifyError error) {
                            // Only error codes 100, 110 and 111 start a fetch of a new type 3
                            // token, with no callback; the current request is not retried, so the
                            // caller still receives this error and has to ask again.
                            if (error.getError_code() == 100
                                    || error.getError_code() == 110
                                    || error.getError_code() == 111) {
                                AccessTokenManager.getInstance().fetchAccessToken(3, null);
                            }
                            if (completionCallback != null) {
                                completionCallback.onFailure(error);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    if (completionCallback != null) {
                        completionCallback.onFailure(null);
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (completionCallback != null) {
                completionCallback.onFailure(null);
            }
        }
    }

    /**
     * 控制是否显示样例
     */
    public String getShowSampleAction(int countType) {
        // Any countType other than the four below leaves action null; for example, 12 returns
        // null.
        String action = null;
        switch (countType) {
            case 1201:
                action = "showRebarSample";
                break;
            case 1202:
                action = "showBambooStickSample";
                break;
            case 1203:
                action = "showGrapesSample";
                break;
            case 1204:
                action = "showRiceDumplingsSample";
                break;
        }
        return action;
    }

    /**
     * Holder idiom: instance is built when this nested class is first initialised, which the JVM
     * does once and thread-safely on the first getInstance call.
     */
    public static class CountApiHolder {
        private static CountApi instance = new CountApi();

        private CountApiHolder() {
        }

        public static CountApi getInstance() {
            return instance;
        }
    }
}
