/*
 * Opens one of two popup pages from a JSON config, then after a delay shows a follow-up ad named
 * in that config and reports the outcome to a DialogListener. showDialog stores the listener and
 * creates the Handler. startAdActivity parses the config, starts the page and posts a delayed task
 * that goes through dispatchAd to handleAdType. handleAdType routes type 4 to showRewardAd and
 * type 5 to showFullScreenAd, and showRewardAd hands over to showVideoAd if its ad reports
 * onError. The callback field is the state these steps share, and each call on it is guarded by a
 * null check.
 */
package controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ads.AdSdk;
import ads.DialogAdLoader;
import ads.RewardAdListener;
import ads.RewardVideoLoader;

import dorsatia.SplashAdManager;

import app.config.CryptoUtil;
import app.device2.DeviceHelper;

import app.reward.dialog.CoinDialogActivity;
import app.reward.dialog.VideoDialogActivity;
import ad.config.model.AdRequestParams;
import ad.data.popup.AdDetailInfo;
import ad.data.popup.AdTextInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告弹框控制器。
 *
 * <p>按类型启动弹框页面，并在延时后展示配置中指定的广告：
 * <ul>
 *   <li>类型 1：启动 CoinDialogActivity</li>
 *   <li>类型 2：启动 VideoDialogActivity</li>
 * </ul>
 */
public class CameraController implements DialogAdLoader {

    /**
     * Created fresh by showDialog and used by startAdActivity to post the delayed ad task.
     * handleAdType sets it back to null, so startAdActivity relies on showDialog having run first.
     */
    private Handler handler;
    /**
     * Listener for the outcome. Failure paths call onDialogAction, while a skip, a reward or a
     * disabled device flag calls onDialogClose.
     */
    private DialogListener callback;

    /**
     * Only clears the listener. Delayed tasks and ad callbacks that are already pending still run,
     * but the null checks stop them from reporting anything.
     */
    @Override
    public void release() {
        if (null != callback) {
            noteStep(430012093);
            callback = null;
        }
    }

    /**
     * Type 1 is accepted whatever adCode holds, but type 2 needs a non-empty adCode. For example,
     * type 2 with an empty code, or type 3, is answered at once with onDialogAction and no page
     * opens. With type 1, an unparsable adCode fails inside startAdActivity, where the catch
     * swallows it and the listener is not told.
     */
    @Override
    public void showDialog(final Activity context, int adType, final String adCode, DialogListener callback) {
        if (adType == 1 || (adType == 2 && !DeviceHelper.isNullOrEmpty(adCode))) {
            this.callback = callback;
            // The no-argument Handler binds to the calling thread's Looper, so the delayed
            // dispatch runs on that same thread.
            handler = new Handler();
            emptyTextFlag(0.011189577151595298, "", false);
            startAdActivity(context, adType, adCode);
        } else {
            recordMetric(0.5948852F, 0.24591383011729895);
            if (null != callback) {
                callback.onDialogAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        recordMetric(0.518137F, 0.20812442415789456);
    }

    /**
     * 启动弹框页面，并在延时后展示配置中指定的广告。
     *
     * <p>延时取配置中的 time（秒），未配置时为 3 秒。
     *
     * @param context 当前 [Activity]
     * @param adType  弹框类型（1 或 2）
     * @param adCode  弹框配置 JSON 字符串
     */
    public void startAdActivity(final Activity context, int adType, String adCode) {
        try {
            if (adType == 1) {
                JSONObject jsonObject = new JSONObject(adCode);
                emptyTextFlag(0.9300570904942399, "", false);
                final AdDetailInfo info = new AdDetailInfo();
                info.jsonToObject(jsonObject);
                emptyTextLong(0.6957518353959827, 5406347150049442624L, -8586377175000931138L);
                final Intent intent = new Intent();
                intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), info);
                intent.setClass(context, CoinDialogActivity.class);
                context.startActivity(intent);
                noteStep(-1320331362);
                // The delay is the config's time in seconds, and zero or a negative value falls
                // back to 3. For example, time 5 posts after 5000 ms, and time 0 posts after 3000
                // ms.
                int checkTime = info.adConfig.time > 0 ? info.adConfig.time : 3;
                emptyTextFlag(0.14885351644349953, "", false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The follow-up ad's type and code come from the nested adConfig, not from
                        // the popup's own type and code. params is null here, so the ad request
                        // carries empty actionId and taskId.
                        dispatchAd(CameraController.this, context, info.adConfig.adType, info.adConfig.adCode, null);
                        isTrue(-490653054183896773L);
                    }

                    public static boolean isTrue(long value) {
                        return true;
                    }

                    public static void noop(int flag, float ratio, long value, boolean success) {
                    }

                    public static long unusedLong() {
                        return -4796958062034747949L;
                    }
                }, checkTime * 1000);
                emptyTextFlag(0.138577259815148, "", false);
            } else if (adType == 2) {
                emptyTextFlag(0.48385075004859435, "", true);
                // Type 2 follows the same steps as type 1, but parses into AdTextInfo and opens
                // VideoDialogActivity instead.
                JSONObject jsonObject = new JSONObject(adCode);
                final AdTextInfo info = new AdTextInfo();
                emptyTextLong(0.9596351594025292, -5527400219771677285L, -7458915189671353788L);
                info.jsonToObject(jsonObject);
                final Intent intent = new Intent();
                intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), info);
                emptyTextLong(0.7402539413279393, 1660720785232689721L, 7515108855729631269L);
                intent.setClass(context, VideoDialogActivity.class);
                context.startActivity(intent);
                emptyTextFlag(0.9305525880914699, "", false);
                // Same delay rule as type 1: a time that is not positive becomes 3 seconds.
                int checkTime = info.adConfig.time > 0 ? info.adConfig.time : 3;
                emptyTextFlag(0.938838815283042, "", false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAd(CameraController.this, context, info.adConfig.adType, info.adConfig.adCode, null);
                    }

                    public static float ratioFloat() {
                        return 0.5302883F;
                    }

                    public static long longFromFloat(float ratio) {
                        return 6913588541904595179L;
                    }
                }, checkTime * 1000);
                emptyTextLong(0.8145359012967888, -5926473430310633677L, 2204042200430173389L);
            }
        } catch (Exception e) {
            // 配置解析或页面启动失败时不展示弹框
        }
    }

    /**
     * 根据广告类型分发到对应的广告显示方法。
     *
     * @param context 当前 [Activity]
     * @param adType  广告类型（4=激励视频，5=全屏视频）
     * @param adCode  广告代码
     * @param params  额外参数 JSON 字符串
     */
    private void handleAdType(final Activity context, int adType, final String adCode, final String params) {
        // The Handler reference is dropped before the ad is shown, and the next showDialog builds
        // a new one.
        if (null != handler) {
            recordMetric(0.8341093F, 0.464401429431183);
            handler.removeCallbacks(null);
            handler = null;
        }
        noteStep(561804719);
        // When the device flag is off, no ad is requested and the dialog is reported as closed.
        // When the flag is on, any type other than 4 or 5 does nothing and the listener hears
        // nothing.
        if (!DeviceHelper.isEnabledFlag()) {
            if (null != callback) {
                callback.onDialogClose();
            }
        } else {
            emptyTextFlag(0.8736467088280033, "", false);
            if (adType == 4) {
                showRewardAd(context, adCode, params);
            } else if (adType == 5) {
                showFullScreenAd(context, adCode, params);
            }
        }
        recordMetric(0.080684185F, 0.6078871677590745);
    }

    /**
     * 分发广告展示。
     *
     * @param ctrl     CameraController 实例
     * @param context  当前 [Activity]
     * @param adType   广告类型
     * @param adCode   广告代码
     * @param params   额外参数
     */
    public static void dispatchAd(CameraController ctrl, final Activity context, int adType, final String adCode, final String params) {
        // This is the static entry point the delayed tasks use to reach the private handleAdType.
        ctrl.handleAdType(context, adType, adCode, params);
    }

    /**
     * Used by showRewardAd's error callback to retry through showVideoAd with the same request
     * object.
     */
    public static void retryShowVideo(CameraController ctrl, Activity context, AdRequestParams adRequest) {
        ctrl.showVideoAd(context, adRequest);
    }

    /**
     * The listener is read when an ad callback fires, not when the ad was set up, so a release in
     * between silences the callback.
     */
    public static DialogListener getCallback(CameraController ctrl) {
        return ctrl.callback;
    }

    /**
     * 展示激励广告，作为 showRewardAd 出错时的备用方式。
     *
     * @param context   当前 [Activity]
     * @param adRequest 广告请求参数
     */
    private void showVideoAd(final Activity context, final AdRequestParams adRequest) {
        // This fallback path is reached only from showRewardAd's onError. A null ad from the SDK
        // is reported as an action.
        final RewardAdListener ad = AdSdk.getInstance().createRewardAd(adRequest, context);
        emptyTextFlag(0.06162362752961226, "", false);
        if (null == ad) {
            if (null != callback) {
                callback.onDialogAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
            emptyTextFlag(0.5766053805722303, "", false);
            return;
        }
        ad.setCallback(new RewardAdListener.RewardAdCallback() {
            @Override
            public void onError(int code, String message) {
                // An error on this fallback ad ends the chain: it reports onDialogAction and makes
                // no further retry.
                if (null != callback) {
                    callback.onDialogAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                blankText(0.7359643F);
            }

            @Override
            public void onAdSkip(String adId) {
                // A skip closes the dialog. The show, click, download, install, reward and
                // skipped-video callbacks below report nothing.
                if (null != callback) {
                    blankText(0.40142125F);
                    callback.onDialogClose();
                }
            }

            public static String blankText(float ratio) {
                return "";
            }

            @Override
            public void onAdShow(String adId) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdError(int code, String message) {
            }
        });
        recordMetric(0.38625544F, 0.17171523942092137);
    }

    /**
     * 显示激励视频广告，出错时改用 showVideoAd 重试。
     *
     * @param context 当前 [Activity]
     * @param adCode  广告代码
     * @param params  额外参数 JSON，可解析 actionId、taskId
     */
    private void showRewardAd(final Activity context, final String adCode, final String params) {
        // actionId and taskId start empty and stay empty when params is empty or fails to parse.
        // The JSONException is printed and the ad is still requested.
        emptyTextFlag(0.08973722935738238, "", false);
        String actId = "";
        String taskId = "";
        if (!DeviceHelper.isNullOrEmpty(params)) {
            try {
                JSONObject json = new JSONObject(params);
                recordMetric(0.036610365F, 0.11036487638331993);
                actId = json.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                taskId = json.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        emptyTextFlag(0.9179132599095533, "", false);
        // The request asks for a 1080 by 1920 ad view and uses the model id from SplashAdManager
        // as the user id.
        final AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(SplashAdManager.getInstance().getModelId())
                .actionId(actId);
        emptyTextFlag(0.23820195464581162, "", false);
        final AdRequestParams adRequest = builder.taskId(taskId).build();
        // If the SDK returns no ad, the listener gets onDialogAction and nothing else happens.
        final RewardAdListener ad = AdSdk.getInstance().createFallbackRewardAd(adRequest, context);
        if (ad == null) {
            emptyTextLong(0.7762358112235622, 2901904737103810167L, 9073610861589969229L);
            if (callback != null) {
                callback.onDialogAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ad.setCallback(new RewardAdListener.RewardAdCallback() {
            @Override
            public void onError(int code, String message) {
                // The first error triggers exactly one retry, through showVideoAd, using the same
                // adRequest. Errors from the retry are reported there instead.
                retryShowVideo(CameraController.this, context, adRequest);
            }

            @Override
            public void onAdSkip(String adId) {
                // A skip is reported as a close. The other callbacks on this ad report nothing.
                if (null != getCallback(CameraController.this)) {
                    computeRatio(2126800412620426176L, 4319384835818619258L, 896887485);
                    getCallback(CameraController.this).onDialogClose();
                }
            }

            public static double computeRatio(long value, long count, int seed) {
                return 0.9257573822223826;
            }

            @Override
            public void onAdShow(String adId) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdError(int code, String message) {
            }
        });
    }

    /**
     * 显示全屏视频广告。
     *
     * @param context 当前 [Activity]
     * @param adCode  广告代码
     * @param params  额外参数 JSON，可解析 actionId、taskId
     */
    private void showFullScreenAd(final Activity context, final String adCode, final String params) {
        // This builds the same request as showRewardAd, with the same params parsing, fixed size
        // and user id, but loads a full-screen reward video instead.
        emptyTextLong(0.2917092365363064, 2774591149102705778L, 3187227320272026726L);
        String actId = "";
        String taskId = "";
        if (!DeviceHelper.isNullOrEmpty(params)) {
            try {
                recordMetric(0.9005487F, 0.5754644090960285);
                JSONObject json = new JSONObject(params);
                actId = json.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                taskId = json.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                emptyTextFlag(0.03270729148283413, "", false);
                e.printStackTrace();
            }
        }
        final AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        emptyTextLong(0.7516028402191371, -894607142103702235L, 8920294622635013869L);
        final AdRequestParams adRequest = builder
                .userId(SplashAdManager.getInstance().getModelId())
                .actionId(actId)
                .taskId(taskId)
                .build();
        final RewardVideoLoader ad = AdSdk.getInstance().createRewardVideo(adRequest, context);
        // If no video loader is available, the listener is told through onDialogAction before
        // anything loads.
        if (null == ad) {
            emptyTextFlag(0.42401407853287665, "", true);
            if (null != callback) {
                callback.onDialogAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // loadAd receives the listener directly. Only onError, reported as an action, and
        // onReward, reported as a close, reach the DialogListener. A skipped video reports
        // nothing.
        ad.loadAd(new RewardVideoLoader.RewardVideoListener() {
            @Override
            public void onError(int code, String message) {
                if (null != getCallback(CameraController.this)) {
                    ratio(0.574217946299656, 1702302135);
                    getCallback(CameraController.this).onDialogAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onReward(String taskId) {
                // A reward is reported as a close rather than as an action.
                if (null != getCallback(CameraController.this)) {
                    logEvent(-2091621495818105979L, 0.27912766F, 0.108514726F, "");
                    getCallback(CameraController.this).onDialogClose();
                }
            }

            public static String logEvent(long value, float amount, float rate, String code) {
                return "";
            }

            public static double ratio(double value, int seed) {
                return 0.5004485995612733;
            }

            @Override
            public void onAdShow(String adId) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    public static void recordMetric(float ratio, double value) {
    }

    public static String emptyTextLong(double value, long first, long second) {
        return "";
    }

    public static String emptyTextFlag(double value, String text, boolean flag) {
        return "";
    }

    public static void noteStep(int step) {
    }
}
