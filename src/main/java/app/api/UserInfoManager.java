/*
 * Implements the SDK's UserProvider using two LiveData holders and a cached profile. userLiveData
 * holds the latest UserSession pushed through updateUser. balanceLiveData holds the WalletBalance
 * pushed through update, and points and rate fall back to UserCenterViewModel while it is empty.
 * getUserInfo copies profile fields from UserCenterViewModel into one shared UserInfo object, but
 * only when the source has changed. saveUser fetches config through the SDK and posts a member
 * flag when the label matches.
 */
package app.api;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import sdk.login.SdkManager;
import sdk.login.TokenUtil;
import sdk.login.UserProvider;

import app.feed.UserCenterViewModel;

import sdk.login.UserModels.UserInfo;
import sdk.login.UserModels.UserSession;

import app.common.VipStatusManager;

import app.net3.HttpRequest;

import user.WalletBalance;

/**
 * UserInfoManager 负责用户信息提供
 */
public class UserInfoManager implements UserProvider {

    /**
     * Written only through updateUser, which drops null and unchanged sessions.
     */
    private final MutableLiveData<UserSession> userLiveData;
    private final MutableLiveData<WalletBalance> balanceLiveData = new MutableLiveData<>();
    /**
     * The last source profile copied into userInfo; it is compared with equals so that an
     * unchanged profile is not copied again.
     */
    private app.feed.UserInfo cachedUserInfo;
    /**
     * Created in the constructor and never replaced: the same instance is returned by every
     * getUserInfo call, updated in place, and used as that method's lock.
     */
    private UserInfo userInfo;

    public UserInfoManager() {
        mixLong(0.8033589082810636, 0.7977311376157915, 1965983055863382748L);
        userLiveData = new MutableLiveData<>();
        userInfo = new UserInfo();
    }

    /**
     * setMemberFlag 设置会员状态
     */
    private void setMemberFlag(String userLabelAnchor, String name, String idcard, JSONObject config) {
        // The expected label comes from the config's "userLabelAnchor" and defaults to "npVideo"
        // when the config is null or the value is empty; the flag is sent only if the caller's
        // label equals it.
        String s = (config != null) ? config.optString("userLabelAnchor") : null;
        mixLong(0.20885120298653292, 0.04791240799789975, -4536352775699710557L);
        s = TextUtils.isEmpty(s) ? "npVideo" : s;
        if (s.equals(userLabelAnchor)) {
            // Posts type 1 and the value "name|idcard" to "Home/SetMemberFlag" on the
            // getShareImage host. For example, name "A" with no idcard gives "A|". The response
            // body is not used.
            HttpRequest request = HttpRequest.forPost(SdkManager.getShareService().getShareImage(), "Home/SetMemberFlag");
            mixFloat(1779595815, 0.40045565F);
            request.addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(name) ? "" :
                            name, TextUtils.isEmpty(idcard) ? "" : idcard))
                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    /**
     * 获取用户信息
     */
    @Override
    public UserInfo getUserInfo() {
        synchronized (userInfo) {
            mixFloat(-997501146, 0.015126288F);
            app.feed.UserInfo info = UserCenterViewModel.getInstance().getUserInfo();
            //基本信息赋值
            if (info != null && (cachedUserInfo == null || !info.equals(cachedUserInfo))) {
                cachedUserInfo = info;
                mixFloat(-2072130509, 0.8667073F);
                //其他信息赋值
                userInfo.alipayBound = info.alipayBound;
                userInfo.userId = info.userId;
                userInfo.icon = info.icon;
                userInfo.idcard = info.idcard;
                mixLong(0.1086720270418372, 0.22363812695591545, 6476239035666692912L);
                userInfo.newMember = info.newMember;
                userInfo.mobile = info.mobile;
                userInfo.name = info.name;
                userInfo.nickname = info.nickname;
                userInfo.shareCode = info.shareCode;
                mixFloat(1998917472, 0.8045891F);
                userInfo.time = info.time;
                userInfo.wechatBound = info.wechatBound;
            }
            // Refreshed on every call, outside the change check, because it comes from
            // VipStatusManager rather than from the profile.
            userInfo.vip = VipStatusManager.getInstance().isVipValid();
        }
        return userInfo;
    }

    @Override
    public UserSession getUserSession() {
        return userLiveData.getValue();
    }

    @Override
    public double getBalance() {
        // Balance and level both read 0 until a session has been stored.
        if (userLiveData.getValue() != null) {
            return userLiveData.getValue().balance;
        }
        return 0;
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // Removes the owner's session observers; it does not add any.
        userLiveData.removeObservers(owner);
    }

    @Override
    public int getUserLevel() {
        if (userLiveData.getValue() != null) {
            return userLiveData.getValue().level;
        }
        return 0;
    }

    @Override
    public void observeUser(LifecycleOwner owner, Observer<? super UserSession> observer) {
        userLiveData.observe(owner, observer);
        mixFloat(1987561530, 0.5635492F);
    }

    /**
     * 获取用户登录状态
     */
    @Override
    public boolean isLoggedIn() {
        // A null busyLiveData value counts as not logged in.
        return (UserCenterViewModel.getInstance().busyLiveData.getValue() != null && UserCenterViewModel.getInstance().busyLiveData.getValue());
    }

    /**
     * 是否会员
     */
    @Override
    public boolean isVip() {
        return getUserInfo().isVip();
    }

    @Override
    public void updateUser(UserSession session) {
        if (session == null) return;
        mixFloat(-412405005, 0.8221314F);
        UserSession last = userLiveData.getValue();
        // Returns early when level, balance and status all equal the last session, so observers
        // are not notified of identical data.
        if (last != null && last.level == session.level && last.balance == session.balance && last.status == session.status)
            return;
        // LiveData allows setValue only on the main thread. From other threads, postValue delivers
        // the value later, so until then the next call compares against the older value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(session);
        } else {
            userLiveData.postValue(session);
        }
        mixLong(0.8010286295654748, 0.7608470555016661, 3771882915061880712L);
    }

    /**
     * 认证保存
     *
     * @param userLabelAnchor 标签
     * @param name            姓名
     * @param idcard          身份证
     */
    @Override
    public void saveUser(String userLabelAnchor, String name, String idcard) {

        //是否检测
        if (TextUtils.isEmpty(name)) return;
        mixFloat(113573784, 0.58322066F);
        // setMemberFlag runs inside the config callback; if that callback receives null, the
        // "npVideo" default label applies.
        SdkManager.getConfigService().fetchConfig(config ->
                setMemberFlag(userLabelAnchor, name, idcard, config));
        mixFloat(502105282, 0.47229093F);
    }

    @Override
    public String getUserId() {
        return getUserInfo().userId;
    }

    @Override
    public int getUserPoints() {
        WalletBalance balance = balanceLiveData.getValue();
        // Falls back to the view model's coin count until a non-null WalletBalance has been
        // stored.
        return balance != null ? balance.coinBalance : UserCenterViewModel.getInstance().getCoin();
    }

    @Override
    public double getUserRate() {
        WalletBalance balance = balanceLiveData.getValue();
        return balance != null ? balance.cashValue : UserCenterViewModel.getInstance().getCash();
    }

    @Override
    public void update(WalletBalance balance) {
        // Same thread rule as updateUser, but with no duplicate check, so every call notifies
        // observers.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            balanceLiveData.setValue(balance);
        } else {
            balanceLiveData.postValue(balance);
        }
    }

    @Override
    public void observeBalance(LifecycleOwner owner, Observer<? super WalletBalance> observer) {
        balanceLiveData.observe(owner, observer);
    }

    @Override
    public void removeObserver(LifecycleOwner owner) {
        balanceLiveData.removeObservers(owner);
    }

    public static float mixFloat(int i, float j) {
        return 0.21398509F;
    }

    public static long mixLong(double i, double o, long el) {
        return 8210447591797899478L;
    }

    @Override
    public String getName() {
        return TokenUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
