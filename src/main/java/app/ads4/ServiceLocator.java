package app.ads4;

import ads.AccountManager;
import ads.AdDisplayer;
import ads.AdProviderFactory;
import app.ads3.AccountProvider;
import app.ads3.AdActivityLauncher;
import app.ads3.AdSdkFactory;
import app.permission.PermissionManager;
import app.velmetro.SdkService;

/**
 * The ad SDK's services, made once: the ad factory, the ad page launcher and the account manager.
 */
public final class ServiceLocator {
    private static final AdProviderFactory FACTORY = new AdSdkFactory();
    private static final AdDisplayer DISPLAYER = new AdActivityLauncher();
    private static final AccountManager ACCOUNT_MANAGER = new AccountProvider();

    private ServiceLocator() {
    }

    /** No permission manager is registered with the ad SDK. */
    public static PermissionManager getTimer() {
        return null;
    }

    /** The analytics service the app registers. */
    public static SdkService getLoader() {
        return app.velmetro.ServiceLocator.getService();
    }

    public static AdDisplayer getReporter() {
        return DISPLAYER;
    }

    public static AdProviderFactory getPrimaryService() {
        return FACTORY;
    }

    public static AccountManager getSecondaryService() {
        return ACCOUNT_MANAGER;
    }
}
