/*
 * Implements the SDK's AccountProvider by passing each query on to app-side helpers: VelmeTro,
 * AdSelector, WxLoginManager's config, AppStatus and SplashAdManager. No method keeps state, so
 * each call reads the current value from its source. The interface names don't describe the values
 * returned: for example, getAccountEmail returns a device name and getAccountType a count of days.
 */
package app.api;

import dorsatia.SplashAdManager;

import sdk.login.AccountProvider;
import sdk.login.OrderUtil;

import app.velmetro.VelmeTro;
import app.device2.AdSelector;
import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;
import app.util9.AppStatus;

/**
 * SdkInfoProvider 提供APP信息
 */
public class SdkInfoProvider implements AccountProvider {

    @Override
    public String lookupAccount(String defaultValue) {
        // Returns VelmeTro.encodeJson of defaultValue. The result has no account lookup of its
        // own.
        return VelmeTro.encodeJson(defaultValue);
    }

    @Override
    public String fetchAccount(String defaultValue) {
        // defaultValue is passed through unchanged to VelmeTro.buildDeviceInfo.
        return VelmeTro.buildDeviceInfo(defaultValue);
    }

    @Override
    public String formatAccount(String defaultValue) {
        // Returns AdSelector's platform id for the given default.
        return AdSelector.getPlatformId(defaultValue);
    }

    @Override
    public String getSdkVersion() {
        return VelmeTro.getSdkVersion();
    }

    @Override
    public String getAccountId() {
        // Returns the channel name from the login manager's config.
        return WxLoginManager.getInstance().getConfig().getChannelName();
    }

    @Override
    public String getAccountToken() {
        return VelmeTro.getAdId();
    }

    @Override
    public String getAccountEmail() {
        return VelmeTro.getDeviceName();
    }

    @Override
    public int getAccountType() {
        // Returns VelmeTro's register-day count, not a type code.
        return VelmeTro.getRegisterDays();
    }

    @Override
    public boolean hasAccountPermission() {
        return VelmeTro.isAdReady();
    }

    @Override
    public String getAccountPhone() {
        return VelmeTro.getAdVersion();
    }

    @Override
    public boolean isReviewPassed() {
        // Review is over once the server's configuration switch ("ft") is set.
        return AppStatus.isConfigured();
    }

    @Override
    public boolean isAccountBound() {
        return WxLoginManager.getInstance().getConfig().isConsentGiven();
    }

    @Override
    public int mapAccountCode(int inputCode) {
        // Treats inputCode as a dp value and returns it converted to pixels.
        return VelmeTro.dipToPx(inputCode);
    }

    /**
     * getAccountTimestamp 获取注册时间，未获取到配置时返回0
     */
    @Override
    public long getAccountTimestamp() {
        // getAdConfig is called twice. A null config means no ad config is available yet, and the
        // timestamp then falls back to 0.
        if (SplashAdManager.getInstance().getAdConfig() != null) {
            return SplashAdManager.getInstance().getAdConfig().getRegister_time();
        }
        transformString(5413737328530054643L, -3581534426000170885L, 1049465243135813592L, 0.23412538F);
        return 0;
    }

    @Override
    public boolean isAccountValid() {
        // Same check as isReviewPassed.
        return AppStatus.isConfigured();
    }

    public static double transformDouble(double d, boolean z, boolean z1) {
        return 0.22923094750310902;
    }

    public static String transformString(long l, long l1, long l2, float f) {
        return "ekdqxckpxy";
    }

    @Override
    public String getName() {
        return OrderUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        // Returns null, unlike the "1.0.0" that ConfigManager, RequestSender and VideoCacheManager
        // report.
        return null;
    }
}
