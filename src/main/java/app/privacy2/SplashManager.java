/*
 * Manages splash ads for the whole app through one shared instance. startSplash decides whether to
 * open the configured splash activity, and loadSplash, reached through the showSplash methods,
 * loads an ad into a container view. A primary load arms a main-thread timeout and retries once on
 * a backup channel if it fails. Each outcome goes to the registered EventSink listeners through
 * onFinish, which tells each listener once and then drops it. A process lifecycle observer records
 * when the app goes to the background and, after a long enough gap, starts a splash using one of
 * the two background codes in turn.
 */
package app.privacy2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ad.config.model.AdRequestParams;

import ads.AdSdk;
import ads.SplashAd;

import app.velmetro.VelmeTro;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

import app.home.module.splash.lifecycle.ProcessLifecycleHolder;
import app.permission.callback.SplashActivity;

import app.permission2.EventSink;
import app.permission2.PermissionCallback;
import app.permission2.StringFilter;

import app.util9.ActivityNavigator;
import app.util9.AppStatus;
import app.util9.ApplicationUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    /**
     * Message id for the load timeout; when the handler receives it, it calls onFinish(4).
     */
    private static final int MSG_LOAD_TIMEOUT = 46;
    /**
     * Preferences key holding the JSON config, which loadConfig prefers over any config passed in.
     */
    private static final String SPLASH_CONFIG_KEY = "qfq_splash_config";

    private static final SplashManager INSTANCE = new SplashManager();

    // 后台显示插屏广告的key
    public static final String SPLASH2_CODE = "splash2";
    // 后台显示插屏广告的key
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";
    public static final String SPLASH_CODE = "splash";

    /**
     * Set only when a splash2 or splash2_backup ad actually shows, so getBackgroundSplashCode
     * alternates only between background codes.
     */
    private String lastLoadCode;
    /**
     * System.nanoTime() taken at the last ON_STOP; 0 means no background period since start, or
     * the app has just come back to the foreground.
     */
    private long lastBackgroundTime;

    private SplashConfig splashConfig;
    /**
     * Listeners hear every show through notifyShow but only one finish, since onFinish removes
     * each listener after calling it.
     */
    private final List<EventSink> listeners = new ArrayList<>();
    /**
     * True from the moment an ad is asked to show until onFinish, host destruction or setLoading
     * clears it; the foreground observer skips starting a splash while it is set.
     */
    private boolean loading = false;

    // 是否正在显示闪屏
    private boolean showing = false;

    private StringFilter splashFilter;

    private int state = 1;

    /**
     * Bound to the main looper, so the timeout and listener calls run on the UI thread.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_TIMEOUT) {
                onFinish(4);
            }
        }
    };

    private SplashManager() {
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public static void startDefaultSplash(Context context) {
        startSplash(context, null);
    }

    public static void startSplash(Context context, String appCode) {
        // A background splash is dropped silently when the top activity's class is on the white
        // list; no listener is notified in that case.
        if (SPLASH2_CODE.equals(appCode) || SPLASH2_BACKUP_CODE.equals(appCode)) {
            ComponentName cn = ActivityNavigator.getTopComponent(context);
            if (cn != null) {
                String baseComponentName = cn.getClassName();
                for (String name : IQfqModule.splashWhiteList) {
                    if (name.equals(baseComponentName)) {
                        return;
                    }
                }
            }
        }

        // A filter or ad-ignore rejection finishes with event 3, so listeners hear of it without
        // any activity being launched; appCode is null when called from startDefaultSplash.
        StringFilter filter = getInstance().getSplashFilter();
        if (filter != null && !filter.accepts(appCode)) {
            getInstance().onFinish(3);
            return;
        }
        if (AdManager.getInstance().isIgnoreAd(appCode)) {
            getInstance().onFinish(3);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("code", appCode);

        // Depends on init having run, because the activity class is read from splashConfig.
        Intent intent = new Intent(context, getInstance().getSplashConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        intent.putExtras(bundle);
        ActivityNavigator.startActivity(context, intent);

        // Only an Activity context can suppress the transition; with the application context used
        // by the foreground observer, only the NO_ANIMATION flag applies.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public void init(Application application) {
        initWithConfig(application, null);
    }

    /**
     * An invalid application returns before loading config, so splashConfig stays unset.
     */
    public void initWithConfig(Application application, SplashConfig splashConfig) {
        if (!ApplicationUtil.isValid(application)) {
            return;
        }
        loadConfig(application, splashConfig);

        // 登录模块初始化完成后回调
        WxLoginManager.getInstance().addInitCallback(new PermissionCallback(this, application));
    }

    /**
     * Precedence is stored JSON, then the argument, then a default SplashConfig, so splashConfig
     * is non-null afterwards.
     */
    private void loadConfig(Context context, SplashConfig splashConfig) {
        String content = QfqPreferencesUtil.getString(context, SPLASH_CONFIG_KEY);
        SplashConfig tmp = QfqStringUtil.fromJson(content, SplashConfig.class);
        if (tmp != null) {
            splashConfig = tmp;
        }
        this.splashConfig = splashConfig != null ? splashConfig : new SplashConfig();
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity, ViewGroup viewGroup, final String code, final String backupChannel, final boolean isOtherSplash) {
        // 广告代码从代码层面控制（工具配置），是否广告打开
        if (AdManager.getInstance().isIgnoreAd(code)) {
            onFinish(0);
            return;
        }

        // 闪屏加载View的高度
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + VelmeTro.getWindowInset(activity) - viewGroup.getPaddingBottom();
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), height)
                .isOtherSplash(isOtherSplash)
                .build();

        final SplashAd splashAd;
        // Only a primary load arms the timeout, and a second primary load is dropped while one is
        // pending; a backup load relies on the timeout armed by the primary load.
        if (TextUtils.isEmpty(backupChannel)) {
            if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());
            splashAd = AdSdk.getInstance().createSplashAd(adRequestParams, activity);
        } else {
            splashAd = AdSdk.getInstance().createSplashAd(adRequestParams, backupChannel, activity);
        }
        if (splashAd == null) {
            onFinish(2);
            return;
        }

        QfqStatistics.create("appSenseVisitor").send();

        // The null check covers calls made before init has loaded a config.
        boolean shouldCache = false;
        if (splashConfig != null) {
            shouldCache = splashConfig.isShouldCache();
        }
        loading = true;
        // Callback outcomes map to events: skip is 0, close and timeout are 1, and an error on a
        // backup load is 2.
        splashAd.show(viewGroup, new SplashAd.SplashAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                onFinish(1);
            }

            @Override
            public void onAdShow(String sdkName, String channel) {
                showing = true;

                if (code.equals(SPLASH2_BACKUP_CODE) || code.equals(SPLASH2_CODE)) {
                    lastLoadCode = code;
                }

                notifyShow(code, sdkName, channel);
            }

            @Override
            public void onError(int errorCode, String message) {
                // A primary error retries once with the "backup" channel. showSplashWithBackup
                // starts with "##backup", so its errors finish at once with 2, and it arms no
                // timeout.
                if (TextUtils.isEmpty(backupChannel)) {
                    // 开屏广告加载失败，加载应急开屏
                    loadSplash(activity, viewGroup, code, "backup", isOtherSplash);
                } else {
                    onFinish(2);
                }

            }

            @Override
            public void onSkip() {
                onFinish(0);
            }

            @Override
            public void onTimeout() {
                onFinish(1);
            }

        }, shouldCache);

        // Destroys the ad together with its host activity and clears loading without notifying
        // listeners; non-ComponentActivity hosts get no such cleanup.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);

                        splashAd.destroy();

                        if (loading) {
                            loading = false;
                        }
                    }

                }
            });

        }

    }

    /**
     * Same as showSplashNoBackup with isSplashExtra set to true.
     */
    public void showSplash(Activity activity, ViewGroup viewGroup, String code) {
        showSplashNoBackup(activity, viewGroup, code, true);
    }

    /**
     * isSplashExtra becomes isOtherSplash in the request; isShowSelfAdSplash chooses whether a
     * backup channel is used from the start.
     */
    public void showSplashWithBackup(Activity activity, ViewGroup viewGroup, String code, boolean isSplashExtra, boolean isShowSelfAdSplash) {
        // backup有固定的含义，表示备用广告代码
        loadSplash(activity, viewGroup, code, isShowSelfAdSplash ? "##backup" : null, isSplashExtra);
    }

    public void showSplashNoBackup(Activity activity, ViewGroup viewGroup, String code, boolean isSplashExtra) {
        loadSplash(activity, viewGroup, code, null, isSplashExtra);
    }

    /**
     * Cancels the load timeout once an ad is visible; listeners stay registered so they still
     * receive the later finish.
     */
    private void notifyShow(String code, String sdkName, String channel) {
        cancelTimeout();
        for (EventSink listener : listeners) {
            listener.onEventDetail(code, sdkName, channel);
        }
    }

    /**
     * Events seen here: 0 skip or ignored, 1 close or timeout callback, 2 failure, 3 rejected
     * before launch, 4 load timeout. Event 4 comes from the handler's own message, so there is
     * nothing to cancel.
     */
    public void onFinish(int event) {
        loading = false;

        showing = false;

        if (event != 4) {
            cancelTimeout();
        }
        Iterator<EventSink> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onEvent(event);
            // 通知一次之后就不在通知
            iterator.remove();
        }
    }

    /**
     * Clears every message and callback on the handler; in this class only MSG_LOAD_TIMEOUT is
     * ever posted to it.
     */
    private void cancelTimeout() {
        if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * A listener that is already registered is ignored, so it cannot be notified twice.
     */
    public void addListener(EventSink listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(EventSink listener) {
        listeners.remove(listener);
    }

    /**
     * The index sets where the listener falls in the notification order and must lie between 0 and
     * the current size.
     */
    public void addListener(int index, EventSink listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(index, listener);
        }
    }

    public void initForeground(Application application, boolean requireDarkMode) {
        registerForegroundObserver(application, requireDarkMode);

    }

    /**
     * The observer is added only when requireDarkMode is true and AppStatus is configured;
     * otherwise there is no background-return splash.
     */
    private void registerForegroundObserver(Application application, boolean requireDarkMode) {

        if (!requireDarkMode || !AppStatus.isConfigured()) {
            return;
        }

        // 后台超时启动支持
        ProcessLifecycleHolder.getProcessLifecycleOwner().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Requires login init, a long enough background gap, no load in progress and no
                // active splash activity; showing is set before the launch.
                if (WxLoginManager.getInstance().isInitSuccess() && isTimeout() && !loading && !SplashActivity.splashActive) {
                    showing = true;
                    startSplash(application, getBackgroundSplashCode());
                }
                // Resetting to 0 makes isTimeout false until the next ON_STOP.
                lastBackgroundTime = 0;
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                lastBackgroundTime = System.nanoTime();
            }
        });
    }

    /**
     * The nanosecond gap is divided into milliseconds; with maxTimeout 30000, a 45-second
     * background gives 45000 > 30000, which is true.
     */
    public boolean isTimeout() {
        if (splashConfig != null && splashConfig.isSupportTimeoutStarted()) {
            if (lastBackgroundTime == 0) {
                // 刚冷启动，不能冷启动展示闪屏广告
                return false;
            }
            long diff = (System.nanoTime() - lastBackgroundTime) / 1000000;
            return diff > splashConfig.getMaxTimeout();
        }
        return false;
    }

    /**
     * Falls back to 15000 ms when there is no config or its value is zero or negative.
     */
    public long getLoadTimeout() {
        if (splashConfig != null && splashConfig.getLoadSplashTimeout() > 0) {
            return splashConfig.getLoadSplashTimeout();
        }
        return 15000;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public boolean isShowing() {
        return showing;
    }

    public StringFilter getSplashFilter() {
        return splashFilter;
    }

    public SplashConfig getSplashConfig() {
        return splashConfig;
    }

    public void setSplashFilter(StringFilter splashFilter) {
        this.splashFilter = splashFilter;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Alternates: null or splash2_backup gives splash2, and splash2 gives splash2_backup.
     */
    public String getBackgroundSplashCode() {
        return lastLoadCode == null ? SPLASH2_CODE : (lastLoadCode.equals(SPLASH2_CODE) ? SPLASH2_BACKUP_CODE : SPLASH2_CODE);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
