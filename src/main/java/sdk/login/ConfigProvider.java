/*
 * Configuration module interface whose results arrive through callbacks rather than return values.
 * Loads deliver a raw string to ConfigStringCallback, and fetches deliver a JSONObject to
 * ConfigJsonCallback.
 */
package sdk.login;

import org.json.JSONObject;

public interface ConfigProvider extends SdkModule {

    /** 加载配置（异步，通过回调返回） */
    void loadConfigById(int appId, ConfigStringCallback callback);
    void loadConfig(String url, ConfigStringCallback callback);

    /** 获取配置（异步，通过回调返回） */
    void fetchRemoteConfig(ConfigJsonCallback callback);

    /** 清除配置 */
    void clearConfig();

    /**
     * Delivers its result to a ConfigJsonCallback, the same callback type that fetchRemoteConfig
     * uses.
     */
    void fetchConfig(ConfigJsonCallback callback);

    /** 配置字符串回调 —— 接收配置原始字符串 */
    interface ConfigStringCallback {
        void onResponse(String configString);
    }

    /** 配置 JSON 回调 —— 接收 JSON 对象 */
    interface ConfigJsonCallback {
        void onResponse(JSONObject data);
    }

    @Override
    String getName();
}
