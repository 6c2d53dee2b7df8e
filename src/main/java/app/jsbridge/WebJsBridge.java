/*
 * Exposes native Android features to page JavaScript through @JavascriptInterface methods,
 * covering tab switching, ad loading and caching, account binding, device info and encryption.
 * Most entry points hand their work to runOnUi, which reposts it on the bound activity's UI thread
 * and drops it if that activity has finished. Results go back to the page as JavaScript call
 * strings passed to pageCallback.onScanError, and ad view requests go to
 * pageCallback.onScanResult. The bridge holds an activity or a fragment through references
 * inherited from WebViewBridge, and its helper methods prefer the fragment when one is present.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import ad.config.AdConfig2;
import ad.config.model.AdConfigBean;
import ad.facade.AdDispatcher;
import app.velmetro.VelmeTro;
import app.ads.config.AdServiceHolder;
import app.util5.ChannelUtils;
import app.util8.ScanListener;
import app.ui4.PermissionActivity;
import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;
import app.sdk.debug.DebugInfoActivity;
import app.ui4.SettingsActivity;
import app.util9.AdCacheUtil;
import app.util9.ToastUtils2;
import dorsatia.SplashAdManager;
import sdk.login.PayProvider;
import sdk.login.SdkManager;
import webbridge.WebViewBridge;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * JS桥接处理器 - 提供 JavaScript 调用的原生能力
 */
public abstract class WebJsBridge extends WebViewBridge {

    /**
     * Matches identifier paths with optional dots, such as app.onBind or $cb_1. onBindWechatResult
     * builds a custom callback call only when the whole name matches, so a name containing
     * parentheses or spaces is silently dropped.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    private final String jsEventName;
    /**
     * Receives every result string sent back to the page and every ad view request. Several paths
     * null-check it, but bindAuthPlatformInternal, notifyAuthPlatformBound, loadAdvertView and
     * hideAdvertView call it directly, so they require it to be non-null.
     */
    private ScanListener pageCallback;
    /**
     * Holds the JSON from the first successful getDeviceInfo call and is returned unchanged
     * afterwards, so later screen or config changes are not picked up.
     */
    private String deviceInfoCache;

    public WebJsBridge(Activity activity, ScanListener pageCallback) {
        super(activity);
        this.jsEventName = "JsEvent";
        this.pageCallback = pageCallback;
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // A listen request maps to pageCallback.onScanStop, and the finished signal below maps to
        // onScanStart.
        runOnUi(activity -> notifyBackPressed(activity));
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnUi(activity -> notifyBackPressedFinished(activity));
    }

    @JavascriptInterface
    @Override
    public void switchTab(String tabName) {
        runOnUi(activity -> switchTabTarget(tabName, activity));
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String webUrl, String title) {
        // Delegates to the base class's openActivity2, with the target class supplied by the share
        // service.
        openActivity2(webUrl, title, SdkManager.getShareService().getShareClass());
    }

    @JavascriptInterface
    public void openActivity(String webUrl, String title) {
        // Treats the given URL as a tab name and routes it through switchTab.
        switchTab(webUrl);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String adCode, String codeName) {
        if (isActivityGone()) {
            return;
        }

        // Type 0 opens the code as an in-app page straight away. Every other type goes through
        // VelmeTro.loadAd on the UI thread.
        if (type == 0) {
            openActivity2(adCode, codeName, SdkManager.getShareService().getShareClass());
        } else {
            runOnUi(activity -> openWebModule(type, adCode, codeName, activity));
        }
    }

    @JavascriptInterface
    public void openMixVideoAd(String adCode, String codeName) {
        runOnUi(activity -> openMixVideo(adCode, codeName, activity));
    }

    @JavascriptInterface
    public void loadIntAd(String close, String subCode, String isMix) {
        if (!isActivityGone()) {
            // Integer.valueOf throws NumberFormatException for a non-numeric close value.
            // Boolean.valueOf yields true only for "true" in any case, so a null or other value
            // means false.
            AdDispatcher.loadInteractionAdByCode(getActivity(), Integer.valueOf(close), subCode, Boolean.valueOf(isMix));
        }
    }

    @JavascriptInterface
    public void bindWechatV2(String bindConfigJson) {
        runOnUi(activity -> bindWechatPlatform(bindConfigJson, activity));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runOnUi(activity -> bindWechatWithDialog(activity));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnUi(activity -> bindWechatDefault(activity));
    }

    // 检查更新
    @JavascriptInterface
    public void checkUpdate() {
        runOnUi(activity -> AdServiceHolder.getInstance().checkUpdate(activity, true));
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // An empty cache falls through and rebuilds, so the map is only assembled until one
        // non-empty result has been stored.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }


        Map<String, Object> map = new HashMap<>();
        // 厂商
        map.put("manufacturer", Build.MANUFACTURER);
        // 品牌
        map.put("brand", Build.BRAND);
        // 型号
        map.put("model", Build.MODEL);
        // 设备名
        map.put("device", Build.DEVICE);
        //支持的cpu架构
        map.put("supportAbi", Build.SUPPORTED_ABIS);
        //屏幕的宽高信息
        map.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        // These entries read activityRef directly rather than getActivity(), so they use the
        // activity given to the constructor.
        map.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);

        map.put("notchBarHeight", VelmeTro.getWindowSize(activityRef.get()));
        map.put("isNotch", VelmeTro.isWindowFullscreen(activityRef.get()));
        map.put("debug", WxLoginManager.getInstance().getConfig().isDebugLogging());
        map.put("channel", WxLoginManager.getInstance().getConfig().getChannelName());
        map.put("reallyChannel", VelmeTro.getVersionName());
        map.put("umengChannel", ChannelUtils.getChannel(getContext()));
        map.put("checkedPrivacyChannel", WxLoginManager.getInstance().getConfig().isConsentRequired());

        // The serialized map is kept for every later call on this bridge.
        deviceInfoCache = QfqStringUtil.toJson(map);
        return deviceInfoCache;
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String jsonData) {
        runOnUi(activity -> hideAdvertView(jsonData, activity));
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String jsonData) {
        final app.model.AdConfig2 advSimple = QfqStringUtil.fromJson(jsonData, app.model.AdConfig2.class);
        // Rejects the request on the calling thread when the JSON does not parse or lacks adCode
        // or adType, before anything is posted to the UI thread.
        if (advSimple == null || TextUtils.isEmpty(advSimple.adCode) || TextUtils.isEmpty(advSimple.adType)) {
            return;
        }

        runOnUi(activity -> loadAdvertView(advSimple, activity));
    }

    @JavascriptInterface
    public String aesEncrypt(String encryptStr) {
        return QfqAESUtil.encrypt(encryptStr);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return VelmeTro.getRegisterDays();
    }

    @JavascriptInterface
    public void logout(String nextLogin) {
        if (isActivityGone()) {
            return;
        }

        // Only the exact string "1" requests the next login. Null or any other value passes false.
        WxLoginManager.getInstance().logout(getActivity(), "1".equals(nextLogin));
    }

    @JavascriptInterface
    public void cacheInteraction(String codeId) {
        // The cache methods run on the calling thread and skip the isActivityGone check that the
        // other ad entry points use.
        AdCacheUtil.loadInteractionWithKey(getActivity(), codeId);
    }

    @JavascriptInterface
    public void cacheVideo(String codeId) {
        AdCacheUtil.loadVideoWithKey(getActivity(), codeId);
    }

    @JavascriptInterface
    public void cacheMixVideo(String video, String fullscreen) {
        // Preloads the video code and the fullscreen code as two independent cache entries.
        AdCacheUtil.loadVideoWithKey(getActivity(), video);
        AdCacheUtil.loadFullscreenWithKey(getActivity(), fullscreen);
    }

    @JavascriptInterface
    public void cacheFullscreen(String fullscreen) {
        AdCacheUtil.loadFullscreenWithKey(getActivity(), fullscreen);
    }

    @JavascriptInterface
    public void cacheFeed(String feed) {
        AdCacheUtil.loadFeedWithKey(getActivity(), feed);
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        return VelmeTro.getWindowSize(activityRef.get());
    }

    @JavascriptInterface
    public void showPodAd(String adSlotId) {
        if (isActivityGone()) {
            return;
        }

        AdDispatcher.preloadAd(getActivity(), adSlotId, true);
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        final AdConfigBean.AdConfigModel config = SplashAdManager.getInstance().getAdConfig();
        // Returns an empty string when the splash manager has no ad config yet.
        return config == null ? "" : config.getPlatform_str();
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runOnUi(activity -> bindAuthPlatformInternal(platform, activity));
    }

    @Override
    public void runOnUi(WebViewBridge.ActivityAction action) {
        // Captures the activity once, so the posted action runs against the same instance that was
        // checked here.
        Activity bindActivity = activityRef != null
                ? activityRef.get()
                : null;
        if (bindActivity != null && action != null) {
            bindActivity.runOnUiThread(() -> {
                // Checks again on the UI thread, because the activity can finish between posting
                // and running.
                if (bindActivity.isFinishing() || bindActivity.isDestroyed()) {
                    return;
                }
                if (action != null) {
                    action.onActivity(bindActivity);
                }
            });
        }
    }

    /**
     * 根据平台启动微信授权绑定
     *
     * @param platform        平台类型, 为空时默认 wechat
     * @param tips            true 时弹窗绑定, 否则按登录类型绑定
     * @param callbackFunName 回调方法名称
     */
    public void startWechatAuth(Activity bindActivity, String platform, boolean tips, String callbackFunName) {
        // For example, a null or empty platform becomes "wechat".
        platform = TextUtils.isEmpty(platform)
                ? "wechat"
                : platform;

        // In dialog mode the platform name goes straight to login. Otherwise it is mapped to a
        // login type: "xcx" gives 3, and any other name, such as "qq", gives 1.
        if (tips) {
            SdkManager.getAuthService().login(bindActivity, platform, (success, errorMsg) -> onBindWechatResult(success, errorMsg, callbackFunName));
            return;
        }

        final int type = "xcx".equals(platform)
                ? 3
                : 1;
        SdkManager.getAuthService().loginByType(bindActivity, type, (success, errorMsg) -> onBindWechatResult(success, errorMsg, callbackFunName));
    }

    /**
     * 微信绑定回调
     *
     * @param success          是否绑定成功
     * @param errorMsg         错误信息
     * @param callbackFunName 回调方法名称
     */
    public void onBindWechatResult(boolean success, String errorMsg, String callbackFunName) {
        String.format("onBindWechatCallback [success:%b, error:%s, callbackFunName:%s]",
                        success, errorMsg, callbackFunName);
        // WEB_CALLBACK=> javascript:bindWechatResult(0);
        ToastUtils2.showMessage(getContext(), success ? "微信绑定成功" : errorMsg);
        // An empty name or "bindWechatResult" sends, for example, javascript:bindWechatResult(1)
        // on success.
        if (TextUtils.isEmpty(callbackFunName) || "bindWechatResult".equals(callbackFunName)) {
            if (pageCallback != null) {
                pageCallback.onScanError(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)",
                        success ? 1 : 0));
            }
        } else if ("afterBindAuthPlatform".equals(callbackFunName)) {
            // The afterBindAuthPlatform form always sends an empty message, even when the bind
            // fails.
            if (pageCallback != null) {
                pageCallback.onScanError(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                        success ? "1" : "0", ""));
            }
        } else {
            if (!JS_FUNCTION_NAME.matcher(callbackFunName).matches()) {
                return;
            }
            // Wraps the result as {"result":"1"}, which JSONObject.quote turns into a JS string
            // literal, giving for example javascript:cb("{\"result\":\"1\"}").
            final JSONObject bindTypeSession = new JSONObject();
            try {
                bindTypeSession.put("result", success ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (pageCallback != null) {
                pageCallback.onScanError(String.format(Locale.ENGLISH, "javascript:%s(%s)",
                        callbackFunName, JSONObject.quote(bindTypeSession.toString())));
            }
        }
    }

    private void bindWechatDefault(Activity bindActivity) {
        startWechatAuth(bindActivity, "wechat", false, null);
    }

    private void bindWechatWithDialog(Activity bindActivity) {
        startWechatAuth(bindActivity, "wechat", true, null);
    }

    private void openMixVideo(String adCode, String codeName, Activity activity) {
        PayProvider provider = SdkManager.getPayService();
        // Passing a MixVideoAdCallback bound to this bridge routes the final result back through
        // onAdResponse to callOpenVideoAd.
        provider.retryPay(new AdConfig2(activity).setTitleAndSlot(adCode, codeName), new MixVideoAdCallback(this));
    }

    private void bindAuthPlatformInternal(String platform, Activity activity) {
        // Without an auth service, the page gets a failure call to afterBindAuthPlatform carrying
        // the message above.
        if (SdkManager.getAuthService() == null) {
            final String errorMsg = "没有配置认证服务,请联系开发人员";
            pageCallback.onScanError(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                    "0", errorMsg));
            return;
        }

        if (TextUtils.isEmpty(platform)) {
            final String errorMsg = "不支持平台";
            pageCallback.onScanError(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                    "0", errorMsg));
            return;
        }

        // "wechat" and "xcx" go through startWechatAuth in dialog mode with the
        // afterBindAuthPlatform callback. Any other platform logs in directly and reports through
        // notifyAuthPlatformBound.
        switch (platform) {
            case "wechat":
            case "xcx": // 默认微信登录授权
                startWechatAuth(activity, platform, true, "afterBindAuthPlatform");
                return;
            default: // 非微信授权
                SdkManager.getAuthService().login(activity, platform, (success, errorMsg) -> notifyAuthPlatformBound(success, errorMsg));
                break;
        }
    }

    private void openWebModule(int type, String url, String userName, Activity activity) {
        // Uses getActivity() instead of the activity passed in by runOnUi.
        VelmeTro.loadAd(type, url, userName, getActivity());
    }

    private void notifyAuthPlatformBound(boolean success, String errorMsg) {
        // javascript:afterBindAuthPlatform("1", "");
        String msgCallback = String.format("javascript:afterBindAuthPlatform(\"%s\",%s)",
                success ? "1" : "0", JSONObject.quote(String.valueOf(errorMsg)));
        pageCallback.onScanError(msgCallback);
    }

    private void notifyBackPressedFinished(Activity activity) {
        if (pageCallback != null) {
            pageCallback.onScanStart();
        }
    }

    private void notifyBackPressed(Activity activity) {
        if (pageCallback != null) {
            pageCallback.onScanStop();
        }
    }

    private void switchTabTarget(String tabName, Activity activity) {
        try {
            if (TextUtils.isEmpty(tabName)) {
                return;
            }
            // 以 Activity 结尾的名称按 Base64 编码后再匹配
            String resultKey;
            // Names ending in "Activity" are compared in Base64 form against the first cases, and
            // other names are compared as given.
            if (tabName.endsWith("Activity")) {
                resultKey = Base64Utils.encode(tabName.getBytes());
            } else {
                resultKey = tabName;
            }
            switch (resultKey) {
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "QfqPermissionActivity":
                case "vmpxlwxtk7":
                case "cancelPermission":
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    return;
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), SettingsActivity.class));
                    return;
                case "qfqInfo":
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                    return;
                default:
                    // Unmatched names are stored in their original, unencoded form.
                    BottomTabManager.getInstance().putValue(tabName);

            }
        } catch (Exception e) {
        }
    }

    private void bindWechatPlatform(String bindConfigJson, Activity activity) {
        // 参数:
        //    - platform: 平台类型, 默认 wechat
        //    - showWithdrawDialog: 是否弹窗绑定, 默认 true
        //    - funName: 回调函数名
        JSONObject bindConfig = null;
        // Malformed JSON leaves bindConfig null, which selects the defaults: platform "wechat",
        // dialog true and no callback name.
        try {
            bindConfig = new JSONObject(bindConfigJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String platform = bindConfig != null
                ? bindConfig.optString("platform", "wechat")
                : "wechat";
        final boolean showWithdrawDialog = bindConfig != null
                ? bindConfig.optBoolean("showWithdrawDialog", true)
                : true;
        // optString returns "" for a missing key, and onBindWechatResult treats "" the same as
        // null, replying through bindWechatResult.
        final String emptyOrFunName = bindConfig != null
                ? bindConfig.optString("funName")
                : null;

        startWechatAuth(activity, platform, showWithdrawDialog, emptyOrFunName);
    }

    private void loadAdvertView(app.model.AdConfig2 config, Activity activity) {
        pageCallback.onScanResult(config);
    }

    private void hideAdvertView(String configJson, Activity activity) {
        final String jsonData = configJson;
        app.model.AdConfig2 config = null;
        // Only text starting with "{" is parsed as JSON. Plain text, or JSON that fails to parse,
        // becomes the adType of an empty config, so "banner" yields adType "banner".
        if (jsonData.trim().startsWith("{")) {
            config = QfqStringUtil.fromJson(jsonData, app.model.AdConfig2.class);
        }
        if (config == null) {
            config = new app.model.AdConfig2();
            config.adType = jsonData;
        }
        // The same onScanResult path serves both loading and hiding, and this flag is what marks
        // the request as a close.
        config.closeAdvert = true;
        pageCallback.onScanResult(config);
    }


    // ========== Helper Methods ==========

    public Activity getActivity() {
        // Prefers the fragment's current activity, which can be null once it is detached.
        // Otherwise it falls back to the constructor's activity.
        return fragmentRef.get() != null
                ? fragmentRef.get().getActivity()
                : activityRef.get();
    }

    public Context getContext() {
        // A fragment gives its own context, while an activity-bound bridge returns the application
        // context.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * For a fragment, detached or without an activity counts as gone. For an activity, a cleared
     * reference, finishing or destroyed counts as gone.
     */
    public boolean isActivityGone() {
        return fragmentRef.get() != null
                ? fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null
                        || fragmentRef.get().getActivity().isDestroyed()
                        || fragmentRef.get().getActivity().isFinishing()
                : activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    /**
     * Gives the base class both the fragment's current activity and the fragment itself, so the
     * fragment branches of the helpers apply.
     */
    public WebJsBridge(Fragment activity, ScanListener pageCallback) {
        super(activity.getActivity(), activity);
        this.jsEventName = "JsEvent";
        this.pageCallback = pageCallback;
    }

    public void startActivity(Intent intent) {
        // Starts the intent from the fragment when it is still referenced, otherwise from the
        // activity, and does nothing if both references are cleared.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    public void onAdResponse(boolean success, String msg) {
        callOpenVideoAd(success, msg);
    }

    private void callOpenVideoAd(boolean success, String msg) {
        if (pageCallback != null) {
            // openVideoAd(code, message)      code: 1成功, 0失败
            pageCallback.onScanError(String.format("openVideoAd(%d, %s)",
                    success ? 1 : 0, JSONObject.quote(msg == null ? "" : msg)));
        }
    }
}
