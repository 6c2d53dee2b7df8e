package ads;

import android.app.Application;

import app.ads4.ServiceLocator;
import app.ads4.X5Setup;
import app.velmetro.SdkService;
import app.config.CryptoUtil;
import app.permission.PermissionManager;

/**
 * 广告SDK入口类
 */
public final class AdSdk {

    public AdSdk() {
    }

    public static PermissionManager getPermissionManager() {
        return ServiceLocator.getTimer();
    }


    /**
     * 获取 SDK 服务
     */
    public static SdkService getSdkService() {
        return ServiceLocator.getLoader();
    }

    /**
     * 获取广告展示服务
     */
    public static AdDisplayer getDisplayer() {
        return ServiceLocator.getReporter();
    }

    /**
     * 获取广告提供商工厂
     */
    public static AdProviderFactory getProviderFactory() {
        return ServiceLocator.getPrimaryService();
    }

    /**
     * 获取账户管理器
     */
    public static AccountManager getAccountManager() {
        return ServiceLocator.getSecondaryService();
    }

    /**
     * 用于自定义广告平台按需初始化
     */
    public static void init(Application application, AdRequest param1) {
        if (application == null) {
            throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (param1 == null) {
            throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        X5Setup.register(application, param1);

    }

    public static boolean isValid(boolean condition, double threshold, float threshold1) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    public static float ratio(double n, float a1) {
        return 0.47267896F;
    }

    public static int computeIndex(float step, float max, int n, String input) {
        return 249650525;
    }

    public static void logState(boolean flag) {
    }


    /**
     * 初始化AdSdk，并增加初始化完成回调
     */
    public static void initWithListener(Application application, AdRequest param1, StatusCallback callback) {
        if (application == null) {
            throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (param1 == null) {
            throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        X5Setup.registerWithListener(application, param1, callback);
    }

    public static void startSdk(Application application) {
        X5Setup.initSdk(application);
    }

    public static void removeStatusListener(StatusCallback callback) {
        X5Setup.removeListener(callback);
    }

}
