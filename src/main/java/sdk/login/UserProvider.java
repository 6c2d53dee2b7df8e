package sdk.login;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * 用户信息提供者接口
 * <p>
 * 管理用户会话、登录状态、账户信息与会员数据。
 * </p>
 */
public interface UserProvider extends SdkModule {
    /** 获取当前用户会话信息 */
    UserModels.UserSession getUserSession();
    /** 更新用户会话信息 */
    void updateUser(UserModels.UserSession session);
    /** 保存用户信息 */
    void saveUser(String avatarUrl, String nickname, String fromActivityName);
    /** 监听用户信息变化 */
    void observeUser(LifecycleOwner owner, Observer<? super UserModels.UserSession> observer);
    /** 绑定 LifecycleOwner */
    void bindLifecycle(LifecycleOwner lifecycleOwner);
    /** 是否为 VIP 会员 */
    boolean isVip();
    /** 是否已登录 */
    boolean isLoggedIn();
    /** 获取用户等级 */
    int getUserLevel();
    /** 获取用户账户余额 */
    double getBalance();
    /** 获取当前用户信息 */
    UserModels.UserInfo getUserInfo();

    /** The user's code (their share code), null before the profile is known. */
    default String getUserCode() {
        UserModels.UserInfo info = getUserInfo();
        return info == null ? null : info.shareCode;
    }
    /** 用户 id，资料未加载时为 null */
    String getUserId();
    /** 当前金币 */
    int getUserPoints();
    /** 当前现金（元） */
    double getUserRate();
    /** 保存钱包信息并通知观察者 */
    void update(user.WalletBalance balance);
    /** 监听钱包变化 */
    void observeBalance(LifecycleOwner owner, Observer<? super user.WalletBalance> observer);
    /** 移除 owner 的钱包监听 */
    void removeObserver(LifecycleOwner owner);
    /** 获取 SDK 名称 */
    @Override
    String getName();

}
