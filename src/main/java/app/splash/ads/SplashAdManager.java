/*
 * Singleton that decides when to open the newcomer reward screen, the check-in dialog or an ad,
 * driven by a CheckinConfig fetched from the server and two countdown deadlines kept on the
 * SystemClock.elapsedRealtime clock. startFromLaunch or startFromBackground records the mode and
 * activity, and setUpAndLoad registers a process lifecycle observer once and passes each fetched
 * config to onAdConfigLoaded, which opens a screen or sets a deadline. backgroundDeadline leads to
 * showAd, which runs setUpAndLoad again, and resumeDeadline leads to showResumeAd; their runnables
 * run on a main-thread Handler in slices of at most 20 seconds. Going to the background cancels
 * posted runnables but keeps the deadlines, so returning to the foreground either fires an overdue
 * one or posts it again. currentActivity must be set by startWithMode first, since postDelayed and
 * removeCallbacks do nothing while it is null, finishing or destroyed.
 */
package app.splash.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.reward.dialog2.CheckInDialogActivity;
import app.checkin.NewcomerCheckInDialog;
import app.checkin.NewcomerRewardActivity;

import sdk.login.CallbackUtil;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;

import app.ads.manager.AdController;

import app.text.ResultListener;

import app.util5.DateUtils2;
import app.util5.ToastHelper;
import app.util5.RequestBuilder;

import app.checkin.config.CheckinConfig;

import app.secure.StringFogUtil;

import app.quaroVan.QuaroVanManager;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashAdManager {

    private final String TAG = getClass().getSimpleName();

    /**
     * isDefaultMode treats every value other than SHOW_AD_IN_MAIN as the default, including the
     * initial 0 before any start call.
     */
    private static final short SHOW_AD_NORMAL = 1;//从启动进入广告流程
    private static final short SHOW_AD_IN_MAIN = 2;  //从后台进入广告流程

    /**
     * Set only by startWithMode; it gates posting and cancelling on the handler and is the
     * activity used by showResumeAd and showAdWithCallback.
     */
    private Activity currentActivity;

    /**
     * 广告显示间隔时间，10分钟
     */
    private long intervalMillis = 10 * 60 * 1000;

    /**
     * Holds the last config that parsed to a non-null value; failed or empty fetches leave it
     * unchanged, so getAdConfig returns null before the first success and the older config
     * afterwards.
     */
    private MutableLiveData<CheckinConfig> adConfigLiveData = new MutableLiveData<>();

    /**
     * Set by pauseBackgroundTimer and cleared by showAdIfReady, which then starts a fresh
     * background countdown.
     */
    private boolean pendingRestart = false;

    /**
     * Time on the elapsedRealtime clock at which showAd is due; 0 means no countdown. That clock
     * keeps counting during deep sleep, so the wait keeps running while the app is in the
     * background.
     */
    private long backgroundDeadline = 0L;
    /**
     * Time on the elapsedRealtime clock at which showResumeAd is due; 0 means none. Several paths
     * only schedule a new check-in while this is 0 or already past.
     */
    private long resumeDeadline = 0L;

    /**
     * Main-looper handler, so both runnables run on the UI thread alongside the lifecycle
     * callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily and then reused, because Handler.removeCallbacks only cancels the exact
     * instance that was posted.
     */
    private @Nullable Runnable backgroundRunnable;
    private @Nullable Runnable resumeRunnable;
    /**
     * Set by showResumeAdOnNewcomer and not cleared anywhere in this class, so the auto-eject path
     * runs at most once per process.
     */
    private boolean adShowing;

    private short mode;

    /**
     * Created eagerly when the class loads; every caller shares this one set of deadlines and
     * runnables.
     */
    private static SplashAdManager instance = new SplashAdManager();

    public static SplashAdManager getInstance() {
        return instance;
    }

    private SplashAdManager() {
        logStep(false, "");
        recordEvent(742256060, 0.88526934F, 1089382354, true);
    }

    /**
     * Stores the mode and activity before the login check, so both are kept even when logged out.
     * The config result here only triggers a reward load or a banner; it does not pass through
     * onAdConfigLoaded and sets no deadline.
     */
    private void startWithMode(Activity activity, short showAdNormal) {
        mode = showAdNormal;
        logStep(false, "");
        currentActivity = activity;

        boolean login = sdk.login.SdkManager.getAccountService().isAccountValid();
        if (!login) {
            return;
        }

        logStep(false, "");
        fetchAdConfig(result -> {
            if (result != null) {
                recordEvent(943827308, 0.4759118F, -1751392765, true);
                if (result.isFirstStatusOn()) {
                    // Skips a new load when a reward is already loaded.
                    if (!AdController.getInstance().isRewardReady()) {
                        AdController.getInstance().loadAndShow(activity, StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else if (result.checkinIsOpen && result.checkinRemain > 0) {
                    recordEvent(-1913162655, 0.7675782F, 1283505904, true);
                    AdController.getInstance().showBanner(activity);
                }
            }
        });
        recordEvent(-673540392, 0.22683674F, 749555605, true);
    }

    public boolean isDefaultMode() {
        return mode != SHOW_AD_IN_MAIN;
    }

    /**
     * setupAndLoadAd
     *
     * @param activity
     * @param callback call when ad confirm show or not
     */
    public void setUpAndLoad(Activity activity, ResultListener callback) {

        // A logged-out user gets onComplete(null), the same value a failed fetch produces, so
        // callers cannot tell the two apart.
        boolean login = sdk.login.SdkManager.getAccountService().isAccountValid();
        if (!login) {
            logStep(true, "");
            if (callback != null) {
                callback.onComplete(null);
            }
            return;
        }
        // The observer is added only while the field is null. unregisterLifecycle removes it from
        // the lifecycle but keeps the field, so later calls here do not add it again.
        if (lifecycleObserver == null) {
            logStep(true, "");
            lifecycleObserver = new LifecycleObserver() {
                // Process-level ON_STOP cancels both posted runnables but leaves the deadlines, so
                // onForeground can pick the countdowns up again.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                    removeCallbacks(getBackgroundRunnable());
                    removeCallbacks(getResumeRunnable());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                    boolean showed = false;
                    // Example: with backgroundDeadline at 1,000,000 ms and a return at 1,050,000
                    // the ad is overdue and shows at once; a return at 990,000 posts again with
                    // min(10,000, 20,000) = 10,000 ms.
                    if (backgroundDeadline > 0L) {
                        if (SystemClock.elapsedRealtime() >= backgroundDeadline) {
                            showed = true;
                            showAd();
                        } else {
                            postDelayed(backgroundDeadline, getBackgroundRunnable());
                        }
                    }

                    if (resumeDeadline > 0L) {
                        if (SystemClock.elapsedRealtime() >= resumeDeadline) {
                            // If the background ad just fired, the overdue check-in is dropped, so
                            // one return never opens both.
                            if (showed) {
                                //如果回来已经显示广告，则签到广告不再显示
                                resumeDeadline = 0L;
                            } else {
                                showResumeAd();
                            }
                        } else {
                            postDelayed(resumeDeadline, getResumeRunnable());
                        }
                    }
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        }

        logStep(true, "");
        fetchAdConfig(result -> onAdConfigLoaded(activity, callback, result));
        recordEvent(1356098276, 0.55100405F, -134093620, false);
    }

    /**
     * Branches are tried in order and at most one acts; the callback always receives the config
     * afterwards, including null.
     */
    private void onAdConfigLoaded(Activity activity, ResultListener callback, CheckinConfig config) {
        if (config != null) {
            logStep(false, "");
            // The newcomer reward screen opens only when no background countdown is pending or it
            // has already passed.
            if (config.isFirstStatusOn() && (backgroundDeadline == 0L || SystemClock.elapsedRealtime() >= backgroundDeadline)) {
                StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                recordEvent(-704375875, 0.72227293F, -825536824, false);
                activity.startActivity(intent);
            } else if (config.isAutoEjectWindow && !adShowing) {
                showResumeAdOnNewcomer(activity);
            } else if (!config.isFirstStatusOn() && !config.checkinIsOpen) {
                logStep(false, "");
                unregisterLifecycle();
            } else if (!checkAndMarkFirstRun(config.isFirstStatusOn(), config.isAutoGetVideo)) {
                logStep(false, "");
                // Auto check-in acts only while no resume countdown is pending or it is overdue.
                if (config.checkinIsOpen && config.isAutoCheckin && (resumeDeadline == 0L || SystemClock.elapsedRealtime() >= resumeDeadline)) {
                    if (config.checkinRemain > 0) {
                        // checkinCountdown is in seconds; zero or less opens the dialog now,
                        // choosing the dialog class by mode.
                        if (config.checkinCountdown <= 0L) {
                            StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                            logStep(false, "");
                            if (isDefaultMode()) {
                                CheckInDialogActivity.launch(activity, true);
                            } else {
                                NewcomerCheckInDialog.start2(activity, true);
                            }
                        } else {
                            logStep(false, "");
                            String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), config.checkinCountdown);
                            // Example: a checkinCountdown of 90 sets the deadline to now plus
                            // 90,000 ms, reached through posts of 20,000 ms each.
                            resumeDeadline = SystemClock.elapsedRealtime() + config.checkinCountdown * 1000L;
                            postDelayed(resumeDeadline, getResumeRunnable());
                        }
                    } else {
                        // With no check-ins left, scheduleNextAd sets the next retry.
                        recordEvent(1290928547, 0.31076378F, 839084593, true);
                        scheduleNextAd();
                    }
                }
            }
        }
        logStep(false, "");
        if (callback != null) {
            callback.onComplete(config);
        }
    }

    /**
     * Caps one handler post at 20 seconds; the runnables post themselves again for the rest and
     * re-read their deadline field each time, so a changed deadline takes effect within 20
     * seconds.
     */
    private static final int MAX_DELAY = 20000;
    private long clampDelay(long targetDelay) {
        // A negative delay for an overdue deadline passes through unchanged, and the handler then
        // runs the runnable at once.
        return targetDelay > MAX_DELAY ? MAX_DELAY : targetDelay;
    }

    /**
     * Takes an absolute elapsedRealtime deadline, not a delay. When it skips posting, the deadline
     * field stays set, so onForeground can post it later.
     */
    private void postDelayed(long deadline, Runnable r) {
        if (!isActivityInvalid() && r != null) {
            logStep(true, "");
            long delay = deadline - SystemClock.elapsedRealtime();
            String message = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + DateUtils2.formatDuration(delay / 1000L);
            handler.postDelayed(r, clampDelay(delay));
        }

    }

    private void removeCallbacks(Runnable r) {
        // While currentActivity is null, finishing or destroyed, nothing is removed and an already
        // posted runnable stays queued.
        if (isActivityInvalid() || r == null) {
            return;
        }

        recordEvent(1267700873, 0.41575068F, -14955100, false);
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});

        if (handler != null) {
            handler.removeCallbacks(r);
        }
    }

    private @NonNull Runnable getBackgroundRunnable() {
        if (backgroundRunnable == null) {
            logStep(false, "");
            backgroundRunnable = () -> {
                long delay;
                // Remaining time is recomputed on each run, because a capped post usually runs
                // before the deadline.
                delay = backgroundDeadline - SystemClock.elapsedRealtime();

                String message = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + DateUtils2.formatDuration(delay / 1000L);
                logStep(false, "");

                if (delay <= 0) {
                    // In the background nothing shows and the deadline is kept, so onForeground
                    // deals with it.
                    if (AppUtils.isAppForeground()) {
                        // showAd clears backgroundDeadline, so this countdown ends here.
                        getInstance().showAd();
                    }
                } else {
                    // Posts itself straight to the handler, without the activity check in
                    // postDelayed.
                    handler.postDelayed(backgroundRunnable, clampDelay(delay));
                }
                logStep(true, "");
            };
        }

        return backgroundRunnable;
    }

    private @NonNull Runnable getResumeRunnable() {
        if (resumeRunnable == null) {
            recordEvent(-1802476156, 0.4297483F, 423199022, false);
            resumeRunnable = () -> {
                long delay;
                delay = resumeDeadline - SystemClock.elapsedRealtime();
                recordEvent(-1039082145, 0.1754998F, -60241779, true);

                String message = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + DateUtils2.formatDuration(delay / 1000L);

                // Same slicing as the background runnable; showResumeAd clears resumeDeadline, so
                // this countdown ends when it shows.
                if (delay <= 0) {
                    if (AppUtils.isAppForeground()) {
                        getInstance().showResumeAd();
                    }
                } else {
                    handler.postDelayed(resumeRunnable, clampDelay(delay));
                }
                logStep(true, "");
            };
        }

        recordEvent(1504337295, 0.3252092F, 57988908, false);
        return resumeRunnable;
    }

    /**
     * One-time switch kept in MMKV: when the first status is off, auto video is on and the stored
     * value is 0, it stores 1, unregisters the lifecycle and returns true; once the 1 is stored,
     * every call returns false.
     */
    private boolean checkAndMarkFirstRun(boolean first, boolean videoFlag) {
        if (!first && videoFlag && MMKV.defaultMMKV().decodeInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{})) == 0) {
            logStep(true, "");
            MMKV.defaultMMKV().encode(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), 1);
            StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            unregisterLifecycle();
            return true;
        }
        recordEvent(1334163762, 0.23984784F, -1384776896, false);
        return false;
    }

    // stops a pending background countdown so that it restarts after the next check-in handling
    private void pauseBackgroundTimer() {
        // Acts only on a pending countdown. The later restart in showAdIfReady starts a full
        // interval, not the time that was left.
        if (backgroundDeadline > 0L) {
            logStep(false, "");
            pendingRestart = true;
            backgroundDeadline = 0L;
            removeCallbacks(getBackgroundRunnable());
        }
    }

    public void startBackgroundTimer() {
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        recordEvent(688408239, 0.45186102F, 327914056, true);
        // Example: at elapsedRealtime 5,000,000 the deadline becomes 5,600,000 (ten minutes
        // later), replacing any earlier deadline.
        backgroundDeadline = SystemClock.elapsedRealtime() + intervalMillis;
        postDelayed(backgroundDeadline, getBackgroundRunnable());
    }

    public void showAdIfReady(Activity activity, boolean videoFlag) {

        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        logStep(true, "");

        CheckinConfig config = getAdConfig();
        // Acts only when no resume countdown is pending and a cached config has check-in open;
        // otherwise nothing happens, not even the pending background restart.
        if (resumeDeadline == 0L && config != null && config.checkinIsOpen) {

            // An early return here also skips the pendingRestart handling below.
            if (checkAndMarkFirstRun(config.isFirstStatusOn(), config.isAutoGetVideo)) {
                return;
            }

            recordEvent(1077564199, 0.893382F, -1722325606, false);
            StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            resumeDeadline = 0L;
            // Cancels any resume runnable still sitting on the handler before a new schedule is
            // chosen.
            removeCallbacks(getResumeRunnable());

            if (config.isCheckinAvailable()) {
                logStep(true, "");
                if (videoFlag) {
                    //记录视频返回前台倒计时
                    AdController.getInstance().showBanner(activity);
                    logStep(true, "");
                    // A third of the interval is 200,000 ms, so the check-in returns about 3
                    // minutes 20 seconds after the video banner.
                    resumeDeadline = SystemClock.elapsedRealtime() + intervalMillis / 3;
                    postDelayed(resumeDeadline, getResumeRunnable());
                } else {
                    if (isDefaultMode()) {
                        logStep(false, "");
                        CheckInDialogActivity.launch(activity, false);
                    } else {
                        NewcomerCheckInDialog.start2(activity, false);
                    }
                }
            } else {
                logStep(true, "");
                scheduleNextAd();
            }

            // Restarts the background countdown that pauseBackgroundTimer stopped, once this
            // check-in handling is done.
            if (pendingRestart) {
                logStep(false, "");
                pendingRestart = false;
                startBackgroundTimer();
            }
        }
    }

    public void scheduleNextAd() {
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});

        recordEvent(-258184347, 0.041381F, 1984365590, true);

        CheckinConfig conf = getAdConfig();
        // The resume countdown is always cleared first; without auto check-in it stays cleared.
        removeCallbacks(getResumeRunnable());
        resumeDeadline = 0L;
        if (conf != null && conf.isAutoCheckin) {
            logStep(false, "");
            // checkinCountdown is seconds; the delay is raised to at least intervalMillis, so 120
            // s gives 600,000 ms while 900 s keeps 900,000 ms.
            long delay = conf.checkinCountdown * 1000L;
            if (delay < intervalMillis) {
                delay = intervalMillis;
            }

            // Seven or more kept days with none left counts as finished, so no countdown is set.
            if (conf.checkinKeepDays >= 7 && conf.checkinRemain <= 0) {
                //签到完成
            } else if (conf.checkinRemain <= 0) {
                // diff is DateUtils2.getTodayStartMillis() minus the current wall time; the larger
                // of diff and delay is used, so the wait is never shorter than delay.
                long base = DateUtils2.getTodayStartMillis();
                long now = System.currentTimeMillis();
                long diff = base - now;
                long nextTime = (diff < delay ? delay : diff);

                recordEvent(-991123963, 0.14303279F, -2066040141, false);

                // The wall-clock difference is used only as a duration, added to elapsedRealtime
                // to form the deadline.
                resumeDeadline = SystemClock.elapsedRealtime() + nextTime;
                postDelayed(resumeDeadline, getResumeRunnable());
            } else {
                resumeDeadline = SystemClock.elapsedRealtime() + delay;
                postDelayed(resumeDeadline, getResumeRunnable());
            }
        }
    }

    public void showResumeAd() {
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        // Clearing the deadline first lets later calls schedule a new check-in.
        resumeDeadline = 0L;

        logStep(false, "");
        CheckinConfig config = getAdConfig();
        // Only a cached config with check-in closed shows the toast; a null config still opens the
        // dialog on currentActivity.
        if (config != null && !config.checkinIsOpen) {
            ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {

            if (isDefaultMode()) {
                CheckInDialogActivity.launch(currentActivity, false);
            } else {
                logStep(false, "");
                NewcomerCheckInDialog.start2(currentActivity, false);
            }
        }
    }

    /**
     * Deadlines are kept; only the observer and posted runnables are dropped, and removal is
     * skipped while currentActivity is invalid.
     */
    public void unregisterLifecycle() {
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        logStep(true, "");

        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        removeCallbacks(getResumeRunnable());
        removeCallbacks(getBackgroundRunnable());
        logStep(true, "");
    }

    public boolean isActivityInvalid() {
        return currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed();
    }

    private @Nullable LifecycleObserver lifecycleObserver;

    /**
     * Runs the full setUpAndLoad path with no callback, after clearing backgroundDeadline.
     */
    public void showAd() {
        showAdWithCallback(null);
        recordEvent(725978668, 0.38119453F, 1945846153, true);
    }


    /**
     * The result arguments are ignored; every completion goes on to showAdIfReady with the cached
     * auto video flag.
     */
    private void onAdCallback(Activity showActivity, boolean suc, int show, String target) {
        CheckinConfig adConfig = getInstance().getAdConfig();
        boolean videoFlag = adConfig != null && adConfig.isAutoGetVideo;
        showAdIfReady(showActivity, videoFlag);
        recordEvent(1210913383, 0.30298042F, 1516765530, true);
    }

    public void startFromLaunch(Activity activity) {
        startWithMode(activity, SHOW_AD_NORMAL);
        logStep(false, "");
    }

    public void startFromBackground(Activity activity) {
        startWithMode(activity, SHOW_AD_IN_MAIN);
        logStep(false, "");
    }

    public CheckinConfig getAdConfig() {
        return adConfigLiveData.getValue();
    }

    /**
     * Logged out, the callback gets null and no request is sent.
     */
    public void fetchAdConfig(ResultListener callback) {

        boolean login = sdk.login.SdkManager.getAccountService().isAccountValid();
        if (!login) {
            if (callback != null) {
                callback.onComplete(null);
            }

            logStep(true, "");
            return;
        }

        RequestBuilder.createWithPath(sdk.login.SdkManager.getShareService().getShareImage(), StringFogUtil.decrypt(new byte[]{}, new byte[]{})).execute(new RequestProvider.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                CheckinConfig result = jsonObject == null ? null : QfqStringUtil.fromJson(jsonObject.toString(), CheckinConfig.class);
                if (result != null) {
                    // setValue only works on the main thread; from another thread postValue
                    // delivers later, so getAdConfig can briefly return the older config.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        adConfigLiveData.setValue(result);
                    } else {
                        adConfigLiveData.postValue(result);
                    }
                }

                // The callback runs even when parsing yielded null; the error, finish and response
                // overrides only forward to CallbackUtil and do not call it.
                if (callback != null) {
                    callback.onComplete(result);
                }
            }

            @Override
            public void onCustomResult(int resultType, String data, JSONObject originResponse) {
                if (callback != null) {
                    callback.onComplete(null);
                }
            }

            @Override
            public void onError(int code, String message) {
                CallbackUtil.dispatchCode(this, code, message);
            }

            @Override
            public void onError(String message) {
                CallbackUtil.dispatchMessage(this, message);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackUtil.dispatchJson(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackUtil.dispatchFlag(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackUtil.dispatchResult(this, response);
            }

            @Override
            public String getRequestKey() {
                return CallbackUtil.peekName(this);
            }

            @Override
            public String getRequestTag() {
                return CallbackUtil.peekTag(this);
            }
        });
    }

    public void showAdWithCallback(ResultListener callback) {
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});

        // reset background ad
        recordEvent(407155021, 0.7030923F, -321977934, true);
        // Clearing the deadline keeps a pending countdown from blocking the newcomer reward branch
        // in onAdConfigLoaded.
        backgroundDeadline = 0L;
        setUpAndLoad(currentActivity, callback);
    }

    public void showResumeAdOnNewcomer(Activity activity) {
        // Marked before the call so that a second auto-eject request is ignored.
        adShowing = true;
        logStep(false, "");
        QuaroVanManager.getInstance().showWithdraw(activity, (suc, show, target) -> onAdCallback(activity, suc, show, target));
        recordEvent(1684451442, 0.50001F, 1715160776, false);
    }

    public void preloadAd(Activity activity) {
        CheckinConfig config = getAdConfig();
        boolean videoFlag = false;
        recordEvent(-1316975602, 0.91928166F, -21971374, false);
        if (!adShowing && config != null && config.isAutoEjectWindow) {
            showResumeAdOnNewcomer(activity);
            logStep(true, "");
            // The background countdown is paused so that onAdCallback, through showAdIfReady,
            // starts it again after the withdraw flow reports back.
            pauseBackgroundTimer();
        } else {
            // Without a config the video flag falls back to false, and showAdIfReady then returns
            // without doing anything.
            showAdIfReady(activity, config != null ? config.isAutoGetVideo : videoFlag);
        }
        logStep(true, "");
    }

    /**
     * Static accessors that read or write the private fields from other code; setResumeDeadline
     * returns the value it stored and posts nothing.
     */
    public static long getResumeDeadline(SplashAdManager splashAdManager) {
        return splashAdManager.resumeDeadline;
    }

    public static long setResumeDeadline(SplashAdManager splashAdManager, long l) {
        splashAdManager.resumeDeadline = l;
        return l;
    }

    public static long getBackgroundDeadline(SplashAdManager splashAdManager) {
        return splashAdManager.backgroundDeadline;
    }

    public static String getTag(SplashAdManager splashAdManager) {
        return splashAdManager.TAG;
    }

    public static MutableLiveData getAdConfigLiveData(SplashAdManager splashAdManager) {
        return splashAdManager.adConfigLiveData;
    }

    /**
     * Returns a fixed value whatever the arguments and changes no state, as does recordEvent.
     */
    public static float logStep(boolean flag, String message) {
        return 0.35908276F;
    }

    public static float recordEvent(int id, float value, int extra, boolean flag) {
        return 0.41330028F;
    }
}
