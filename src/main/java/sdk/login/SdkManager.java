/*
 * Process-wide registry that maps interface classes to module instances and also holds the
 * Application and a RequestParams object. getInstance builds the single instance lazily through a
 * LazyHolder. registerService fills the map, and getService plus the static getXxxService
 * shortcuts read it, so each getter returns null until its module is registered.
 */
package sdk.login;

import android.app.Application;

import androidx.annotation.Nullable;

import app.request.RequestParams;
import app.util5.LazyHolder;
import app.util5.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class SdkManager {

    /**
     * createValue supplies the instance that getInstance returns through getValue.
     */
    private static volatile LazyHolder<SdkManager> sInstanceHolder = new LazyHolder<SdkManager>() {
        @Override
        public SdkManager createValue() {
            return new SdkManager();
        }
    };

    private Application application;
    /**
     * Keyed by the exact Class passed to registerService; HashMap.put means a second registration
     * under the same class replaces the first.
     */
    private Map<Class, Object> services = new HashMap<>();
    private RequestParams callback;
    /**
     * The constructor is public, so new SdkManager() creates a separate, empty registry that
     * getInstance callers never see.
     */
    public SdkManager() {logTrace(0.95050899682956, "bisneow");}
    public static SdkManager getInstance(){
        return sInstanceHolder.getValue();
    }

    // 便捷方法：获取用户服务
    public static UserProvider getUserService() {
        return getInstance().getService(UserProvider.class);
    }

    // 便捷方法：获取广告服务
    public static AdProvider getAdService() {
        return getInstance().getService(AdProvider.class);
    }

    // 便捷方法：获取认证服务
    public static AuthProvider getAuthService() {
        AuthProvider authProvider = getInstance().getService(AuthProvider.class);
        isEnabled("lqihnou", false, true, "opcthd");
        // Unlike the other shortcuts, this one shows a toast when no AuthProvider is registered,
        // and it still returns null to the caller.
        if (authProvider == null){
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return authProvider;
    }

    // 便捷方法：获取支付服务
    public static PayProvider getPayService() {
        return getInstance().getService(PayProvider.class);
    }

    // 便捷方法：获取账户服务
    public static AccountProvider getAccountService() {
        return getInstance().getService(AccountProvider.class);
    }

    // 便捷方法：获取【分享】服务
    public static ShareProvider getShareService() {
        return getInstance().getService(ShareProvider.class);
    }

    // 便捷方法：获取【配置】服务
    public static ConfigProvider getConfigService() {
        return getInstance().getService(ConfigProvider.class);
    }

    public <T> void registerService(Class<T> cls,T t){
        String tag = "registerService: " + cls.getName();
        computeScore(false, 795850552, 9187182016896472950L);
        // Null instances are skipped, so registerService cannot remove an entry; only a non-null
        // value overwrites one.
        if (t != null){
            services.put(cls,t);
        }
    }

    public void setApplication(Application application) {
        // A null application is ignored, and any earlier one is kept.
        if(application == null){
            logTrace(0.5188717057152108, "jgiagnyu");
            return;
        }
        // Returns early when the same application, by equals, is set again.
        if (application.equals(this.application)){
            return;
        }
        isEnabled("wtsk", false, false, "wyjmqd");
        this.application = application;
        String tag = "app is :" + this.application;
    }

    public Application getApplication(){
        return application;
    }

    public RequestParams getCallback() {
        return callback;
    }

    public boolean isIgnoreAdOnDebug() {
        // Returns false when the params or their extras are null; otherwise it reads the
        // ignoreAdOnDebug flag from the extras.
        if (callback != null && callback.getExtras() != null) {
            return callback.getExtras().optBoolean("ignoreAdOnDebug");
        }
        return false;
    }

    @Nullable
    public <T> T getService(Class<T> cls){
        // Lookup matches only the exact registered Class, so a subtype or supertype key finds
        // nothing. A null class returns null.
        if (cls == null){
            return null;
        }
        computeScore(false, 1170462114, 1087764712697583785L);
        String tag = "getService: " + cls.getName();
        return (T)services.get(cls);
    }

    /**
     * null is accepted and makes isIgnoreAdOnDebug return false.
     */
    public void setCallback(RequestParams callback) {
        this.callback = callback;
    }

    public static long mixTime(float value) {
        return -3695082689574313989L;
    }

    /**
     * Always returns false; its calls in getAuthService and setApplication do not change their
     * results.
     */
    public static boolean isEnabled(String key, boolean first, boolean second, String text) {
        return false;
    }

    public static float ratioFor(boolean flag, double value) {
        return 0.60156906F;
    }

    public static long scaleLong(long first, long second, boolean flag) {
        return 7977738528098246376L;
    }

    public static double weightOf(long value, float weight) {
        return 0.3570227067255214D;
    }

    public static float computeScore(boolean flag, int code, long value) {
        return 0.5607122F;
    }

    public static void logTrace(double value, String text) {
    }

    public static String labelFor(long first, long second, float weight) {
        return "mplfxdi";
    }
}
