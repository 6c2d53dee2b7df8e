/*
 * Starts the ad and account SDK, runs the automatic login that follows, and binds the user's
 * WeChat profile, all through one process-wide singleton. initialize stores and completes the
 * AdConfig2 and builds the StatusCallback. startSdk or startInit then starts the SDK. Its onLoaded
 * callback either hands off to a user callback or logs in by one of three routes: a listed-member
 * match, a stored openId, or a null openId. A successful login binds WeChat data when needed,
 * refreshes user info, publishes SDK info to the Qfq layer and reports through notifyInitResult to
 * the queued ResultCallbacks. The instance fields holding the result, login step, retry count,
 * privacy flag and callback queue are shared by all of these paths; reset clears them and logout
 * rewinds part of them.
 */
package galvebex.jjkgtv9.sjclfu1.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ad.config.model.AdTemplate;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdConfig2;
import app.ads2.CompletionListener;
import app.ads2.ResultCallback;
import app.ads2.SdkResultListener;

import ads.AccountManager;
import ads.AdSdk;
import ads.StatusCallback;

import app.util9.AppStatus;
import app.util9.ApplicationUtil;
import app.util9.ToastUtils2;

import app.feed.UrlConfig;
import app.feed.UserCenterViewModel;
import app.feed.UserInfo;

import app.fragment2.TabManager;

import app.splash.SplashConfigLoader;

import entity.ConfigEntity;

import app.velmetro.VelmeTro;
import app.velmetro.Analytics;
import app.velmetro.ServiceLocator;

import app.share.ObservableFlag;

import app.ads4.X5Setup;

import app.net3.HttpRequest;

import app.privacy2.PrivacyPolicyActivity;
import app.privacy2.SplashManager;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import galvebex.jjkgtv9.sjclfu1.reward.ApiResponse;
import app.home.R;
import app.home.sdk.loader.DefaultDataLoader;
import app.home.sdk.loader.DefaultStatisticsLoader;
import app.home.sdk.loader.AdLoaderImpl;
import app.home.sdk.loader.EventReporter;
import app.home.sdk.loader.NetworkLoader;
import app.home.sdk.loader.ConfigLoader;

// 登陆管理，包含SDK初始化、OPENID登陆、微信绑定等
public class WxLoginManager {

    private static final String TAG = WxLoginManager.class.getSimpleName();

    /**
     * Created eagerly; the constructor is private, so getInstance is the only way to reach the
     * manager.
     */
    private static final WxLoginManager INSTANCE = new WxLoginManager();

    public static WxLoginManager getInstance() {
        return INSTANCE;
    }

    // SDK初始化结果
    private Boolean initResult;

    // 需要直接登录的会员标识
    private Set<String> needCheckMemberIds = new HashSet<>();

    /**
     * Mirrors whether the privacy policy has been shown, read in initialize and startSdk;
     * startInit sets it to true and returns early on every later call once it is true.
     */
    private boolean permissionFlag;
    //缓存回调方法
    private final List<ResultCallback> initCallbacks = new ArrayList<>();


    /**
     * Supplied by initialize; most methods dereference it without a null check, so initialize must
     * run before any of them.
     */
    private AdConfig2 config;

    /**
     * Static, so every caller shares it; observeAppLifecycle sets it true on process ON_START and
     * false on ON_STOP, and it stays null until the first such event.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    public static LiveData<Boolean> getLoginState() {
        return loginState;
    }

    /**
     * A null value, meaning no lifecycle event has arrived yet, counts as false.
     */
    public static boolean isLoggedIn() {
        Boolean value = loginState.getValue();
        return value != null && value;
    }


    /**
     * Built once in initialize and passed to AdSdk.initWithListener; startSdk and startInit throw
     * IllegalArgumentException if it is still null.
     */
    private StatusCallback initCallback;
    /**
     * When set, the SDK's onLoaded calls it instead of running the automatic login.
     */
    private CompletionListener userCallback;
    private ConfigEntity sdkListener;

    // 登陆步骤 表明此时所处的登陆状态
    private byte loginStep;
    // 绑定失败后的重试次数
    private int retryCount;

    private boolean started;

    private WxLoginManager() {
    }

    /**
     * Clears the cached splash configuration first, so the following preload starts from an empty
     * cache; the boolean argument is not read.
     */
    public static void setLogEnabled(final boolean logEnabled) {
        SplashConfigLoader.clear();
        SplashConfigLoader.preload();
    }

    public void setSdkListener(ConfigEntity sdkListener) {
        this.sdkListener = sdkListener;
    }

    public ConfigEntity getSdkListener() {
        return sdkListener;
    }

    /**
     * Writes only when the view model already holds a UserInfo; it marks wechatBound as 1 and
     * copies the icon and nickname taken from the cached WeChat profile.
     */
    private void setLoginInfo(String iconUrl, String nickname) {
        if (UserCenterViewModel.getInstance().getUserInfo() != null) {
            // 设置用户为微信已绑定状态
            UserCenterViewModel.getInstance().getUserInfo().wechatBound = 1;
            UserCenterViewModel.getInstance().getUserInfo().icon = iconUrl;
            UserCenterViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * Registers the mini-program launcher only when a non-empty WeChat app id resolves; each
     * launch creates a new IWXAPI and sends a request carrying the given original id and page
     * path.
     */
    private static void initWeChat(Context context) {
        AccountManager accountManager = AdSdk.getAccountManager();
        final String APP_ID = getInstance().getWeChatAppId(context);
        String log = "initWeChat:" + APP_ID;
        if (!TextUtils.isEmpty(APP_ID)) {
            accountManager.registerCallback((miniProgramAppId, miniProgramAppPath) -> { // 注册拉起小程序的回调
                IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = miniProgramAppId; // 填小程序原始id
                req.path = miniProgramAppPath;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0;// 正式版
                api.sendReq(req);
            });
        }
    }

    /**
     * Unlike logout, this leaves loginStep, initResult and retryCount untouched.
     */
    public void clearWxInfo(Context context) {
        //清除原有保存的微信OPENID
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        //清除原有保存的微信登陆信息
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * The openId is blanked rather than removed, which checkStoredOpenId treats as missing because
     * it tests with TextUtils.isEmpty. needDeleteAccount only adds the logout_close_account flag.
     * The login state then rewinds to step 0 with no result before the default splash starts.
     */
    public void logout(Context context, boolean needDeleteAccount) {
        QfqPreferencesUtil.putString(context, "login_wx_openid",
                "");
        if (needDeleteAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // 初始化状态
        initResult = null;
        loginStep = LOGIN_STEP_INIT;
        retryCount = 0;
        SplashManager.startDefaultSplash(context);
    }

    /**
     * Runs from initialize before a new config is stored. Emptying the queue stops listeners from
     * an earlier setup hearing the next result. Unlike logout, it also drops permissionFlag,
     * sdkListener and userCallback; needCheckMemberIds is kept.
     */
    private void reset() {
        initCallbacks.clear();
        initResult = null;
        loginStep = LOGIN_STEP_INIT;
        retryCount = 0;
        permissionFlag = false;
        sdkListener = null;
        userCallback = null;
    }

    /**
     * initResult has three states: null means no result yet or a restart in progress, so this
     * returns false both before any result and after a failure.
     */
    public boolean isInitSuccess() {
        return initResult != null && initResult;
    }

    public void setUserCallback(CompletionListener userCallback) {
        this.userCallback = userCallback;
    }

    public byte getLoginStep() {
        return loginStep;
    }

    /**
     * Step values: 0 idle or reset, 1 no stored openId, 3 set by onLoginFailed, 4 while a login
     * request runs. Value 2 is assigned nowhere in this class, but setLoginStep accepts any byte.
     */
    private static final byte LOGIN_STEP_INIT = 0;
    private static final byte LOGIN_STEP_PRIVACY_OK_LOGOUT_OK = 1;
    private static final byte LOGIN_STEP_PRIVACY_OK_NOT_LOGOUT_OK = 2;
    private static final byte LOGIN_STEP_PRIVACY_OK_NOT_CHECK_LOGOUT = 3;
    private static final byte LOGIN_STEP_LOGGING = 4;

    public void setLoginStep(byte loginStep) {
        this.loginStep = loginStep;
    }

    /**
     * Adds to the set across calls; duplicates collapse in the HashSet, and reset does not clear
     * the set.
     */
    public void addMemberIds(Set<String> memberIds) {
        needCheckMemberIds.addAll(memberIds);
    }

    /**
     * A missing or empty stored openId ends the attempt at step 1 and reports failure to the
     * queued callbacks, which stay queued; otherwise login continues with the stored id.
     */
    public void checkStoredOpenId(Context context) {
        String wxOpenId = QfqPreferencesUtil.getString(context,
                "login_wx_openid", "");
        if (TextUtils.isEmpty(wxOpenId)) {
            loginStep = LOGIN_STEP_PRIVACY_OK_LOGOUT_OK;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");

        } else {
            loginWithOpenId(context, wxOpenId);
        }
    }

    /**
     * Updates the live QfqSdkInfo held by QfqService, if one exists, with current status. It then
     * builds a fresh info object from config, AppStatus and VelmeTro, attaches the loader
     * implementations, announces it through notifySdkInitSuccess and saves its JSON under
     * "QfqSdkInfo" in the default MMKV. It is called only after a successful login.
     */
    private void initQfqSdk() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.resolveUserId());
            sdkInfo.setTurn(AppStatus.getSdkState());
            sdkInfo.setAdTurn(AppStatus.getSdkFlags());
            sdkInfo.setAppOpen(AppStatus.isConfigured());
            sdkInfo.setMemberId(VelmeTro.getSdkVersion());
            sdkInfo.setCsjId(VelmeTro.getChannel());
            sdkInfo.setAdPopConfirm(VelmeTro.isAdReady());
        }
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(config.isPersonalizedAds());
        qfqSdkInfo.setAppId(config.resolveAppId());
        qfqSdkInfo.setAppName(config.getAdUnitId());
        qfqSdkInfo.setAppChannel(config.resolveUserId());
        qfqSdkInfo.setTurn(AppStatus.getSdkState());
        qfqSdkInfo.setAdTurn(AppStatus.getSdkFlags());
        qfqSdkInfo.setAppOpen(AppStatus.isConfigured());
        qfqSdkInfo.setMemberId(VelmeTro.getSdkVersion());
        qfqSdkInfo.setCsjId(VelmeTro.getChannel());
        qfqSdkInfo.setLogEnabled(config.isAutoRefresh());

        // These extras are written into config before getExtras is passed on, so the custom config
        // carries teenagerMode and deviceId.
        config.putExtra("teenagerMode", config.isSplashEnabled());
        config.putExtra("deviceId", VelmeTro.getDeviceId());
        qfqSdkInfo.setCustomConfig(config.getExtras());
        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        qfqSdkInfo.setQfqDataLoader(new DefaultDataLoader());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoader());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoader());
        qfqSdkInfo.setAdPopConfirm(VelmeTro.isAdReady());
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }

    // 当前会员在检查列表中时直接登录，否则使用本地保存的openId登录
    private void checkAutoLogin(Context context) {
        // The match is against VelmeTro.getVersionName(). A hit logs in with a null openId instead
        // of the stored one.
        boolean exist = false;
        // The size check only skips the loop; an empty set falls through to the stored-openId
        // login.
        if (needCheckMemberIds.size() != 0) {
            for (String memberId : needCheckMemberIds) {
                if (memberId.equals(VelmeTro.getVersionName())) {
                    exist = true;
                    break;
                }
            }
        }
        if (exist) {
            loginWithOpenId(context, null);
        } else {
            checkStoredOpenId(context);
        }
    }

    /**
     * Acts only when the config extras hold needPlatformFlag set to true. The MMKV key is the
     * fixed prefix plus the formatted platform string built from VelmeTro.getAdId, and a stored
     * true under that key suppresses the request.
     */
    private void checkMemberFlag() {
        JSONObject extras = config.getExtras();
        if (extras != null) {
            boolean needCheckMember = extras.optBoolean("needPlatformFlag");
            if (needCheckMember) {
                String memberSign = VelmeTro.getAdId();
                String value = QfqStringUtil.format("platform=%s", memberSign);
                String key = "KEY_MEMBER_FLAG_PREFIX_" + value;
                // 已经获取过，无需忧虑
                boolean exist = MMKV.defaultMMKV().decodeBool(key, false);
                if (exist) {
                    return;
                }
                // 需要检测标记则进行网络请求
                UserCenterViewModel.getInstance().requestMemberFlag(100, value, SdkResultListener.INSTANCE);
            }
        }
    }

    // 通过OPENID登陆
    public void loginWithOpenId(Context context, String wxOpenId) {
        // Marks the login as in flight before the asynchronous request. wxOpenId may be null, as
        // on the member-match path and the non-auto-login path. The params object is sent empty.
        loginStep = LOGIN_STEP_LOGGING;
        JSONObject params = new JSONObject();
        AdSdk.getAccountManager().request(wxOpenId, params, new AccountManager.AccountListener() {
            @Override
            public void onLoginError(String errorMessage) {
                String log = "loginFailed:[errorMsg=" + errorMessage + "]";
                // A failed request leaves loginStep at 4 and reports false, so queued callbacks
                // stay for the next result.
                notifyInitResult(false, "用户登陆失败：" + errorMessage);
            }

            @Override
            public void onLoginSuccess(ad.config.model.MemberInfo response, String userInfoStr) {
                Analytics.setUserProfile(false);
                ApiResponse<UserInfo> memberListResponse = QfqStringUtil.fromJson(userInfoStr, new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                if (memberListResponse != null && memberListResponse.model != null &&
                        memberListResponse.model.isWechatBound()) {
                    ObservableFlag.getInstance().setFlag(true);
                } else {
                    if (config.isEnabled()) {
                        bindWechatInfo(context);
                    }
                }
                checkMemberFlag();
                String log = "登录成功  loggingIn:[userInfoStr=" + userInfoStr + "]";
                if (memberListResponse != null && memberListResponse.model != null) {
                    UserCenterViewModel.getInstance().setUserInfo(memberListResponse.model);
                }
                // 重新请求用户信息
                fetchUserInfo(context);
                initQfqSdk();
                notifyInitResult(true, null);
            }
        });
    }


    /**
     * Sends a GET to v1/getuser on the CDN base URL; only a non-null body replaces the stored
     * UserInfo, and errors fall to the base callback, leaving the previous data in place.
     */
    public void fetchUserInfo(Context context) {
        // 当前用户信息
        HttpRequest.forGet(UrlConfig.getCdnUrl(),
                        "v1/getuser")
                .send(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo data) {
                        super.onSuccess(data);
                        if (data != null) {
                            UserCenterViewModel.getInstance().setUserInfo(data);
                        }
                    }

                });
    }

    /**
     * Moves to step 3, which isLoginStepDone counts as finished, then reports the failure with the
     * caller's message.
     */
    public void onLoginFailed(String errorMsg) {
        loginStep = LOGIN_STEP_PRIVACY_OK_NOT_CHECK_LOGOUT;
        notifyInitResult(false, errorMsg);
    }

    /**
     * True only for steps 1, 2 and 3; a successful login leaves step 4, so this returns false
     * after success.
     */
    public boolean isLoginStepDone() {
        return loginStep == LOGIN_STEP_PRIVACY_OK_LOGOUT_OK || loginStep == LOGIN_STEP_PRIVACY_OK_NOT_LOGOUT_OK || loginStep == LOGIN_STEP_PRIVACY_OK_NOT_CHECK_LOGOUT;
    }

    public void bindShareCode(Context context) {
        // 绑定成功则不需要再次绑定啦
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        // Binding is attempted only when config.isReady() and the current user is new and has no
        // share code yet.
        if (config.isReady() && userInfo != null && userInfo.newMember && TextUtils.isEmpty(userInfo.shareCode)) {
            // 如果是新用户 并且原有的绑定ShareCode为空
            String shareCode = ApplicationUtil.readShareCode(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.forPost(UrlConfig.getCdnUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject data) {
                                super.onSuccess(data);
                                // Writes into whichever UserInfo the view model holds when the
                                // response arrives, not the one checked above.
                                UserCenterViewModel.getInstance().getUserInfo().shareCode = shareCode;
                            }
                        });
            }
        }
    }

    // 绑定微信信息
    public void bindWechatInfo(Context context) {
        String wxInfoBeanCache = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        final boolean boundSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        // The early exit needs all three: the bind-success flag saved locally, a cached profile,
        // and a server-side wechatBound on the current user.
        if (boundSuccess && !TextUtils.isEmpty(wxInfoBeanCache) && userInfo != null && userInfo.isWechatBound()) {
            ObservableFlag.getInstance().setFlag(true);
            return;
        }
        // With no cached WeChat profile there is nothing to send, so the flag goes false without a
        // request.
        if (TextUtils.isEmpty(wxInfoBeanCache)) {
            ObservableFlag.getInstance().setFlag(false);
            return;
        }
        JSONObject json = null;
        try {
            json = new JSONObject(wxInfoBeanCache);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Malformed cached JSON is logged and leaves json null, which also ends with the flag
        // false.
        if (json == null) {
            ObservableFlag.getInstance().setFlag(false);
            return;
        }
        String iconUrl = json.optString("headimgurl");
        String nickname = json.optString("nickname");
        // Missing string fields are sent as empty strings and a missing sex as 0, because of
        // optString and optInt; wechatId is the resolved WeChat app id.
        HttpRequest.forPost(UrlConfig.getCdnUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", json.optString("openid"))
                .addParam("unionId", json.optString("unionid"))
                .addParam("nickname", json.optString("nickname"))
                .addParam("sex", json.optInt("sex"))
                .addParam("province", json.optString("province"))
                .addParam("city", json.optString("city"))
                .addParam("headImgUrl", json.optString("headimgurl"))
                .addParam("country", json.optString("country"))
                .addParam("language", json.optString("language"))
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // Saving this flag lets later calls take the early return once the server
                        // user also reports wechatBound.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        // 设置头像，昵称 是否绑定字段
                        setLoginInfo(iconUrl, nickname);
                        fetchUserInfo(context);
                        ObservableFlag.getInstance().setFlag(true);
                    }

                    @Override
                    public void onError(int resultCode, String responseStr, String errorMsg) {
                        super.onError(resultCode, responseStr, errorMsg);
                        // This exact server message for an already-bound WeChat account is handled
                        // like a success.
                        if ("该微信号已绑定，无需重复绑定".equals(responseStr)) {
                            setLoginInfo(iconUrl, nickname);
                            ObservableFlag.getInstance().setFlag(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            // retryCount lives on the instance and only logout or reset zeroes it.
                            // The first error in a session moves it from 0 to 1 and retries once;
                            // any later error, including one in a later bind call, shows the toast
                            // and lowers the flag.
                            if (retryCount == 0) {
                                retryCount++;
                                bindWechatInfo(context);
                            } else {
                                // 重试后仍未绑定成功，弹出吐司提示
                                ToastUtils2.showMessage(context, responseStr);
                                ObservableFlag.getInstance().setFlag(false);
                            }
                        }
                        String log = "bindWechatInfoError memberId:"
                                + VelmeTro.getSdkVersion() + " error:" + responseStr;
                        // The statistics event is sent for every error response, including the
                        // already-bound case.
                        QfqStatistics.create("wechatLogin").params("login_state",
                                "memberId:" + VelmeTro.getSdkVersion() + " error:" + responseStr).send();
                    }
                });
    }

    /**
     * Prefers the config's bundle id. Otherwise it takes the navigation config's WeChat app id and
     * writes it back into config, so later calls skip TabManager. The result can still be null or
     * empty when neither source has a value.
     */
    public String getWeChatAppId(Context context) {
        String wechatId = config.getBundleId();
        if (TextUtils.isEmpty(wechatId)) {
            AdTemplate navigationConfig = TabManager.getInstance().getNavigationConfig();
            if (navigationConfig != null) {
                wechatId = navigationConfig.getWeChatAppID();
                config.setBundleId(wechatId);
            }
        }
        return wechatId;
    }

    /**
     * Every queued callback receives onError(msg) and then onResult(success), even on success,
     * where msg is null from loginWithOpenId. Only success empties the queue; after a failure the
     * callbacks stay and hear the next result too.
     */
    public void notifyInitResult(boolean success, String msg) {
        initResult = success;
        String log = "notifySdkInitResult:[success=" + success + "]-[message=" + msg +
                "]-" + Thread.currentThread().getName();
        for (ResultCallback callback : initCallbacks) {
            callback.onError(msg);
            callback.onResult(success);
        }
        if (success) {
            String log2 = "clear Callback:" + Thread.currentThread().getName();
            // 保证队列清空
            initCallbacks.clear();
        }

    }

    /**
     * When a result already exists it is delivered at once. After a success the callback is not
     * queued. After a failure it is called now and also queued, so it fires again on the next
     * notifyInitResult. The contains check uses equals, so the same callback is never queued
     * twice.
     */
    public void addInitCallback(ResultCallback callback) {
        // 已经初始化过 则直接获取到回调
        if (initResult != null) {
            callback.onResult(isInitSuccess());
            if (isInitSuccess()) {
                // 如果初始化成功 则不往里面添加了
                return;
            }
        }
        // 保证没有重复添加
        if (!initCallbacks.contains(callback)) {
            String log = "addCallback:" + Thread.currentThread().getName();
            initCallbacks.add(callback);
        }
    }

    /**
     * ProcessLifecycleOwner reports the whole app: ON_START when the first activity starts and
     * ON_STOP, after a short delay, when the last one stops. It delivers these on the main thread,
     * as setValue requires.
     */
    private void observeAppLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                new LifecycleObserver() {

                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public void onBackground() {
                        loginState.setValue(false);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public void onForeground() {
                        loginState.setValue(true);
                    }
                });
    }

    public AdConfig2 getConfig() {
        return config;
    }

    public void startSdk(Application application) {
        // Does nothing with an invalid context or after a successful init. When the privacy policy
        // has not yet been shown it only records the flag, leaving startInit to start later.
        if (ApplicationUtil.isContextValid(application) && !isInitSuccess()) {
            permissionFlag = hasPermission(application);
                String log2 = permissionFlag ? "开始sdk初始化" : "隐私协议";
            if (permissionFlag) {
                if (config != null && initCallback != null) {
                    // Clearing the result before starting makes addInitCallback queue callers
                    // until the new outcome arrives.
                    initResult = null;
                    AdSdk.initWithListener(application, config.getAdClient(application), initCallback);
                } else {
                    throw new IllegalArgumentException();
                }
            }
        }
    }


    public void initialize(Application application, AdConfig2 config) {
        // The statistics and report loaders are installed even when the context check below
        // returns early.
        QfqStatistics.init(new DefaultStatisticsLoader());
        QfqReportEvent.init(new EventReporter());
        if (!ApplicationUtil.isContextValid(application)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }
        reset();
        // 监听前后台切换
        observeAppLifecycle();
        this.config = config;
        // An empty ad unit id falls back to the app_name string resource.
        if (TextUtils.isEmpty(config.getAdUnitId())) {

            this.config.setAdUnitId(application.getString(R.string.app_name));
        }
        // 动态Default配置
        this.config.setFallbackUserId(getChannel(application));
        // Manifest meta-data overrides the app id and channel only when present and non-empty.
        String appId = ApplicationUtil.readMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            this.config.setAppId(appId);
        }
        String md5 = ApplicationUtil.readMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(md5)) {
            this.config.setChannel(md5);
        }
        X5Setup.register(application, this.config.getAdClient(application));
        initCallback = new StatusCallback() {

            @Override
            public void onLoaded() {
                if (userCallback != null) {
                    userCallback.onComplete();
                } else {
                    // Auto-login runs when config is enabled and either AppStatus is configured or
                    // debug logging is off; every other case logs in with a null openId.
                    // initWeChat runs after either branch or the user callback.
                    if (WxLoginManager.this.config.isEnabled() && (AppStatus.isConfigured() || !WxLoginManager.this.config.isDebugLogging())) {
                        checkAutoLogin(application);
                    } else {
                        loginWithOpenId(application, null);
                    }
                }
                initWeChat(application);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (errorCode == 40004) {
                    String msg = "skip onQfqInitFailed:[errorMsg=" + errorMsg + "]";
                    // 40004 错误时跳过，按初始化成功处理
                    onLoaded();
                } else {
                    // Any other error resets to step 0 and reports failure, keeping queued
                    // callbacks for a later attempt.
                    loginStep = 0;
                    String msg = "onQfqInitFailed:[errorMsg=" + errorMsg + "]";
                    notifyInitResult(false, "SDK初始化失败：" + errorMsg);
                }
            }
        };
        // Only records whether privacy was shown; the SDK is started later by startSdk or
        // startInit.
        permissionFlag = hasPermission(application);

        String log = "init:[permissionFlag=" + permissionFlag + "]";

    }

    /**
     * Permission here means only that the privacy policy screen has been shown.
     */
    private static boolean hasPermission(Context context) {
        return PrivacyPolicyActivity.hasShownPrivacy(context);
    }

    /**
     * Reads UMENG_CHANNEL from manifest meta-data. A missing key yields the string "null" through
     * String.valueOf, while a missing meta-data bundle throws, which is caught and returns null.
     */
    private static String getUmengChannel(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object temp = appInfo.metaData.get("UMENG_CHANNEL");
            return String.valueOf(temp);
        } catch (Exception e) {
            String msg = "获取友盟渠道失败:" + e.getMessage();
            return null;
        }
    }

    /**
     * The HumeSDK channel is consulted only when the manifest value is exactly "0". For example,
     * "0" with a Hume value of "ch1" gives "ch1", while an empty Hume value keeps "0".
     */
    private static String getChannel(Context context) {
        String channelInfo = getUmengChannel(context);
        if ("0".equals(channelInfo)) {
            String tempChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(tempChannel)) {
                channelInfo = tempChannel;
            }
        }
        return channelInfo;
    }

    // 真正的SDK启动
    public void startInit(Context context) {
        if (!ApplicationUtil.isContextValid(context)) {
            return;
        }
        // 已经授权过则不重复初始化
        if (permissionFlag) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        // 已经初始化过则直接返回
        if (ServiceLocator.getService().isInitialized()) {
            return;
        }
        // The flag is set before the start, so repeated calls return early, and initResult is
        // cleared so new callers queue for the coming result.
        permissionFlag = true;
        initResult = null;
        AdSdk.initWithListener(initCallback);

    }

}
