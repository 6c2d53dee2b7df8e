/*
 * Loads a splash ad in the background, retrying once under a timeout, and on success opens a
 * chosen Activity. show() arms timeoutTask and calls loadAd on the createSplashAd path. If that
 * first load fails, the error goes into log and requestAd retries on the
 * createSplashAdWithListener path. A success from either path reaches showAd, which cancels the
 * timeout, calls onShown and starts targetActivity. A second failure cancels the timeout and
 * passes log to onReport. If the timeout fires first, onTimeout notifies, drops the callback and
 * tracks an analytics event.
 */
package app.ads4;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.config.model.AdRequestParams;
import ad.config.model.AdEvent;

import org.json.JSONObject;

import app.velmetro.Analytics;
import csj.BridgeHandler;
import app.ads3.TopOnSplashAdapter;
import app.callback.ErrorCallback;
import app.config.CryptoUtil;
import app.device2.AdSelector;

import dorsatia.SplashAdManager;

import ads.AdManager2.AdManagerCallback;
import ads.AdSdk;
import ads.SdkInitListener;
import ads.SplashAd;

/**
 * 开屏独立广告管理器后台加载广告，成功后拉起目标 Activity。
 */
public class SplashAdLauncher {

    private final Handler handler = new Handler();  // 用于延迟执行超时任务的 Handler
    private Class<? extends Activity> targetActivity;  //拉起的目标 Activity 类型，可通过 setTargetActivity() 设置
    private Callback2 callback;  //回调接口
    private boolean timedOut;  //标记是否已超时
    /**
     * Gathers error details from the first and the retry attempt, so onReport can receive both
     * failures in one string.
     */
    private final StringBuilder log = new StringBuilder();  //存储广告请求状态的日志，用于上报
    private boolean loading;  //标记是否已开始加载
    private String adCode;  //当前正在处理的广告位 ID
    private boolean started;  //是否已发起过二次请求

    /**
     * One fixed Runnable instance, so removeCallbacks can cancel exactly the task that postDelayed
     * posted.
     */
    private final Runnable timeoutTask = this::onTimeout;  //超时任务的 Runnable，延迟执行

    /**
     * 加载开屏广告
     */
    public void show(Activity activity, String adCode, long timeoutMs) {
        // loading is set true here and never cleared in this class, so each instance handles at
        // most one show call.
        if (activity == null || loading) {
            return;
        }

        loading = true;
        this.adCode = adCode;

        // A timeoutMs of zero or less arms no timeout. For example, 3000 runs onTimeout after 3 s
        // unless showAd or a second failure cancels it first.
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }

        loadAd(activity, adCode, false, new AdManagerCallback() {
            @Override
            public void onSuccess() {
                // 广告加载成功，用 false 参数调起开屏页
                showAd(activity, adCode, false);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Once the timeout has fired, a first-load failure is dropped: nothing is logged
                // and no retry starts.
                if (isTimedOut(SplashAdLauncher.this)) {
                    return;
                }
                // Records that the failure came from the first attempt (false), then the code and
                // message. The retry uses true.
                log.append(CryptoUtil.decrypt(new byte[]{}, new byte[]{})).append(false);
                log.append(CryptoUtil.decrypt(new byte[]{}, new byte[]{})).append(errorCode).append(CryptoUtil.decrypt(new byte[]{}, new byte[]{})).append(errorMsg).append(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

                // 首次加载失败后再请求一次
                requestAd(activity);
            }
        });
    }

    /**
     * 请求广告
     */
    private void requestAd(Activity activity) {
        // Marks that the retry started; reportAdState reads this flag if a timeout happens later.
        started = true;
        loadAd(activity, adCode, true, new AdManagerCallback() {
            @Override
            public void onSuccess() {
                // 广告加载成功，用 true 参数调起开屏页
                showAd(activity, adCode, true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // 广告加载失败，记录日志并回调上报
                log.append(CryptoUtil.decrypt(new byte[]{}, new byte[]{})).append(true).append(CryptoUtil.decrypt(new byte[]{}, new byte[]{})).append(errorCode).append(CryptoUtil.decrypt(new byte[]{}, new byte[]{})).append(errorMsg).append(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                // The timeout is cancelled before onReport, so a failed retry never also produces
                // onTimeout.
                handler.removeCallbacks(timeoutTask);
                if (callback != null) {
                    callback.onReport(log.toString());
                }
            }
        });
    }

    /**
     * 加载广告
     *
     * @param activity        Activity
     * @param adCode          广告位 ID
     * @param autoDisplay     是否自动展示（通过 AdSdk.createSplashAdWithListener 路径）
     * @param listener        加载监听
     */
    private void loadAd(Activity activity, String adCode, boolean autoDisplay, AdManagerCallback listener) {
        // The request always asks for a 1080 by 1920 view, whichever creation path is used.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        SplashAd splashAd;
        if (autoDisplay) {
            // 通过 AdSdk 创建带监听的开屏广告
            splashAd = AdSdk.getInstance().createSplashAdWithListener(params, null, activity);
        } else {
            splashAd = AdSdk.getInstance().createSplashAd(params, activity);
        }

        // A null ad is reported as error code -1. On the first attempt this leads straight into
        // the retry.
        if (splashAd == null) {
            if (listener != null) {
                listener.onError(-1, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // If the ad does not implement SdkInitListener, neither listener method is called, and
        // only the timeout, if armed, ends the attempt.
        if (splashAd instanceof SdkInitListener) {
            ((SdkInitListener) splashAd).onInit(new ErrorCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // 把错误通知给对应的广告适配器
                    if (splashAd instanceof BridgeHandler) {
                        // The adapter is told about the error before the load listener, so it sees
                        // the failure before any retry or report.
                        BridgeHandler adapter = (BridgeHandler) splashAd;
                        adapter.notifyError(code, msg, null);
                    } else if (splashAd instanceof TopOnSplashAdapter) {
                        TopOnSplashAdapter adapter = (TopOnSplashAdapter) splashAd;
                        adapter.notifyError(code, msg, null);
                    }
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        }
    }


    /**
     * 显示广告
     */
    private void showAd(Activity activity, String adCode, boolean autoDisplay) {
        // The timeout is cancelled before the callback check, so a success with no callback still
        // stops onTimeout from firing.
        handler.removeCallbacks(timeoutTask);

        // After a timeout the callback is null, so a late success returns here without opening the
        // Activity.
        if (callback == null) {
            return;
        }

        // 通知回调显示成功
        callback.onShown(autoDisplay);

        // 拉起目标Activity
        if (targetActivity != null) {
            // The Activity is started from the passed Activity without animation. Its extras carry
            // which path succeeded and the ad code.
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), autoDisplay);
            intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adCode);
            activity.startActivity(intent);
        }
    }

    /**
     * 超时
     */
    private void onTimeout() {
        // Setting timedOut first makes a later first-load failure skip its retry.
        timedOut = true;

        if (callback != null) {
            callback.onTimeout();
        }

        // 超时后清除回调引用
        callback = null;

        // The event is tracked after the callback is dropped, and only for the timeout outcome.
        reportAdState();
    }

    /**
     * 上报广告状态
     */
    private void reportAdState() {
        // 上报出去
        JSONObject map = new JSONObject();

        // Any Throwable from the lookup or the puts is swallowed; the event is still tracked with
        // the fields filled so far, possibly none.
        try {
            // 从 AdSelector 获取广告信息用于埋点上报
            AdEvent sm = AdSelector.loadAd(adCode, 1);
            if (sm != null) {
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adCode);
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), sm.getDesc());
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), sm.getAdModule());
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), sm.getAdModuleName());
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), sm.getAdId());
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), sm.getChannel());
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), sm.getSource());
                // Records whether the retry had begun before the timeout.
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), started);
            }
        } catch (Throwable ignore) {
        }

        Analytics.track(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), map);
    }

    /**
     * 上报广告结果
     */
    private void reportAdResult(String adCodeToTrack, boolean hasContainer) {
        // Returns early unless appId equals one of two decrypted values. The decrypted string is
        // the receiver, so a null appId simply fails both checks.
        String appId = SplashAdManager.getInstance().getAppId();
        if (!CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(appId) && !CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(appId)) {
            return;
        }

        // 上报出去
        JSONObject map = new JSONObject();

        try {
            // 从 AdSelector 获取广告信息用于埋点上报
            AdEvent sm = AdSelector.loadAd(adCodeToTrack, 1);
            if (sm != null) {
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adCodeToTrack);
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), sm.getDesc());
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), sm.getAdModule());
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), sm.getAdModuleName());
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), sm.getAdId());
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), sm.getChannel());
                // With hasContainer false the value is null, and JSONObject.put with a null value
                // removes that key instead of storing it.
                map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), hasContainer ? CryptoUtil.decrypt(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable e) {
            // On a Throwable the partly filled map is tracked and the method returns, with the
            // same outcome as finishing normally.
            Analytics.track(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), map);
            return;
        }

        Analytics.track(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), map);
    }

    /**
     * 设置回调
     */
    public void setCallback(Callback2 callback) {
        // showAd reads the callback only when a result arrives, so set it before show to get
        // onShown or onReport.
        this.callback = callback;
    }

    /**
     * 设置目标Activity
     */
    public void setTargetActivity(Class<? extends Activity> activity) {
        // A null target leaves showAd at notifying the callback, with no Activity started.
        this.targetActivity = activity;
    }

    /**
     * 回调接口
     */
    public interface Callback2 {
        /**
         * 广告显示成功回调
         */
        void onShown(boolean useAdLogin);

        /**
         * 超时回调
         */
        void onTimeout();

        /**
         * 上报回调
         */
        void onReport(String report);
    }

    /**
     * Static accessors give outside code access to private state and methods of a given instance;
     * the first-load error handler already uses isTimedOut this way.
     */
    public static Handler getHandler(SplashAdLauncher s) {
        return s.handler;
    }

    public static StringBuilder getLog(SplashAdLauncher s) {
        return s.log;
    }

    /**
     * Goes through the same path as a real success, so it also cancels the pending timeout.
     */
    public static void showAd(SplashAdLauncher s, Activity activity, String adCode, boolean autoDisplay) {
        s.showAd(activity, adCode, autoDisplay);
    }

    /**
     * Starts the retry load directly and sets started, without the timedOut check of the first
     * failure handler.
     */
    public static void requestAd(SplashAdLauncher s, Activity activity) {
        s.requestAd(activity);
    }

    public static Runnable getTimeoutTask(SplashAdLauncher s) {
        return s.timeoutTask;
    }

    public static Callback2 getCallback(SplashAdLauncher s) {
        return s.callback;
    }

    public static boolean isTimedOut(SplashAdLauncher s) {
        return s.timedOut;
    }

    public static String getAdCode(SplashAdLauncher s) {
        return s.adCode;
    }

    public static String emptyText() {
        return "";
    }

    public static boolean alwaysFalse() {
        return false;
    }
}
