/*
 * Provides an abstract Application whose onCreate starts SDKs, network services and UI managers,
 * with subclasses steering the work by overriding hook methods that default to null, false, true
 * or 0. The main process runs the full setup: privacy-gated initialisation, the WeChat login
 * manager, splash, image loading and the tab module lookup. A process whose name ends in :channel
 * only starts services and confirms privacy, and every non-main process runs the androidx.startup
 * initializers through reflection. The ad config is built lazily by the subclass and cached for
 * all later callers.
 */
package app.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.ads2.AdConfig2;
import app.ads2.CompletionListener;

import app.network.NetworkServiceImpl;

import util.SdkBootstrap;
import app.util9.AppInitializer2;
import app.util9.ApplicationUtil;

import app.fragment2.TabManager;
import app.fragment2.PageConfig;

import glide.GlideHelper;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;
import app.home.sdk.loader.GlideImageLoader;
import app.privacy2.SplashConfig;
import app.privacy2.PrivacyPolicyActivity;
import app.privacy2.SplashManager;

import app.floating.FloatingUtils;
import app.floating.FloatingManager;

public abstract class BaseApplication extends Application {
    /**
     * Assigned at the start of onCreate's setup, so it is null until the Application has been
     * created.
     */
    public static BaseApplication instance;
    public final String tag = "veb" + 4;
    /**
     * Cache filled by the first getAppConfig call and shared by onCreate and initSdkInfo.
     */
    private AdConfig2 appConfig;

    public abstract AdConfig2 createAppConfig();

    public SplashConfig getSplashConfig() {
        return null;
    }

    public TabManager.ModuleLookup getAdInitCallback() {
        return null;
    }

    public int getLaunchMode() {
        return 0;
    }

    public List<PageConfig> getModules() {
        return null;
    }

    public CompletionListener getInitListener() {
        return null;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    /**
     * Each reflective attempt has its own try, so a failure in the first still lets the second
     * run, and any exception is only printed.
     */
    private void disableHiddenApiWarning() {
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Sets the warning-shown flag on the current ActivityThread instance to true.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // From Android P, WebView cannot share one data directory across processes, so every
        // process whose name differs from the package name gets its own suffix before any WebView
        // is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName2 = getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName2)) {
                WebView.setDataDirectorySuffix(processName2);
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        GlideHelper.setGlideTag(R.id.glideTag);
        instance = this;
        // The first call creates and caches the config through the subclass's createAppConfig.
        AdConfig2 adConfig = getAppConfig();
        SdkBootstrap.init(getApplicationContext(), adConfig.getCallbackUrl());
        app.api.ApiServices.register();
        // Read once and reused by both privacy-gated steps below.
        boolean hasShownPrivacy = PrivacyPolicyActivity.hasShownPrivacy(this);
        if (ApplicationUtil.isMainProcess(this)) {
            initService();
            // Privacy consent is forwarded, and AppInitializer2 run, only when the policy screen
            // has already been shown; otherwise both are skipped here.
            if (hasShownPrivacy) QfqBaseInitializer.notifyPrivacyConfirm();
            WxLoginManager.getInstance().initialize(this, adConfig);
            WxLoginManager.getInstance().setUserCallback(getInitListener());
            if (shouldInitAds()) WxLoginManager.getInstance().startSdk(this);
            if (hasShownPrivacy) AppInitializer2.initialize(this);
            SplashManager.getInstance().initWithConfig(this, getSplashConfig());
            QfqImageUtil.init(new GlideImageLoader());
            TabManager.ModuleLookup moduleLookup = getAdInitCallback();
            // A missing lookup is replaced by one that returns null for every name, so TabManager
            // is not handed null here.
            TabManager.getInstance().setModuleLookup(moduleLookup == null ? name -> null : moduleLookup);
        } else {
            String processName = QfqSystemUtil.getProcessName(getApplicationContext());
            // The :channel process starts services and confirms privacy without checking
            // hasShownPrivacy.
            if (processName.endsWith(":channel")) {
                initService();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // Other processes run the androidx.startup initializers by hand
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                // discoverAndInitialize is not public in androidx.startup, hence the reflective
                // call; a failure is printed and setup carries on.
                Method discoverAndInitialize = appInitializer.getClass().getDeclaredMethod("discoverAndInitialize");
                discoverAndInitialize.setAccessible(true);
                discoverAndInitialize.invoke(appInitializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs in every process after the branch above, as do the tab dot update and the floating
        // setup.
        disableHiddenApiWarning();
        TabManager.getInstance().updateTabDots(getApplicationContext(), getModules());
        FloatingUtils extraConfig = getExtraConfig();
        // Floating setup happens only when a subclass supplies a config.
        if (extraConfig != null) FloatingManager.getInstance().initialize(
                this, extraConfig);
    }

    public void initSdkInfo() {
        // Copies ad config values into a fresh QfqSdkInfo and hands it to QfqService.
        if (!isSdkEnabled()) return;
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        AdConfig2 adConfig = getAppConfig();
        qfqSdkInfo.setAppId(adConfig.resolveAppId());
        qfqSdkInfo.setAppName(adConfig.getAdUnitId());
        qfqSdkInfo.setDebug(adConfig.isPersonalizedAds());
        qfqSdkInfo.setLogEnabled(adConfig.isAutoRefresh());
        qfqSdkInfo.setCustomConfig(adConfig.getExtras());
        QfqService.getInstance().setSdkInfo(qfqSdkInfo);
    }

    public void initService() {
        // Returns early while isSdkEnabled keeps its default false, so a subclass must override it
        // for the SDK info and network service to be registered.
        if (!isSdkEnabled()) return;
        // SDK info is set before the network service is added.
        initSdkInfo();
        QfqService.getInstance().addService(new NetworkServiceImpl());
    }

    public boolean isSdkEnabled() {
        return false;
    }

    public boolean isTestMode() {
        return false;
    }

    public boolean shouldInitAds() {
        return true;
    }

    public FloatingUtils getExtraConfig() {
        return null;
    }

    public AdConfig2 getAppConfig() {
        // createAppConfig runs once as long as it returns non-null; a null result is retried on
        // the next call.
        if (appConfig == null) {
            appConfig = createAppConfig();
        }
        return appConfig;
    }

}
