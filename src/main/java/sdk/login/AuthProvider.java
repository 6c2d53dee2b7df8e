package sdk.login;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * 授权提供者接口
 * <p>
 * 回调类型：{@link ResultCallback} (登录/绑定结果)、{@link AuthCallback} (支付类操作结果)
 * </p>
 */
public interface AuthProvider extends SdkModule {
    /**
     * Redeclared from SdkModule; implementations still return the SDK registration name.
     */
    @Override
    String getName();

    /**
     * 登录
     *
     * @param activity 当前 Activity
     * @param token    登录凭证 token
     * @param callback 登录结果回调
     */
    void login(Activity activity, String token, ResultCallback callback);

    /**
     * 按类型登录
     *
     * @param activity 当前 Activity
     * @param apiType  登录类型
     * @param callback 登录结果回调
     */
    void loginByType(Activity activity, int apiType, ResultCallback callback);

    /**
     * 绑定第三方账号
     *
     * @param activity 当前 Activity
     * @param userId   用户 ID
     * @param token    登录凭证 token
     * @param callback 绑定结果回调
     */
    void bindAccount(Activity activity, String userId, String token, ResultCallback callback);

    /**
     * 支付订单
     *
     * @param activity 当前 Activity
     * @param payUrl   支付 URL
     * @param payParam 支付参数
     * @param headers  请求头
     * @param callback 操作结果回调
     */
    void payOrder(Activity activity, String payUrl, JSONObject payParam, Map<String, String> headers,
                     AuthCallback callback);

    /** 基础操作结果回调 */
    interface ResultCallback {
        /**
         * @param success 是否成功
         * @param message 消息文本
         */
        void onResult(boolean success, String message);
    }

    /** 支付操作结果回调 */
    interface AuthCallback {
        /**
         * @param success 是否成功
         * @param token    结果 token
         * @param message  消息文本
         */
        void onAuthResult(boolean success, String token, String message);
    }

    /**
     * Interface fields are implicitly public static final. Some values differ from their field
     * names, so compare identifiers against these constants rather than retyping the strings.
     */
    String WECHAT = "wechat";
    String WECHAT_MINI = "xcx";
    String ALIPAY_MINI = "alipay";
}
