/*
 * Runs the home screen's launch sequence. Once onEvent reports that the splash has been shown, it
 * reports launch statistics, queues start-up tasks, loads the splash ad and the after-splash ads,
 * and routes push payloads to a bottom tab. Start-up tasks go through a list-based queue. The head
 * task runs on uiHandler 200 ms after drainQueue, and only while splashShown is true and the
 * activity is not paused. Each task stays at the head until scheduleQueueCheck drops it 100 ms
 * later and drains the queue again. Service starts made while the process is in the background
 * wait in pendingActions until the process observer sees ON_START.
 */
package app.main.splash;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.risk.RiskActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.main.core.R;
import app.webview.ad.AdWebFragment;

import sdk.login.SdkManager;

import app.lifecycle2.LifecycleDelegate;

import ads.AdSdk;

import ad.config.AdConfig2;

import app.permission2.EventSink;

import app.util9.WindowInsetsHelper;

import app.feed.UserCenterViewModel;

import app.ad.callback2.AdEventAdapter;
import app.ad.callback2.AdEventForwarder;
import app.ad.callback2.ResultCallbackAdapter;
import app.ad.callback2.VideoAdForwarder;
import app.ad.callback2.VideoAdListenerAdapter;

import user.WalletBalance;

import webview.WebViewConfig;

import app.lifecycle3.MainThreadHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.home.HomeActivity;
import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;
import app.ui4.PermissionActivity;
import app.privacy2.PrivacyPolicyActivity;
import app.privacy2.SplashManager;
import app.permission.callback.SplashActivity;
import galvebex.jjkgtv9.sjclfu1.reward.PermissionItem;
import app.home.reward.DetailWrapper;
import app.home.reward.UserExtInfo;
import app.home.reward.WithdrawListModel;
import ads.banner.TabPagerView;

/**
 * Subclasses fill the queue and finish the launch through the four abstract hooks. The flow here
 * starts from the HomeActivity callbacks that this class overrides: initHome, onEvent and
 * showHome.
 */
public abstract class BaseSplashActivity extends HomeActivity {

    /**
     * Set by the process lifecycle observer: true between ON_START and ON_STOP. Until
     * registerAppLifecycle runs it stays false, so startServiceCompat defers any start that does
     * not take the foreground-service path.
     */
    public boolean isForeground;
    /**
     * Mirrors onResume and onPause. While true, drainQueue schedules nothing, and a task already
     * scheduled is skipped with queueState reset to 0.
     */
    public boolean isPaused;
    /**
     * Set to true only in onEvent. Tasks posted before then stay in the queue and do not run.
     */
    public boolean splashShown;

    /**
     * Static, so it holds for the whole process. initPushSdk therefore starts RiskActivity at most
     * once, even across several instances of this activity.
     */
    private static boolean pushInitialized;

    /**
     * Used by insertTask as the insert index, so that tasks inserted in a row keep their order.
     * prepareMainPage resets it to the queue size and onQueueTimeout decrements it. It can drop
     * below zero, and both insert methods clamp it back to 0 first.
     */
    private int pendingCount;
    /**
     * Cleared in onCreate when this activity is not the root of its task. onDestroy then skips the
     * teardown of process-wide observers, and it sets the flag back to true at its end.
     */
    private boolean isRootTask = true;

    /**
     * A main-looper Handler created in initHome. Every queue timer and deferred action is posted
     * here, and onDestroy removes all of them at once.
     */
    public Handler uiHandler;
    /**
     * Handed to the SDK calls in place of this. get() returns null once the activity has been
     * collected.
     */
    public WeakReference<Activity> activityRef2;

    /**
     * Index 0 is the task that is scheduled or running. It stays in the list while it runs and is
     * removed only in onQueueTimeout.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Runnables held back until the process is in the foreground. The list is cleared when the
     * observer is re-registered and when a root instance is destroyed.
     */
    private List<Runnable> pendingActions = new ArrayList<>();
    private LifecycleObserver lifecycleObserver;

    private WindowInsetsHelper splashAdHelper;

    // 0 = idle, 1 = a queued task has been scheduled and not yet completed
    private int queueState;

    /**
     * Registered with the Application in onEvent and unregistered in onDestroy. In between, every
     * activity the app creates, not only this one, is passed to handleSplashIntent.
     */
    private final LifecycleDelegate lifecycleCallbacks = new LifecycleDelegate() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            handleSplashIntent(activity);
        }
    };

    @Override
    public void initHome(@Nullable Bundle savedInstanceState) {
        uiHandler = new Handler(getMainLooper());
        activityRef2 = new WeakReference<>(this);
        super.initHome(savedInstanceState);

        splashAdHelper = WindowInsetsHelper.attach(activityRef2.get());

        boolean hasShown = PrivacyPolicyActivity.hasShownPrivacy(getApplicationContext());
        if (hasShown) {
            reportInitState("启动页展示");
        }
        setRewardTimerEnabled(false);

        WxLoginManager.getInstance().addInitCallback(new ResultCallbackAdapter(this, hasShown));
    }

    /**
     * Four entries, each with an empty second argument. onEvent hands the list to
     * PermissionActivity.setItems, and subclasses may override it to change the list.
     */
    public List<PermissionItem> buildPermissionItems() {
        List<PermissionItem> items = new ArrayList<>();
        items.add(new PermissionItem("管理文件存储授权", ""));
        items.add(new PermissionItem("手机电话权限", ""));
        items.add(new PermissionItem("地理位置权限", ""));
        items.add(new PermissionItem("日历权限", ""));
        return items;
    }

    /**
     * With false, getResources just returns super's resources. A subclass returning true pins the
     * font scale to the default.
     */
    public boolean shouldOverrideFont() {
        return false;
    }

    @Override
    public boolean isCompactLayout() {
        return true;
    }

    /**
     * Keeps the default font scale when {@link #shouldOverrideFont()} is enabled.
     */
    @Override
    public Resources getResources() {
        // The check is against fontScale only. For example, a system scale of 1.3 triggers the
        // branch and 1.0 does not. In the branch, each call builds a new configuration context and
        // a new Resources object.
        boolean shouldOverride = shouldOverrideFont();
        if (shouldOverride) {
            Resources res = super.getResources();
            if (res.getConfiguration().fontScale != 1) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();// 设置默认
                return createConfigurationContext(newConfig).getResources();
            }
            return res;
        }
        return super.getResources();
    }

    /**
     * 释放一些资源
     */
    public void onDestroyHook() {
    }

    /**
     * Called by the process observer on ON_STOP, after isForeground has turned false. Empty unless
     * a subclass overrides it.
     */
    public void onBackgroundHook() {
    }

    /**
     * Called on ON_START, after any pending actions have been posted to uiHandler.
     */
    public void onForegroundHook() {
    }

    /**
     * Read by drainQueue and canRunTask, so overriding it changes when queued tasks may run.
     */
    public boolean isPausedState() {
        return isPaused;
    }

    /**
     * Inserts at index pendingCount. For example, when idle with queue [B, C] and pendingCount 0,
     * T goes to index 0, giving [T, B, C] and pendingCount 1. A second insert then lands at index
     * 1, giving [T, T2, B, C]. With a task scheduled and no count, index 1 keeps the running head
     * in place.
     */
    public synchronized void insertTask(Runnable task) {
        if (queueState == 0 || pendingCount > 0) {
            // Clamps the index to the range 0 to size, since List.add throws for an index outside
            // that range.
            taskQueue.add(pendingCount < 0 ? 0 : (pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount), task);
        } else {
            taskQueue.add(1, task);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;

        drainQueue();
    }

    /**
     * Puts the task at the front when idle, or directly behind the scheduled head otherwise. It is
     * also counted in pendingCount.
     */
    public synchronized void enqueueFirst(Runnable task) {
        taskQueue.add(queueState == 0 ? 0 : 1, task);
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        drainQueue();
    }

    /**
     * Appends without draining. The task runs only after a later drainQueue call, such as one from
     * postTask, onResume or onQueueTimeout.
     */
    public void enqueueTask(Runnable task) {
        taskQueue.add(task);
    }

    /**
     * If a task is already scheduled, drainQueue does nothing here and the new task waits its turn
     * at the tail.
     */
    public void postTask(Runnable task) {
        taskQueue.add(task);
        drainQueue();
    }

    /**
     * Schedules at most one run at a time: queueState turns to 1 before the post, so further calls
     * do nothing until the head is released. An empty queue resets the state to 0.
     */
    public void drainQueue() {
        if (taskQueue.size() <= 0) {
            queueState = 0;
        } else {
            if (queueState == 0 && splashShown && !isPausedState()) {
                queueState = 1;
                uiHandler.postDelayed(this::runQueuedTask, 200);
            }
        }
    }

    /**
     * Runs the head without removing it. The task, or a callback it starts, must call
     * scheduleQueueCheck; otherwise queueState stays 1 and nothing further runs.
     */
    private void runQueuedTask() {
        if (canRunTask()) {
            Runnable nextTask = taskQueue.get(0);
            nextTask.run();
        }
    }

    /**
     * Checked again at run time, because pause or an emptied queue may happen during the 200 ms
     * delay. A failed check resets queueState, so the next drainQueue, for example the one in
     * onResume, schedules the same head again.
     */
    private boolean canRunTask() {
        if (isPausedState() || !splashShown || taskQueue.size() <= 0) {
            queueState = 0;
            return false;
        }

        return true;
    }

    /**
     * Called by initPushSdk, by the splash dismiss and failure paths, by handleSplashConfig when
     * no ad is shown, and by the splash2 listener, so that each of them releases the head task.
     */
    public void scheduleQueueCheck() {
        uiHandler.postDelayed(this::onQueueTimeout, 100);
    }

    // Drops the finished head task and moves on to the next one
    private void onQueueTimeout() {
        // The state check means a call made while nothing is scheduled removes no task that has
        // not yet run.
        if (queueState == 1) {
            pendingCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            queueState = 0;
            drainQueue();
        }
    }

    /**
     * Called from onSplashReady after the process observer is registered, and only when the splash
     * is allowed.
     */
    public abstract void onMainReady();

    /**
     * Called in prepareMainPage after the config and splash-ad steps. It is the place to queue
     * subclass tasks before the count is taken.
     */
    public abstract void onPrepareSplash();

    /**
     * The task returned here is posted after pendingCount is set. If it returns null, nothing is
     * posted at that step.
     */
    public abstract Runnable nextQueuedTask();

    /**
     * The last step of prepareMainPage, called whether or not any task was posted.
     */
    public abstract void onLaunchComplete();

    /**
     * Removing the old observer first keeps repeated calls from stacking observers. Clearing
     * pendingActions drops actions deferred before re-registration. ProcessLifecycleOwner brings a
     * new observer up to the current state, so if the app is already started, onForeground runs
     * right away.
     */
    public void registerAppLifecycle() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }

        pendingActions.clear();
        lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                isForeground = true;
                flushPendingActions();
                onForegroundHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                isForeground = false;
                onBackgroundHook();
            }
        };

        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void flushPendingActions() {
        // Each action is removed and then posted, not run inline. The loop stops when the process
        // goes to the background or the activity is finishing, and the remaining actions wait for
        // the next ON_START.
        while (isForeground && !isActivityGone() && pendingActions.size() > 0) {
            Runnable next = pendingActions.get(0);
            pendingActions.remove(0);
            uiHandler.post(next::run);
        }
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public void addLifecycleCallback(LifecycleDelegate callback) {
        lifecycleCallbacks.setDelegate(callback);
    }

    /**
     * On API 26 to 30 with requiresForeground, it calls startForegroundService whether or not the
     * app is in the foreground. Otherwise it starts the service at once if in the foreground, or
     * defers the start to pendingActions. For example, on API 31 with requiresForeground and the
     * app in the background, the start is deferred. Exceptions from the start are swallowed.
     */
    public void startServiceCompat(Intent serviceIntent, boolean requiresForeground) {
        if (requiresForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                startForegroundService(serviceIntent);
            } catch (Exception e) {
            }
        } else if (isForeground) {
            try {
                startService(serviceIntent);
            } catch (Exception e) {
            }
        } else {
            pendingActions.add(() -> startServiceSafely(serviceIntent));
        }
    }

    /**
     * The deferred path: flushPendingActions runs this on uiHandler after ON_START.
     */
    private void startServiceSafely(Intent serviceIntent) {
        try {
            startService(serviceIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Runs as a queued task, so scheduleQueueCheck is called even when the one-time start is
     * skipped. Otherwise the head would never be released.
     */
    private void initPushSdk() {
        if (!pushInitialized) {
            pushInitialized = true;
            RiskActivity.startTypeOne(activityRef2.get());
        }
        scheduleQueueCheck();
    }

    public void onSplashSkipped(boolean canOpenDeepLink) {
        onSplashDismissed(canOpenDeepLink);
    }

    public void onSplashError(boolean canOpenDeepLink, String reason) {
        onSplashFailed(canOpenDeepLink, reason);
    }

    /**
     * Forwards to onSplashReady.
     */
    public void onSplashResult(boolean shouldWait, boolean allowSplash) {
        onSplashReady(shouldWait, allowSplash);
    }

    /**
     * Both the skip path and the error path only release the head task, whatever the value of
     * canOpenDeepLink.
     */
    private void onSplashDismissed(boolean canOpenDeepLink) {
        scheduleQueueCheck();
    }

    private void onSplashReady(boolean shouldWait, boolean allowSplash) {
        // When allowSplash is false nothing happens. Otherwise it registers the process observer,
        // calls onMainReady, and subscribes to tab switches, which go through openModule.
        if (!allowSplash) {
        } else {
            if (shouldWait) {
                reportInitState("启动页展示");
            }
            registerAppLifecycle();
            onMainReady();
            BottomTabManager.getInstance().observer(this::onTabSwitched);
        }
    }

    private void onSplashFailed(boolean canOpenDeepLink, String reason) {
        scheduleQueueCheck();
    }

    @Override
    public void onDestroy() {
        // Only a root instance tears down the shared tab observer, the process observer and the
        // deferred actions.
        if (isRootTask) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            pendingActions.clear();
            onDestroyHook();
        }

        if (splashAdHelper != null) {
            splashAdHelper.detach();
        }

        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }

        if (uiHandler != null) {
            // Clears every queue timer and posted action, so none runs against the destroyed
            // activity.
            uiHandler.removeCallbacksAndMessages(null);
        }

        UserCenterViewModel.getInstance().getDetailLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        isRootTask = true;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A non-root instance handles its push intent before super.onCreate. The flag it clears
        // controls the teardown in onDestroy.
        if (!isTaskRoot()) {
            isRootTask = false;
            handlePushIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    public void prepareMainPage() {
        // The order sets the queue order: the config task from maybeShowLucky is posted first,
        // then whatever initAdSdk and onPrepareSplash queue.
        maybeShowLucky();
        initAdSdk();
        onPrepareSplash();
        Runnable firstTask = nextQueuedTask();
        // For example, with three tasks already queued, pendingCount is 3 and firstTask is
        // appended at index 3. A later insertTask made before any removal also lands at index 3,
        // ahead of firstTask.
        pendingCount = taskQueue.size();
        if (firstTask != null) {
            postTask(firstTask);
        }
        onLaunchComplete();
    }

    public void maybeShowLucky() {
        // Queued rather than run at once, so the config fetch waits for the queue's turn.
        if (isLuckyEnabled()) {
            postTask(this::loadSplashConfig);
        }
    }

    private void loadSplashConfig() {
        SdkManager.getConfigService().fetchConfig(this::handleSplashConfig);
    }

    /**
     * When afterSplashad is true, an interaction type goes through cancelPay and any other type
     * through resumePay. Neither ad branch calls scheduleQueueCheck here. With null data or the
     * flag off, the head is released straight away.
     */
    private void handleSplashConfig(JSONObject data) {
        if (data != null && data.optBoolean("afterSplashad")) {
            String adType = data.optString("afterSplashadType");
            if ("interaction".equals(adType)) {
                AdConfig2 config = new AdConfig2(activityRef2.get()).setTitle("splash_interaction").setEnabled(false);
                SdkManager.getPayService().cancelPay(config, new AdEventAdapter(this));
            } else {
                AdConfig2 config = new AdConfig2(activityRef2.get()).setTitle("splash_fullscreen").setEnabled(false);
                SdkManager.getPayService().resumePay(config, new VideoAdListenerAdapter(this));
            }
        } else {
            scheduleQueueCheck();
        }
    }

    /**
     * Called from showHome. It shows the ad directly through the ad service, outside the task
     * queue.
     */
    public void loadAfterSplashConfig() {
        if (isLuckyEnabled()) {
            SdkManager.getConfigService().fetchConfig(this::showAfterSplashAd);
        }
    }

    private void showAfterSplashAd(JSONObject data) {
        if (data != null && data.optBoolean("afterSplashad")) {
            // Any type other than "interaction", including a missing one that optString returns as
            // empty, plays the fullscreen ad.
            String adType = data.optString("afterSplashadType");
            if ("interaction".equals(adType)) {
                SdkManager.getAdService().showAd(activityRef2.get(), "splash_interaction");
            } else {
                SdkManager.getAdService().playAd(activityRef2.get(), "splash_fullscreen");
            }
        }
    }

    /**
     * Same account check as isAdReady.
     */
    public boolean isLuckyEnabled() {
        return SdkManager.getAccountService().isAccountValid();
    }

    private void handleSplashResponse(DetailWrapper<WithdrawListModel> response) {
        // A null response or a null ext skips the wallet update. onPushMessage is still called,
        // possibly with null arguments.
        UserExtInfo ext = response == null ? null : response.ext;
        if (ext != null) {
            SdkManager.getUserService().update(new WalletBalance(ext.getSystime(), ext.getTs(), ext.getToken(), ext.getLtype(), ext.getUid(), ext.getSc(), ext.getCoin(), ext.getToday(), ext.getCash()));
        }
        WithdrawListModel model = response == null ? null : response.model;
        onPushMessage(ext, model);
    }

    /**
     * Receives ext and model, either of which may be null.
     */
    public void onPushMessage(UserExtInfo ext, WithdrawListModel model) {
    }

    /**
     * The splash ad loads only when tabs are disabled, the user is logged in and the callback
     * does not ask to ignore ads on debug.
     */
    public void initAdSdk() {
        if (!isTabEnabled() && SdkManager.getAccountService().isAccountValid() && !SdkManager.getInstance().isIgnoreAdOnDebug()) {
            // The result comes back through onPermissionResult.
            AdSdk.getInstance().loadSplash(activityRef2.get(), "AD_CODE_ID_PLACEHOLDER",
                    this::onPermissionResult);
        }
    }

    private void onPermissionResult(int result) {
        // Only result 1 queues initPushSdk. The flag is checked again inside initPushSdk, because
        // it can change before the queued task runs.
        if (result == 1) {
            if (!pushInitialized) {
                postTask(this::initPushSdk);
            }
        }
    }

    /**
     * Returns early for a null intent, for missing push meta-data, or when the push initializer is
     * not declared for the startup InitializationProvider. A Base64 JSON payload with actionType
     * "switchTab" stores actionValue in BottomTabManager. A gtaction extra then triggers feedback
     * through the push SDK's PushManager.
     */
    private void handlePushIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        if (TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            return;
        }

        boolean getuiEnabled = false;
        try {
            ComponentName cn = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            PackageManager pm = getPackageManager();
            // getProviderInfo throws when the provider is not declared. The catch below leaves
            // getuiEnabled false, so the method returns.
            ProviderInfo ti = pm.getProviderInfo(cn, PackageManager.GET_META_DATA);
            Bundle beanMetaData = ti.metaData;
            if (beanMetaData != null) {
                getuiEnabled = beanMetaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!getuiEnabled) {
            return;
        }

        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            payload = new String(Base64.decode(payload, Base64.DEFAULT));
            try {
                JSONObject object = new JSONObject(payload);
                String type = object.optString("actionType");
                if ("switchTab".equals(type)) {
                    String value = object.optString("actionValue");
                    BottomTabManager.getInstance().putValue(value);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String payloadLog = "payload = " + payload;
        try {
            String tag = "getuiEvent";
            String gtaction = intent.getStringExtra("gtaction");
            String actionLog = "sendFeedbackMessage onclick actionId:" + gtaction;
            if (!TextUtils.isEmpty(gtaction)) {
                // The push SDK is reached only through reflection. If the class is missing, the
                // outer catch swallows the exception and no feedback is sent.
                Class<?> pushManagerCls = Class.forName("com.igexin.sdk.PushManager");
                Object pushManager = pushManagerCls.getDeclaredMethod("getInstance").invoke(null);

                String taskId = intent.getStringExtra("gttask");
                String messageId = intent.getStringExtra("gtmessageid");
                // Without a message id, one is built from taskId, the client id and a dashless
                // UUID, then MD5-hashed and written as hex. BigInteger drops leading zeros, so a
                // digest starting with 0x0a gives 31 characters instead of 32. The click statistic
                // is sent only when the intent carried a message id.
                if (TextUtils.isEmpty(messageId)) {
                    String clientId = (String) pushManagerCls.getMethod("getClientid", Context.class)
                            .invoke(pushManager, getApplicationContext());
                    messageId = taskId + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                    byte[] hash = MessageDigest.getInstance("MD5").
                            digest(messageId.getBytes(StandardCharsets.UTF_8));
                    messageId = new BigInteger(1, hash).toString(16);
                } else {
                    QfqStatistics.create(tag).params("getui_event", "点击")
                            .params("messageid", messageId).send();
                }
                String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, gtaction, messageId);
                if (gtaction != null) {
                    // A non-numeric gtaction throws NumberFormatException, which the outer catch
                    // swallows, so no feedback is sent.
                    int actionId = Integer.parseInt(gtaction);
                    Method sendFeedbackMessageMcd = pushManagerCls.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                    boolean b = (boolean) sendFeedbackMessageMcd.invoke(pushManager, getApplicationContext(), taskId, messageId, actionId);
                    String resultLog = "sendFeedbackMessage onclick result:" + b;
                }
            }
        } catch (Exception e) {
        }
    }

    public void handleSplashIntent(Activity activity) {
        // Requires a valid account, an intent code of splash2 or splash2_backup, and an activity
        // of type SplashActivity. Otherwise nothing is fetched.
        if (!isAdReady() || activity == null) {
            return;
        }
        String code = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
        if (!"splash2".equals(code) && !"splash2_backup".equals(code)) {
            return;
        }
        if (activity instanceof SplashActivity) {
            SdkManager.getConfigService().fetchConfig(this::handleSplash2Config);
        }
    }

    private void handleSplash2Config(JSONObject data) {
        // Gated on afterSplash2ad, but the ad type comes from the shared afterSplashadType key.
        // Each type can be switched off separately through AdManager's ignore list.
        if (data != null && data.optBoolean("afterSplash2ad")) {
            boolean interaction = "interaction".equals(data.optString("afterSplashadType"));
            if (interaction && AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                return;
            }
            if (!interaction && AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                return;
            }
            // Each call registers a new listener. The ad is then shown directly below, and the
            // listener's events feed the task queue.
            SplashManager.getInstance().addListener(new SplashAdListener() {

                @Override
                public void onEvent(int event) {
                    if (interaction) {
                        postTask(() -> loadInteractionAd());
                    } else {
                        postTask(() -> loadFullscreenAd());
                    }
                }

                @Override
                public void onFinished(boolean canDeepLink) {
                    finishSplash(canDeepLink);
                }

                @Override
                public void onError(boolean canDeepLink, String adType) {
                    finishWithError(canDeepLink, adType);
                }

                @Override
                public void onEventDetail(String first, String second, String third) {
                }

                // The listener passes itself to the forwarder, so the ad's results come back to
                // this listener.
                private void loadInteractionAd() {
                    AdConfig2 config = new AdConfig2(activityRef2.get()).setTitle("splash2_interaction").setEnabled(false);
                    SdkManager.getPayService().cancelPay(config, new AdEventForwarder(this));
                }

                private void loadFullscreenAd() {
                    AdConfig2 config = new AdConfig2(activityRef2.get()).setTitle("splash2_fullscreen").setEnabled(false);
                    SdkManager.getPayService().resumePay(config, new VideoAdForwarder(this));
                }

                private void finishSplash(boolean canDeepLink) {
                    // Finishing and failing both just release the head task.
                    scheduleQueueCheck();
                }

                private void finishWithError(boolean canDeepLink, String code) {
                    scheduleQueueCheck();
                }
            });
            if (interaction) {
                SdkManager.getAdService().showAd(activityRef2.get(), "splash2_interaction");
            } else {
                SdkManager.getAdService().playAd(activityRef2.get(), "splash2_fullscreen");
            }
        }
    }

    public boolean isAdReady() {
        return SdkManager.getAccountService().isAccountValid();
    }

    /** The after-splash2 ad's listener: told when the ad has finished or failed. */
    public interface SplashAdListener extends EventSink {
        void onFinished(boolean canDeepLink);

        void onError(boolean canDeepLink, String adType);
    }

    /**
     * splashShown is set first, so the postTask calls inside prepareMainPage can schedule. After
     * that come statistics, the launch tasks, the permission items, app-wide activity callbacks,
     * the user-detail observer and the launch intent's push payload.
     */
    @Override
    public void onEvent(int type) {
        splashShown = true;
        super.onEvent(type);
        reportInitState("进入主页面展示");
        prepareMainPage();
        PermissionActivity.setItems(buildPermissionItems());
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        UserCenterViewModel.getInstance().observeDetail(this, this::handleSplashResponse);
        // 做跳转处理
        handlePushIntent(getIntent());
    }

    @Override
    public void showHome() {
        super.showHome();
        reportInitState("启动页有效展示");
        loadAfterSplashConfig();
    }

    /**
     * Sends the app_init_w event with the given state as init_state_w.
     */
    public void reportInitState(String state) {
        QfqStatistics statistics = QfqStatistics.create("app_init_w").params("init_state_w", state);
        statistics.send();
    }


    /**
     * 监听返回，自定义view返回事件
     */
    @Override
    public void onBackPressed() {
        if (handleBackInWebView()) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * Uses the fragment of the current tab only. For an AdWebFragment, the web history is used
     * first, then the fragment's own back handling. A null pager or any other fragment type
     * returns false.
     */
    public boolean handleBackInWebView() {
        TabPagerView pager = tabPager;
        IQfqModule homeTabView = pager != null ? pager.getModule(pager.getCurPageIndex()) : null;
        if (homeTabView != null && homeTabView.getFragment() != null) {
            if (homeTabView.getFragment() instanceof AdWebFragment) {
                AdWebFragment adWebFragment = (AdWebFragment) homeTabView.getFragment();
                if (adWebFragment != null) {
                    WebView webView = adWebFragment.getWebView();
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    if (adWebFragment.getBackHandled()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press that the current web tab consumes returns true before the default key
        // handling runs.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            boolean backHandled = handleBackInWebView();
            if (backHandled) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean openModule(String url) {
        boolean handled = super.openModule(url);
        if (!handled && !TextUtils.isEmpty(url)) {
            if ("qfq_web_draw_packet".equals(url)) {
                SdkManager.getShareService().shareAction(activityRef2.get(), new WebViewConfig().setUrl(SdkManager.getShareService().getShareUrl() + "game/lucky").setStatusbarColor("#f76a1a").setHasRefresh(false));
                return true;
            }
            return MainThreadHelper.getInstance().runIfPresent(url);
        }
        return handled;
    }

    /**
     * Called by the BottomTabManager observer registered in onSplashReady. Empty urls are ignored.
     */
    private void onTabSwitched(String url) {
        if (!TextUtils.isEmpty(url)) {
            openModule(url);
        }
    }

    @Override
    public void onResume() {
        // Draining again restarts a queue that was held back while paused.
        super.onResume();
        isPaused = false;
        drainQueue();
    }

    @Override
    public void onPause() {
        // A task already scheduled will find isPaused set and reset queueState instead of running.
        super.onPause();
        isPaused = true;
    }
}
