package framework.core.base.startup;

import android.app.Activity;

import java.util.List;

import app.ads2.AdConfig2;
import app.fragment2.PageConfig;
import app.home.BaseApplication;
import app.lifecycle.ActivityTracker;
import app.permission.callback.AppSplashActivity;
import app.privacy2.PrivacyPolicyActivity;
import app.privacy2.SplashConfig;
import app.util9.ApplicationUtil;
import app.velmetro.Analytics;
import callback.CallbackAdapter;
import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

/**
 * Sits between the app's Application and BaseApplication: it joins the app's hooks (ad config,
 * pages, splash config, main activity class) to the ones BaseApplication calls, and runs the crash,
 * ad and module set-up in the main process. The modules make network and database calls, so they
 * run once privacy has been accepted: at start when it already was, otherwise after the consent.
 */
public abstract class BaseSplashApp extends BaseApplication {

    private boolean modulesInitialized;

    public abstract AdConfig2 getAdConfig();

    @Override
    public AdConfig2 createAppConfig() {
        return getAdConfig();
    }

    public List<PageConfig> getPages() {
        return null;
    }

    @Override
    public List<PageConfig> getModules() {
        return getPages();
    }

    /**
     * The default config starts the app's splash screen, and the app goes on only with the
     * privacy consent: refusing leads to the page that leaves the app.
     */
    @Override
    public SplashConfig getSplashConfig() {
        SplashConfig config = new SplashConfig();
        config.setSplashActivity(AppSplashActivity.class);
        config.setMustAgreeProtocol(true);
        return config;
    }

    public Class getMainActivityClass2() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends Activity> getMainActivityClass() {
        return getMainActivityClass2();
    }

    public void initCrash() {
    }

    public void initAds() {
    }

    /** The base set-up the app's modules run after: the analytics SDK, under the app's id, and the usage tracker. */
    public void initModules() {
        AdConfig2 config = getAppConfig();
        Analytics.init(this, config.isDebugLogging(), config.resolveAppId(), null);
        ActivityTracker.getInstance().init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (ApplicationUtil.isMainProcess(this)) {
            initCrash();
            initAds();
            if (PrivacyPolicyActivity.hasShownPrivacy(this)) {
                onPrivacyAccepted();
            }
            // The SDK starts only after consent; its start result reaches applyRefresh.
            WxLoginManager.getInstance().addInitCallback(new CallbackAdapter(this));
        }
    }

    /**
     * The SDK's start result: once it has started, consent was given, so the modules are set up.
     */
    public void applyRefresh(boolean result) {
        if (result) {
            onPrivacyAccepted();
        }
    }

    /**
     * Called at start when consent was given before, and by the splash screen once it is given.
     * The modules are set up only once per process.
     */
    public void onPrivacyAccepted() {
        if (modulesInitialized) {
            return;
        }
        modulesInitialized = true;
        initModules();
    }
}
