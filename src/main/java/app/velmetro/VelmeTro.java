package app.velmetro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.model.AdConfigBean;
import app.callback.BaseAdChecker;
import app.device2.AdSelector;
import app.device2.DeviceInfoBuilder;
import app.device2.DimenUtil;
import app.device2.JsonUtil;
import app.util9.DisplayUtils;
import sdk.login.SdkManager;
import sdk.login.ShareProvider;
import dorsatia.SplashAdManager;

/**
 * The SDK's front: a screen check its hosts implement (getScreenSize, isFullScreen), and static entry points
 * for the session (member, token, channel, device), the window metrics its web pages need, and the pages it
 * opens. Session values come from dorsatia.SplashAdManager; the device key the user gave is kept in MMKV.
 */
public interface VelmeTro {

    String KEY_DEVICE_KEY = "velmetro_device_key";

    int getScreenSize(Activity activity);

    boolean isFullScreen(Activity activity);

    // ---- session ----

    /** The logged-in member's id, "" when no one is logged in. */
    static String getSdkVersion() {
        String memberId = SplashAdManager.getInstance().getModelId();
        return memberId == null ? "" : memberId;
    }

    /** The member's sign-in token. */
    static String getAdVersion() {
        String token = SplashAdManager.getInstance().getToken2();
        return token == null ? "" : token;
    }

    /** The channel of the ad config the server gave. */
    static String getChannel() {
        AdConfigBean.AdConfigModel config = SplashAdManager.getInstance().getAdConfig();
        return config == null || config.getChannel() == null ? "" : config.getChannel();
    }

    /** The app's channel name. */
    static String getVersionName() {
        String channel = SplashAdManager.getInstance().sdkParams.getChannelName();
        return channel == null ? "" : channel;
    }

    static String getDeviceId() {
        String deviceId = SplashAdManager.getInstance().getDeviceId();
        return deviceId == null ? "" : deviceId;
    }

    /** The SDK's tag (its version label). */
    static String getDeviceName() {
        String tag = SplashAdManager.getInstance().getSdkTag();
        return tag == null ? "" : tag;
    }

    /** The app id of the ad config, "" before the config came (the login config's app id is used then). */
    static String getUid() {
        AdConfigBean.AdConfigModel config = SplashAdManager.getInstance().getAdConfig();
        return config == null || config.getAppId() == 0 ? "" : String.valueOf(config.getAppId());
    }

    /** The member's ad id (aid) of the ad config. */
    static String getAdId() {
        AdConfigBean.AdConfigModel config = SplashAdManager.getInstance().getAdConfig();
        return config == null || config.getAid() == null ? "" : config.getAid();
    }

    /** Days since the member registered, as the ad config says. */
    static int getRegisterDays() {
        AdConfigBean.AdConfigModel config = SplashAdManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getDay();
    }

    /** Whether an ad pop-up is confirmed before it shows (adPopConfirm of the ad config). */
    static boolean isAdReady() {
        AdConfigBean.AdConfigModel config = SplashAdManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }

    /** SDK state: 1 once the server marked it valid, else 0. */
    static int getBoolFlag() {
        return SplashAdManager.getInstance().isAftValid() ? 1 : 0;
    }

    /** The compliance choice: 1 when the user allowed privacy-relevant features, else 0. */
    static int getAgreeFlag() {
        return SplashAdManager.getInstance().isPrivacyAllowed() ? 1 : 0;
    }

    static void setDeviceKey(String deviceKey) {
        MMKV.defaultMMKV().encode(KEY_DEVICE_KEY, deviceKey == null ? "" : deviceKey);
    }

    /** A pop-up ad that waits for its result token (ads part). */
    static ads.DialogAd createAdapter() {
        return new app.ads3.AdTokenHelper();
    }

    /** The "watch a video" dialog (ads part). */
    static ads.DialogAdLoader createNativeAdapter() {
        return new controller.CameraController();
    }

    /** Opens the reward pop-up with the model (the link); its result comes back under the token's hash, where the waiting AdTokenHelper listens. */
    static void showAd(int userId, String token, Activity activity, String linkId) {
        String key = app.util5.HashUtils.md5(token);
        app.ads.manager.AdListenerRegistry.register(key, result -> app.ads4.CallbackRegistry.getInstance().dispatch(key, result));
        activity.startActivity(new Intent(activity, com.app.sdk.reward.RewardResultActivity.class)
                .putExtra("ext_popwindow_model", linkId).putExtra("ext_popwindow_from", key));
    }

    /** Opens the page that shows the interstitial of the ad code (its extras' keys are hidden: the ad code is kept). */
    static void openDetailActivity(Activity activity, int adType, String adCode) {
        activity.startActivity(new Intent(activity, app.reward.dialog.AdLaunchActivity.class).putExtra("", adCode));
    }

    /** The ad config the server gave, as JSON; "" before it came. */
    static String getCachedString() {
        AdConfigBean.AdConfigModel config = SplashAdManager.getInstance().getAdConfig();
        return config == null ? "" : JsonUtil.toJson(config);
    }

    /** How many reward (4) or full-screen (5) ads were shown; -1 for other types. */
    static int getAdCount(int adType) {
        return AdSelector.getShowCount(adType);
    }

    static int getTurn2() {
        AdConfigBean.AdConfigModel config = SplashAdManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getTurn();
    }

    static int getAdTurn2() {
        AdConfigBean.AdConfigModel config = SplashAdManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /**
     * Registers the app's ad checker once its platform has started: the SDK's ads are set up then, so the
     * checker's release hook (which puts the app's ad entry points up) runs on the main thread.
     */
    static void registerListener(BaseAdChecker checker) {
        if (checker != null) {
            new Handler(Looper.getMainLooper()).post(checker::release);
        }
    }

    // ---- JSON and device info ----

    /** The text as a JSON string value (quoted and escaped). */
    static String encodeJson(String value) {
        return JSONObject.quote(value == null ? "" : value);
    }

    static String buildDeviceInfo(String extraJson) {
        return DeviceInfoBuilder.buildDeviceInfo(extraJson);
    }

    static int dipToPx(int dp) {
        return DimenUtil.dp2px(SplashAdManager.getInstance().getContext(), dp);
    }

    // ---- window metrics of the SDK's pages ----

    /** Whether the window has a display cutout (notch). */
    static boolean isWindowFullscreen(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /** Height of the notch in px, 0 without one. */
    static int getWindowSize(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        Window window = activity.getWindow();
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /** Height of the status bar in px. */
    static int getWindowInset(Activity activity) {
        return DisplayUtils.getStatusBarHeight(activity);
    }

    // ---- pages ----

    static boolean isAppInstalled(Context context, String packageName, String extraJson) {
        return util.PackageUtil.isInstalled(context, packageName);
    }

    /**
     * Opens a page of the SDK: type 1 in the phone's browser; any other type in the app's web page (the share
     * service's page class) with the page config JSON (may be null), or in the browser when the app has none.
     */
    static void loadAd(int type, String url, String pageConfigJson, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        ShareProvider share = SdkManager.getShareService();
        Class target = type == 1 || share == null ? null : share.getShareClass();
        Intent intent;
        if (target == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            intent = new Intent(activity, target);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfigJson)) {
                intent.putExtra("ext_webView_pageconfig", pageConfigJson);
            }
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no browser on the device
        }
    }

    /** A reward task that installs an app: its download page opens in the app's web page. */
    static void showRewardAd(Activity activity, String url, String name, String packageName, String extraJson) {
        JSONObject pageConfig = new JSONObject();
        try {
            pageConfig.put("title", name);
        } catch (JSONException e) {
            // the title is a plain string
        }
        loadAd(0, url, pageConfig.toString(), activity);
    }

    /**
     * A report of the common SDK's loader (app.home.sdk.loader.EventReporter): tracked through Analytics under
     * its id, with the type (may be null) and the values that are given.
     */
    static void submitReport(String type, String id, String value1, String value2, String value3, String value4) {
        JSONObject properties = new JSONObject();
        String[] names = {"type", "value1", "value2", "value3", "value4"};
        String[] values = {type, value1, value2, value3, value4};
        try {
            for (int i = 0; i < names.length; i++) {
                if (values[i] != null) {
                    properties.put(names[i], values[i]);
                }
            }
        } catch (JSONException e) {
            // plain strings
        }
        Analytics.track(id, properties);
    }

    /**
     * A downloaded app the user has not installed yet (TextInfo: title the package, subtitle its name, caption
     * the APK's path): its installer opens, and the result code goes to the callback (-1 when the file is gone).
     */
    static void reportAdEvent(Activity activity, app.model4.TextInfo info, callback.InstallCallback callback) {
        if (activity == null || info == null) {
            return;
        }
        app.device2.DeviceHelper.installApk(activity, info.caption, callback);
    }

    /** The SDK's own settings or permission page over the activity: status bar colour and text shade. */
    static void openWebPage(Activity activity, boolean fullScreen, String statusBarColor, boolean darkText) {
        if (activity == null) {
            return;
        }
        app.device2.DeviceHelper.setStatusBarStyle(activity, fullScreen, statusBarColor, darkText);
    }
}
