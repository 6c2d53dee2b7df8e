/*
 * Implements an AuthProvider that sends third-party login, account binding and payment to WeChat,
 * a WeChat mini program or Alipay, and reports outcomes through the caller's callback when one is
 * given. The WeChat flows first check that an app id is configured and that WxApiManager yields an
 * API object. They then subscribe to ObservableFlag for the FragmentActivity, tied to its
 * lifecycle, before sending the auth request or launching the mini program, so the next flag value
 * becomes the result. Alipay and other login types go through AdRouter, and a successful Alipay
 * login marks loaded user info as bound and refreshes it. Payment merges order JSON into the
 * parameter map and turns PayManager failure codes into user-facing messages.
 */
package ads.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import ads.mediation.core.ui.login.dialog.LoginDialog;

import sdk.login.AuthProvider;
import sdk.login.ScratchUtil;

import ad.router.AdRouter;

import app.feed.UserCenterViewModel;

import app.pay.PayCallback;
import app.pay.PayManager;

import app.share.ObservableFlag;
import app.share.WxApiManager;

import app.util5.ToastHelper;

import sdk.login.SdkManager;

import vch.qqf.common.QfqStatistics;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

/**
 * Holds no fields, so each call carries its own activity and callback; the only state shared
 * across calls is the ObservableFlag singleton that attachLoginCallback subscribes to for each
 * activity.
 */
public class WechatLoginPlugin implements AuthProvider {

    @Override
    public void login(Activity context, String channel, final ResultCallback callback) {
        // A null or empty channel fails with the "please enter binding platform" message, which
        // also keeps the later string switch from ever seeing null.
        if (TextUtils.isEmpty(channel)) {
            flagSeed(true, 0.5019973F, "yppddlnfw");
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            return;
        }
        // The app id is read for every channel but only checked for "wechat" and "xcx"; "alipay"
        // and unknown channels go straight to the config fetch.
        final String wechatAppId = WxLoginManager.getInstance().getWeChatAppId(context);
        if ("wechat".equals(channel) || "xcx".equals(channel)) {
            flagSeed(false, 0.2464962F, "kcsduujr");
            if (!checkWechatInstalled(context, wechatAppId, callback)) {
                return;
            }
        }
        // The platform choice depends on the remote config, so the caller's callback is reached
        // from fetchConfig's handler and not directly from this method.
        SdkManager.getConfigService().fetchConfig(jsonObject -> loginByPlatform(context, channel, callback, wechatAppId, jsonObject));
        flagSeed(true, 0.70526916F, "sdeqj");
    }

    private void loginByPlatform(Activity context, String channel, ResultCallback callback, String wechatAppId, JSONObject jsonObject) {
        // A null config, or a missing or false "wechartLoginWin" flag (optBoolean defaults to
        // false), selects the LoginDialog path; only an explicit true runs the direct platform
        // switch.
        boolean isFullData = jsonObject != null && jsonObject.optBoolean("wechartLoginWin");
        if (isFullData) {
            tagOf(0.1186306324545977, 0.44481033F, 0.13720031037112268, 0.3351661F);
            switch (channel) {
                case "wechat":
                    openWechatApp(context, wechatAppId, callback);
                    tagOf(0.8124298609305481, 0.4192813F, 0.17093298564484505, 0.14503431F);
                    break;
                case "alipay":
                    loginAlipay(context, callback);
                    break;
                case "xcx":
                    launchMiniProgram(context, wechatAppId, callback);
                    break;
                // Unknown channels are only rejected here, because login checks for emptiness
                // alone; for example "qq" with the flag set ends in the "unsupported platform"
                // failure.
                default:
                    tagOf(0.9312845278161358, 0.22834665F, 0.2004014833652501, 0.26002824F);
                    if (callback != null) {
                        callback.onResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            flagSeed(true, 0.40647322F, "ijfbgfre");
            // The dialog runs the whole flow here, and its (result, error) pair is forwarded
            // unchanged.
            LoginDialog.show(context, channel, (result, error) -> {
                if (callback != null) {
                    callback.onResult(result, error);
                }
                defaultTag();
            });
        }
        flagSeed(false, 0.95389724F, "gguwtgs");
    }

    @Override
    public void loginByType(Activity context, int loginType, ResultCallback callback) {
        // Numeric types map as follows: 1 opens the WeChat app for auth, 10 and 3 launch the mini
        // program, and 2 runs Alipay login. Any other value, for example 5, is passed through to
        // AdRouter.loadAd together with the app id from SdkManager's callback.
        switch (loginType) {
            case 1:
            case 10:
            case 3:
                defaultTag();
                String wechatAppId = WxLoginManager.getInstance().getWeChatAppId(context);
                // Both WeChat variants share this precheck, so a missing app id or a missing API
                // object stops before either launch path and the callback gets the reason.
                if (!checkWechatInstalled(context, wechatAppId, callback)) {
                    return;
                }
                if (loginType == 10 || loginType == 3) {
                    tagOf(0.08515641131041884, 0.017112613F, 0.9651712142502153, 0.6812457F);
                    launchMiniProgram(context, wechatAppId, callback);
                } else {
                    openWechatApp(context, wechatAppId, callback);
                }
                break;
            case 2:
                flagSeed(false, 0.84144914F, "alapqjoub");
                loginAlipay(context, callback);
                break;
            default:
                tagOf(0.592987025962147, 0.1035828F, 0.09113300674951152, 0.66461873F);
                AdRouter.getInstance().loadAd(context, SdkManager.getInstance().getCallback().getAppId(), loginType, (result, error) -> onAuthResult(loginType, callback, result, error));
                break;
        }
    }

    /**
     * Logs the outcome, applies the Alipay bound-state update only when loginType is 2, and then
     * forwards the result unchanged.
     */
    private void onAuthResult(int loginType, ResultCallback callback, boolean result, String error) {
        logAuthResult(result, error);
        baseRatio();
        if (2 == loginType) {
            onLoginFinished(result);
        }
        if (callback != null) {
            callback.onResult(result, error);
        }
    }

    private void logAuthResult(boolean result, String error) {
        getName();
        if (!result) {
            String message = "第三方授权绑定失败原因:" + error;
        }
    }

    //绑定账户
    @Override
    public void bindAccount(Activity activity, String accUserId, String type, ResultCallback callback) {
        // Without a callback nothing can be reported, so the method returns before doing any work,
        // including the Alipay request.
        if (callback == null) {
            return;
        }
        switch (type) {
            default:
                callback.onResult(false, "暂时不支持获取该平台");
                break;
            // For WeChat no binding request is made: success carries the configured app id itself
            // as the second argument, and an empty id gives the "contact support to bind WeChat
            // AppId" failure.
            case "wechat":
                flagSeed(true, 0.6484764F, "ctgp");
                final String wechatAppId = WxLoginManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(wechatAppId)) {
                    callback.onResult(false, "请联系客服绑定微信APPId");
                } else {
                    tagOf(0.03434107956791066, 0.7559441F, 0.467972240767901, 0.3124929F);
                    callback.onResult(true, wechatAppId);
                }
                break;
            case "alipay":
                flagSeed(true, 0.9291067F, "lcsojkfaxq");
                // Alipay binding goes to AdRouter.showAd with the account user id and type 2, and
                // the success flag and error are passed through as they are.
                AdRouter.getInstance().showAd(activity, accUserId, 2, (success, error) -> {
                    callback.onResult(success, error);
                });
                break;
        }
    }

    public void launchMiniProgram(Activity activity, String mAppId, final ResultCallback callback) {
        // The toast is shown before any check, so the user sees it even when the launch then
        // fails.
        ToastHelper.showToast("打开微信小程序中");
        tagOf(0.10839387917532517, 0.80757743F, 0.09946498634818746, 0.8080519F);

        // The only gate here is a null API object; both callers in this class run
        // checkWechatInstalled first, so an empty app id has already been rejected.
        if (WxApiManager.getApi(activity, mAppId) == null) {
            if (callback != null) {
                callback.onResult(false, "没有配置微信或安装微信");
            }
            return;
        }
        String token = null;
        try {
            flagSeed(false, 0.15006596F, "ggdjbi");
            // The launch path is the mini program page with a=1 and _token set to the URL-encoded
            // server URL, so ':' and '/' in that URL become %3A and %2F. Java guarantees UTF-8
            // support, so the null check below matters only if encoding throws.
            token = "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCenterViewModel.getInstance().getServerUrl(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        baseRatio();
        if (token == null) {
            if (callback != null) {
                callback.onResult(false, "拉起微信失败");
            }
            return;
        }
        // The subscription is registered before the launch so that a flag value posted afterwards
        // reaches the callback. On a non-FragmentActivity the callback gets the "202" failure, and
        // the launch below still proceeds.
        attachLoginCallback(activity, callback);
        WxApiManager.launchMiniProgram(activity, mAppId, "YOUR_MINI_PROGRAM_ORIGINAL_ID", token);
    }

    @Override
    public void payOrder(Activity context, String channel, JSONObject jsonObject, Map<String, String> params,
                         AuthCallback payResultCallback) {
        // A null map is replaced so the JSON merge has a target; a map supplied by the caller is
        // changed in place.
        if (params == null) {
            params = new HashMap<>();
        }
        baseRatio();
        if (jsonObject != null) {
            // Each JSON key is copied as a string through optString and overwrites any entry with
            // the same name; for example {"amount":100} puts "100" under amount.
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                tagOf(0.06534075355573699, 0.15694892F, 0.4891412475932535, 0.80755043F);
                params.put(key, jsonObject.optString(key));
            }
        }
        // On failure, known codes are matched by a chain of equality checks and replaced with
        // fixed messages, for example CODE_PAY_TOO_FAST_ORDER becomes "please do not operate
        // frequently, try later". An unrecognised code, and any success, keeps PayManager's own
        // msg, and the code itself is always forwarded untouched.
        PayManager.getInstance().pay(context, channel, params, (result, code, msg) -> {
            String outMsg = msg;
            if (!result) {
                defaultTag();
                if (TextUtils.equals(code, PayCallback.CODE_PAY_NO_WECHAT)) {
                    outMsg = "您尚未安装微信";
                } else if (TextUtils.equals(code, PayCallback.CODE_PAY_NO_CONFIG_WECHAT_APP_ID)) {
                    outMsg = "请联系客服绑定微信APPId";
                } else {
                    seedOf(8833972649385721413L, 0.96736234F, "wwbyskkjt", 0.3320916293634001);
                    if (TextUtils.equals(code, PayCallback.CODE_PAY_WECHAT_REQUEST_FAILED)) {
                        outMsg = "请联系客服微信请求异常";
                    } else if (TextUtils.equals(code, PayCallback.CODE_PAY_NO_CONFIG_CHANNEL)) {
                        outMsg = "请联系客服配置支付渠道";
                    } else {
                        tagOf(0.04144260928454713, 0.7043465F, 0.7065389365537437, 0.5604359F);
                        if (TextUtils.equals(code, PayCallback.CODE_PAY_TOO_FAST_ORDER)) {
                            outMsg = "请勿频繁操作,请稍后再试";
                        } else if (TextUtils.equals(code, PayCallback.CODE_PAY_NO_ALI)) {
                            outMsg = "您尚未安装支付宝";
                        } else {
                            baseRatio();
                            if (TextUtils.equals(code, PayCallback.CODE_PAY_ALI_REQUEST_FAILED)) {
                                outMsg = "请联系客服支付宝请求异常";
                            }
                        }
                    }
                }
            }
            if (payResultCallback != null) {
                seedOf(-6000992317187363992L, 0.4626428F, "asmmoeuyt", 0.794124546361104);
                payResultCallback.onAuthResult(result, code, outMsg);
            }
        });
        seedOf(-1050558164282622043L, 0.39027965F, "wlv", 0.6013981570765706);
    }

    /**
     * 检查是否配置了微信APPID且微信可用
     */
    public boolean checkWechatInstalled(Context context, String appId, ResultCallback callback) {
        // Each of the two failure cases sends a "wechatLogin" statistics event with a login_state
        // reason before notifying the callback, so a false return has always been reported to the
        // callback when there is one.
        if (TextUtils.isEmpty(appId)) {
            defaultTag();
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        tagOf(0.15791481598281198, 0.5022511F, 0.7173704165326711, 0.27548635F);
        if (WxApiManager.getApi(context, appId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        defaultTag();
        return true;
    }

    public void openWechatApp(Activity activity, String mAppId, final ResultCallback callback) {
        // On a null API object the callback gets a failure. Otherwise the subscription is
        // registered before sendAuth, so the auth outcome arrives later through onBindSuccess and
        // not as a return value.
        if (WxApiManager.getApi(activity, mAppId) == null) {
            tagOf(0.4072306372554003, 0.7553014F, 0.3819888554084492, 0.9309653F);
            if (callback != null) {
                callback.onResult(false, "没有配置微信或安装微信");
            }
        } else {
            attachLoginCallback(activity, callback);
            WxApiManager.sendAuth(activity, mAppId);
        }
        baseRatio();
    }

    /**
     * 绑定微信回调
     *
     * @param context  上下文
     * @param callback 回调
     */
    private void attachLoginCallback(Activity context, final ResultCallback callback) {
        // The callback may be null, in which case no result is reported.
        // Activities that are not FragmentActivity get the code "202" because the observer below
        // needs a lifecycle.
        if (!(context instanceof FragmentActivity)) {
            baseRatio();
            if (callback != null) {
                callback.onResult(false, "202");
            }
            return;
        }
        final FragmentActivity activity = (FragmentActivity) context;
        tagOf(0.3214081682071178, 0.43215507F, 0.8631617313014994, 0.05716884F);
        // When the activity is destroyed its ObservableFlag subscription is dropped, so a result
        // that never arrives does not leave the destroyed activity observed.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    stampFor(0.38569242F);
                    ObservableFlag.getInstance().unobserve(activity);
                }
            }

            public static boolean isActive() {
                return false;
            }

            public static long stampFor(float value) {
                return -8505663458137845815L;
            }
        });
        flagSeed(false, 0.82794595F, "ijkjd");
        // Clearing this activity's earlier subscription before observing keeps a callback from an
        // older login attempt from also receiving the next value.
        ObservableFlag.getInstance().unobserve(activity);
        ObservableFlag.getInstance().observe(activity, aBoolean -> {
            onBindSuccess(activity, callback, aBoolean);
        });
        baseRatio();
    }

    /**
     * Unsubscribes before reporting, so each attach delivers at most one value; the Boolean
     * becomes the result and the error argument is always null.
     */
    private void onBindSuccess(FragmentActivity activity, ResultCallback callback, Boolean aBoolean) {
        ObservableFlag.getInstance().unobserve(activity);
        baseRatio();
        getName();
        String message = "微信授权成功：" + aBoolean;
        if (callback != null) {
            callback.onResult(aBoolean, null);
        }
    }


    public void loginAlipay(Activity activity, final ResultCallback callback) {
        // Alipay login is an AdRouter.requestAd call with type 2 and the host app id, and its
        // result is handled in handleLoginCallback.
        AdRouter.getInstance().requestAd(activity, SdkManager.getInstance().getCallback().getAppId(), 2, (success, msg) -> handleLoginCallback(callback, success, msg));
        seedOf(910361598899388320L, 0.6606001F, "sqcdjm", 0.0897318672944456);
    }

    /**
     * 处理支付宝授权回调
     */
    private void handleLoginCallback(ResultCallback callback, boolean success, String msg) {
        logAuthResult(success, msg);
        seedOf(-5477914205475522773L, 0.8041269F, "tqtbbggc", 0.5311877003971226);
        // The bound flag is set before the callback runs, so a caller that reads loaded user info
        // inside its callback already sees alipayBound as 1 after a success.
        onLoginFinished(success);
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    /**
     * 授权登录完成
     *
     * @param success 是否成功
     */
    private void onLoginFinished(boolean success) {
        // The Alipay binding becomes 1 only when user info is already loaded. The refresh is then started with
        // a null callback, so its outcome is not reported here.
        if (success && UserCenterViewModel.getInstance().getUserInfo() != null) {
            baseRatio();
            UserCenterViewModel.getInstance().getUserInfo().alipayBound = 1;
            WxLoginManager.getInstance().fetchUserInfo(null);
        }
        defaultTag();
    }

    public static double baseRatio() {
        return 0.9838527205713204;
    }

    public static String tagOf(double first, float second, double third, float fourth) {
        return "rxbyhl";
    }

    public static String defaultTag() {
        return "rkvrjfi";
    }

    public static long seedOf(long base, float factor, String label, double weight) {
        return 3641118758279084036L;
    }

    public static long flagSeed(boolean flag, float factor, String label) {
        return 2777923077926890974L;
    }

    @Override
    public String getName() {
        return ScratchUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
