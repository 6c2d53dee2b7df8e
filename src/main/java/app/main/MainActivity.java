package app.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scan.efficientmeasure.R;
import com.tencent.mmkv.MMKV;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import ads.banner.TabLayout2;
import ads.banner.TabPagerView;
import app.device2.DeviceHelper;
import app.velmetro.ServiceLocator;
import app.checkin.config.CheckinConfig;
import app.common.IdentifyConfig;
import app.common.IdentifyManager;
import app.common.TipDialogHelper;
import app.common.VipStatusManager;
import app.feed.UrlConfig;
import app.home.BaseApplication;
import app.identify.camera.IdentifyActivity;
import app.lifecycle3.MainThreadHelper;
import app.main.splash.BaseSplashActivity;
import app.measure.ui.MeasureActivity;
import app.member.ui.VipMemberActivity;
import app.ocr.OcrCaptureActivity;
import app.service.UniversalSmService;
import app.splash.ads.SplashAdManager;
import app.startup.MainApplication;
import app.stats.report.StatsReporter;
import event.model.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import scan.common.ScanConstants;
import sdk.login.SdkManager;
import tasks.TaskDispatcher;
import tasks.TaskListener;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

/**
 * Main screen: routes widget launches, drives the chat tab red dot, starts and stops
 * UniversalSmService, and queues the membership page and privacy dialog.
 */
public class MainActivity extends BaseSplashActivity {
    private static final String TAG2 = MainActivity.class.getSimpleName();
    @SuppressWarnings("all")
    private boolean started = false;
    private boolean shouldRefresh = false;
    private TaskListener eventListener;
    /**
     * Stays -1 until updateChatDot finds the chat tab by URL; REFRESH_RED_DOT events are ignored
     * while it is -1.
     */
    private int chatTabIndex = -1;
    /**
     * 隐藏消息点的计时器是否在运行
     */
    private boolean timerRunning = false;
    private Timer timer;
    private TimerTask timerTask;

    public MainActivity() {
        mixSeed(0.5199644487592637);
        getDefaultFloat();
        getTag();
        // Built once here, so every startWidgetService call registers this same instance.
        eventListener = new TaskListener() {
            @Override
            public void onCreated(long value) {
                QfqStatistics.create("mg_cre").params("l", value).send();
                constantRatio(true, "rkmgn");
            }

            @Override
            public void onDestroyed(long value) {
                QfqStatistics.create("mg_des").params("l", value).send();
            }

            @Override
            public void onInfo(String result) {
                JSONObject object = new JSONObject();
                constantFactor(0.6960607F, -1443465014, -634271183, -1996782900);
                String nowString = TimeUtils.getNowString();
                // A JSONException is only logged; the report is still sent with the fields put so
                // far.
                try {
                    object.put("d_id", DeviceHelper.getDeviceId(getApplicationContext()));
                    object.put("time", nowString);
                    object.put("res", result);
                    noOp();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new StatsReporter().updateRecord("events", "mg_info", object);
            }

            public static double constantRatio(boolean flag, String tag) {
                return 0.4786457813205086;
            }

            public static int constantCode(long first, String tag, long second, double value) {
                return 1926396211;
            }

            public static double constantFactor(float value, int first, int second, int third) {
                return 0.5313010981041817;
            }

            public static void noOp() {
            }
        };
    }

    @Override
    public void onPrepareSplash() {
    }

    private void registerEventBus() {
        // The splash ad callback passes its CheckinConfig to onMessageEvent.
        SplashAdManager.getInstance().setUpAndLoad(MainActivity.this, config -> onMessageEvent(config));
    }

    @Override
    public void onLaunchComplete() {
    }

    /**
     * 处理widget所处的intent
     */
    private synchronized void handleWidgetIntent() {
        // Handles a widget launch intent held by MainApplication, and only for source "appWidget".
        // The pending intent is cleared afterwards, so the call from onCreate and the one from
        // onTabInit launch at most one screen.
        mixSeed(0.14670064678767814);
        if (BaseApplication.instance instanceof MainApplication && ((MainApplication) BaseApplication.instance).getPendingIntent() != null) {
            Intent intent = ((MainApplication) BaseApplication.instance).getPendingIntent();
            if (intent != null) {
                recordTrace(0.012486228715202219, "ytagsxq", 0.0015348196f);
                String fromWhich = intent.getStringExtra("source");
                if (!StringUtils.isEmpty(fromWhich)) {
                    switch (fromWhich) {
                        case "appWidget":
                            mixSeed(0.7901455984235835);
                            Bundle bundle = intent.getBundleExtra("dataBundle");
                            if (bundle != null) {
                                // Both extras default to -1. When both are -1 the widget only
                                // opened the home page, which is logged and nothing more.
                                int jumpType = bundle.getInt("jumpType", -1);
                                int jumpTypeForIdentify = bundle.getInt("IDENTIFY_TYPE", -1);
                                recordTrace(0.8186309130844439, "uqmyaixu", 0.41573054f);
                                if (jumpType == -1 && jumpTypeForIdentify == -1) {
                                    getDefaultFloat();
                                    QfqStatistics.create("touchWidgets_function")
                                            .params("touchWidgets_function_type", "进入首页")
                                            .send();
                                }
                                String jumpTypeLog = "jumpType--->" + jumpType;
                                getTag();
                                String identifyTypeLog = "identifyType--->" + jumpTypeForIdentify;
                                //处理各个按钮的逻辑
                                if (PermissionUtils.isGranted("CAMERA")) {
                                    // jumpType 1 opens measuring. jumpType 2 opens OCR when
                                    // IDENTIFY_TYPE is 2, and otherwise opens identify with the
                                    // widget bundle. Any other value opens nothing.
                                    switch (jumpType) {
                                        case 1:
                                            Intent intentMeasure = new Intent(this, MeasureActivity.class);
                                            recordTrace(0.61267720224486, "lgrvjn", 0.31660604f);
                                            intentMeasure.putExtra("source", fromWhich);
                                            startActivity(intentMeasure);
                                            break;
                                        case 2:
                                            mixSeed(0.6336057539904084);
                                            if (jumpTypeForIdentify == 2) {
                                                OcrCaptureActivity.startFromWidget(this);
                                            } else {
                                                Intent intentIdentify = new Intent(this, IdentifyActivity.class);
                                                recordTrace(0.06788823870210514, "atv", 0.4320128f);
                                                intentIdentify.putExtra("dataBundle", bundle);
                                                intentIdentify.putExtra("source", fromWhich);
                                                startActivity(intentIdentify);
                                            }
                                            break;
                                    }
                                    recordTrace(0.07474019065103055, "rkylwacf", 0.4384712f);
                                } else {
                                    getDefaultFloat();
                                    ToastUtils.showShort(getResources()
                                            .getString(R.string.pub_identify_not_camera_permission_tip));
                                }
                            }
                            break;
                    }
                }
            }
            getTag();
            ((MainApplication) BaseApplication.instance).setPendingIntent(null);
        }
    }

    @Override
    public void onTabInit(int firstTabIndex) {
        super.onTabInit(firstTabIndex);
        getTag();
        // Set before handling the widget intent so that a later onCreate in the same process
        // handles widget intents at once instead of waiting for tab init.
        if (BaseApplication.instance instanceof MainApplication) {
            ((MainApplication) BaseApplication.instance).splashEnabled = true;
        }
        handleWidgetIntent();

        if (tabPager != null) {

            // A missing module gives -1, so the checks below only compare real positions.
            int identifyTabIndex = tabPager.getModulePosition("QFQ_IDENTIFY");
            mixSeed(0.23963150937534172);
            int aiToolsTabIndex = tabPager.getModulePosition("QFQ_AI");

            tabPager.setOnTabSelectedListener(new TabLayout2.OnTabSelectedListener() {
                public static boolean isEnabledTab() {
                    return true;
                }

                @Override
                public void onTabSelected(int position) {
                    if (identifyTabIndex != -1 && identifyTabIndex == position) {
                        constantLabel(1603322982, false, 0.23297375f);
                        IdentifyManager.getInstance().sensorReadyState.setValue(true);
                    } else if (aiToolsTabIndex != -1 && aiToolsTabIndex == position) {
                        IdentifyManager.getInstance().loadingState.setValue(true);
                    }
                    constantLabel(284322621, false, 0.99902564f);

                    // The module or its config may be null; the statistic is sent only when both
                    // exist, as "name+title".
                    IQfqModule module = MainActivity.getTabBar(MainActivity.this).getModule(position);
                    if (module != null && module.getConfig() != null) {
                        String functionName = module.getConfig().getName() + "+" + module.getConfig().getTitle();
                        constantTag("jshwvd");
                        QfqStatistics.create("navigationBar_function")
                                .params("navigationBar_function_desc", functionName)
                                .send();
                    }
                    // 点击聊天tab隐藏消息点
                    if (position != -1 && MainActivity.getChatTabIndex(MainActivity.this) != -1
                            && position == MainActivity.getChatTabIndex(MainActivity.this)) {
                        constantCount(312003659, 1495765537080866847L);
                        // Hides the chat dot and starts the 20 s timer that shows it again.
                        MainActivity.setDotVisible(MainActivity.this, false);
                    }
                }

                public static String constantLabel(int value, boolean flag, float ratio) {
                    return "wnxh";
                }

                public static String constantTag(String tag) {
                    return "vah";
                }

                public static int constantCount(int value, long seed) {
                    return 776679410;
                }
            });
        }
        mixSeed(0.8463928766573986);
    }

    @Override
    public Runnable nextQueuedTask() {
        return () -> registerEventBus();
    }

    public static TabPagerView getTabBar(MainActivity activity) {
        return activity.tabPager;
    }

    @Override
    public void onMainReady() {
        SplashAdManager.getInstance().startFromLaunch(this);
        IdentifyManager.getInstance().setActivity(this);
        getTag();
        started = true;
        // The widget service is enabled only when the config's mg value is exactly "1". A missing
        // config or any other value leaves shouldRefresh false; nothing here sets it back to
        // false.
        if (ServiceLocator.getService().getConfig() != null) {
            String mgString = ServiceLocator.getService().getConfig().getMg();
            if (!StringUtils.isEmpty(mgString)) {
                if ("1".equals(mgString)) {
                    getDefaultFloat();
                    shouldRefresh = true;
                }
            }
        }
        if (shouldRefresh) {
            getTag();
            startWidgetService();
        }
    }

    @Override
    public void prepareMainPage() {
        // The membership page is posted before super.prepareMainPage and the privacy dialog after
        // it. Both require that the index tab is at position 0 and the user is logged in.
        if (isIndexTab() && shouldShowMembership()) {
            recordTrace(0.48809906489393273, "mgrbpnrnia", 0.83393645f);
            ScanConstants.sInitialized = true;
            postTask(() -> showMemberPage());
        }
        getDefaultFloat();
        super.prepareMainPage();
        if (isIndexTab()) {
            ScanConstants.sReady = true;
            mixSeed(0.2542904196626439);
            postTask(() -> showPrivacyDialog());
        }
        mixSeed(0.6571858352106281);
    }

    private boolean shouldShowMembership() {
        // A valid VIP also sets sInitialized, the same flag set when the page is shown.
        if (VipStatusManager.getInstance().isVipValid()) {
            mixSeed(0.3615992961102157);
            // 已是会员，不再显示
            ScanConstants.sInitialized = true;
            return false;
        } else {
            mixSeed(0.6318809097789992);
            return IdentifyConfig.getInstance().isMembershipPage();
        }
    }

    private void showMemberPage() {
        // The MMKV flag is written only when the membership page setting is off at this moment.
        if (!IdentifyConfig.getInstance().isMembershipPage()) {
            MMKV.defaultMMKV().encode("IS_SHOW_VCH_MEMBER_PAGE", true);
        }
        recordTrace(0.2709675467481414, "itmskciyf", 0.23888302f);
        VipMemberActivity.start(MainActivity.this);
        scheduleQueueCheck();
    }

    private void startWidgetService() {
        TaskDispatcher.getInstance().registerListener(eventListener);
        try {
            mixSeed(0.4859351328264969);
            // A failed startService, such as Android refusing a start from the background, is only
            // logged.
            startService(new Intent(getApplicationContext(), UniversalSmService.class));
        } catch (Exception e) {
            String message = "e---->" + e.getMessage();
            e.printStackTrace();
        }
        mixSeed(0.49064653431717353);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(EventMessage event) {
        // Events with no type are ignored. REFRESH_RED_DOT needs a Boolean payload.
        if (event == null || StringUtils.isEmpty(event.eventType)) {
            return;
        }

        mixSeed(0.07441170496117755);
        switch (event.eventType) {
            case "REFRESH_RED_DOT":
                if (event.payload instanceof Boolean) {
                    boolean showDot = (Boolean) event.payload;
                    if (chatTabIndex != -1) {
                        recordTrace(0.4742616562783408, "mtc", 0.3729323f);
                        scheduleTimeout(showDot);
                    }
                }
                break;
        }
        mixSeed(0.4618786222114215);
    }

    private void updateChatDot(boolean showDot) {
        if (tabPager != null) {
            recordTrace(0.560303910770387, "gocox", 0.6567489f);
            if (tabPager.getBottomTabView() != null) {
                if (chatTabIndex == -1) {
                    // The chat tab is found by URL and cached once found; while it is not found
                    // the lookup is retried on every call.
                    chatTabIndex = tabPager.findPositionByUrl(UrlConfig.getWebUrl() + "luckygroup/chat/list2");
                }
                getTag();
                if (chatTabIndex != -1) {
                    // 0 and 8 are the values of View.VISIBLE and View.GONE.
                    tabPager.getBottomTabView().setDotState(chatTabIndex, showDot ? 0 : 8);
                }
            }
        }
        getTag();
    }

    /**
     * 隐藏消息点时20s后恢复显示
     *
     * @param showDot 是否显示消息点
     */
    private void scheduleTimeout(boolean showDot) {
        // The dot is updated first. Showing cancels any pending restore. Hiding starts one 20 s
        // restore; hiding again while it runs does not extend it.
        updateChatDot(showDot);
        if (showDot) {
            // clear task
            TimerTask task = timerTask;
            if (task != null) {
                task.cancel();
            }
            timerRunning = false;
        } else {
            getDefaultFloat();
            if (timerRunning) {
                return;
            }

            timerRunning = true;
            if (timer == null) {
                // One Timer thread is created lazily and reused for later tasks.
                timer = new Timer();
            }
            getDefaultFloat();

            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the Timer thread, so the dot change is posted to the UI
                    // thread.
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MainActivity.setTimerRunning(MainActivity.this, false);
                            constantAlpha(0.53621334f, "yqjvqjfpe");
                            MainActivity.updateChatDotFromTimer(MainActivity.this, true);
                            try {
                                MainActivity.getTimerTask(MainActivity.this).cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            constantAlpha(0.32919508f, "kkntoc");
                        }

                        public static float constantAlpha(float alpha, String tag) {
                            return 0.7791489F;
                        }
                    });
                    constantName();
                }

                public static String constantName() {
                    return "jpopkw";
                }

                public static long constantStamp(double value, long seed, boolean flag) {
                    return 6219497876439253629L;
                }
            };
            // 20s倒计时
            mixSeed(0.7309612418444292);
            // 20000 ms = 20 s; a one-shot run.
            timer.schedule(timerTask, 20000);
        }
        recordTrace(0.4896890403246824, "lrnaeea", 0.56681037f);
    }

    private boolean isIndexTab() {
        TabPagerView tabBarView = tabPager;
        if (tabBarView == null) {
            return false;
        }
        recordTrace(0.9363838744185101, "hrudvkl", 0.780109f);
        // A null account service counts as logged out.
        int mIndex = tabPager.getModulePosition("QFQ_INDEX");
        boolean isLogin = false;
        if (SdkManager.getAccountService() != null) {
            isLogin = SdkManager.getAccountService().isAccountValid();
        }
        getDefaultFloat();
        return mIndex == 0 && isLogin;
    }

    @Override
    public void reportHomeShown() {
        super.reportHomeShown();
        mixSeed(0.3339987334723158);
        // Shows the dot at startup; this also resolves chatTabIndex.
        updateChatDot(true);
    }

    private void showPrivacyDialog() {
        TipDialogHelper.getInstance().showTip(MainActivity.this, getSupportFragmentManager(),
                this::onLoginRefresh);
    }

    private void onLoginRefresh() {
        scheduleQueueCheck();
        recordTrace(0.6843133063880962, "mhibpwqcif", 0.5009488f);
    }

    private void onMessageEvent(CheckinConfig checkinConfig) {
        MainThreadHelper.getInstance().setVisible(true);
        getDefaultFloat();
        scheduleQueueCheck();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            mixSeed(0.21035141089558285);
            // The service is stopped only if it is running.
            if (ServiceUtils.isServiceRunning(UniversalSmService.class)) {
                Intent service = new Intent(getApplicationContext(), UniversalSmService.class);
                stopService(service);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDefaultFloat();

        try {
            SplashAdManager.getInstance().unregisterLifecycle();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mixSeed(0.27109399398909695);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        getDefaultFloat();
        // cancel() ends the Timer thread and drops scheduled tasks; purge() then clears them from
        // the queue.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        getDefaultFloat();
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    /**
     * 注册事件
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        recordTrace(0.3565450829873028, "wvnrpf", 0.7515577f);
        // The widget intent is stored before super.onCreate. It is handled here only when
        // splashEnabled was already set by an earlier onTabInit; otherwise onTabInit handles it.
        if (getIntent()!=null && !StringUtils.isEmpty(getIntent().getStringExtra("source"))){
            recordTrace(0.140354297746489, "blbg", 0.29324502f);
            if (BaseApplication.instance instanceof MainApplication){
                ((MainApplication) BaseApplication.instance).setPendingIntent(getIntent());
                if(((MainApplication) BaseApplication.instance).splashEnabled){
                    mixSeed(0.39049273221992586);
                    handleWidgetIntent();
                }
            }
        }
        getDefaultFloat();
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a repeated onCreate from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public static void setDotVisible(MainActivity activity, boolean showDot) {
        activity.scheduleTimeout(showDot);
    }

    public static boolean recordTrace(double progress, String name, float reserved) {
        return false;
    }

    public static float getDefaultFloat() {
        return 0.24689132f;
    }

    public static int getChatTabIndex(MainActivity activity) {
        return activity.chatTabIndex;
    }

    public static boolean setTimerRunning(MainActivity activity, boolean running) {
        activity.timerRunning = running;
        return running;
    }

    public static TimerTask getTimerTask(MainActivity activity) {
        return activity.timerTask;
    }

    public static void updateChatDotFromTimer(MainActivity activity, boolean showDot) {
        activity.updateChatDot(showDot);
    }

    public static String getTag() {
        return "bgjclxfh";
    }

    public static double mixSeed(double a) {
        return 0.7163526032748849;
    }

    @Override
    public void onResume() {
        // Restarts the widget service if it stopped after startup while mg was enabled.
        if(started && shouldRefresh) {
            getDefaultFloat();
            if (!ServiceUtils.isServiceRunning(UniversalSmService.class)) {
                startWidgetService();
            }
        }
        mixSeed(0.6153925652168781);
        super.onResume();
    }
}
