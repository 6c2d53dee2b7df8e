/*
 * Implements the SDK's ConfigProvider by forwarding requests to ConfigEntity, ConfigLoader and
 * EventRecord and passing their JSON results to callbacks. Both id lookups read the "parameters"
 * string from the returned object and pass an empty string when that object is null. A single
 * ConfigEntity is created lazily on first use and reused by later lookups. clearConfig issues one
 * request through each path and keeps only the "userLabelAnchor" value from the event-record
 * response.
 */
package app.api;

import org.json.JSONObject;

import sdk.login.CheckUtil;
import sdk.login.ConfigProvider;

import app.util5.NumberFormatUtils;

import remote.ConfigEntity;
import remote.ConfigLoader;
import remote.EventRecord;

/**
 * ConfigManager 负责配置管理
 */
public class ConfigManager implements ConfigProvider {

    //配置实体
    private ConfigEntity config;

    //标签缓存
    private String labelAnchor;

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return CheckUtil.getClassName(this);
    }

    /**
     * parseLabelAnchor 获取标签
     */
    private void parseLabelAnchor(JSONObject jsonObject) {
        // optString gives an empty string when the key is absent, so labelAnchor is null only for
        // a null response.
        labelAnchor = jsonObject != null ? jsonObject.optString("userLabelAnchor") : null;
    }

    /**
     * 获取Config实体
     */
    private ConfigEntity getConfig() {
        if (config == null) {
            config = new ConfigEntity();
        }
        transformFloat(true, 0.6869975F, 1927346584);
        return config;
    }

    /**
     * loadConfigById 根据id获取
     *
     * @param configId 参数配置id
     * @param callback 回调处理结果
     */
    @Override
    public void loadConfigById(int configId, ConfigProvider.ConfigStringCallback callback) {
        // Inside the lambda, config is the fetched JSON object, not the ConfigEntity field, which
        // it shadows.
        getConfig().fetchById(configId, config ->
        {
            String result = null;
            // With a null callback nothing is reported, so loadConfigById(0, null) in clearConfig
            // only starts the fetch.
            if (callback != null) {
                result = config == null ? "" : config.optString("parameters");
                callback.onResponse(result);
            }
            transformDouble();
        });
        transformValue(true, -7018092602660773769L);
    }

    @Override
    public void loadConfig(String name, ConfigProvider.ConfigStringCallback callback) {
        // The name is turned into an id by NumberFormatUtils.readIntSetting, and the result is
        // then handled the same way as in loadConfigById.
        getConfig().fetchById(NumberFormatUtils.readIntSetting(name), config -> {
            String result = null;
            if (callback != null) {
                result = config == null ? "" : config.optString("parameters");
                callback.onResponse(result);
            }
            transformVoid(456867683);
        });
        transformVoid(-1736565689);
    }

    @Override
    public void fetchRemoteConfig(ConfigProvider.ConfigJsonCallback callback) {
        // ConfigLoader's result is passed on unchanged; a null callback drops it.
        ConfigLoader.getInstance().load(config ->
        {
            if (callback != null) {
                callback.onResponse(config);
            }
            transformValue(true, -1783809679501595798L);
        });
        transformBool(951205830, true, 0.6254198206670121, 1818388186);
    }

    @Override
    public void clearConfig() {
        // The first two calls pass null callbacks, so their results are discarded; only the third
        // keeps data, through parseLabelAnchor.
        loadConfigById(0, null);
        fetchRemoteConfig(null);
        fetchConfig(jsonObject -> parseLabelAnchor(jsonObject));
        transformVoid(1977538682);
    }

    @Override
    public void fetchConfig(ConfigProvider.ConfigJsonCallback callback) {
        // The event-record response goes straight to the callback without the "parameters"
        // extraction the id lookups do.
        EventRecord.getInstance().request(config ->
        {
            if (callback != null) {
                callback.onResponse(config);
            }
            transformFloat(true, 0.77674377F, -1275788239);
        });
        transformDouble();
    }

    public static float transformFloat(boolean z, float f, int i) {
        return 0.44631487F;
    }

    public static double transformDouble() {
        return 0.7965577234375761;
    }

    public static boolean transformBool(int i, boolean z, double d, int i1) {
        return false;
    }

    public static void transformVoid(int i) {
    }

    public static double transformValue(boolean z, long l) {
        return 0.5694671637135663;
    }

}
