package remote;

import app.config.remote.AppConfigManager;
import sdk.login.ConfigProvider;

/** One entry of the app's JSON config, by its id (the entry's key); null when the config has none. */
public class ConfigEntity {

    public void fetchById(int configId, ConfigProvider.ConfigJsonCallback callback) {
        AppConfigManager.getInstance().requestConfig(config ->
                callback.onResponse(config == null ? null : config.optJSONObject(String.valueOf(configId))));
    }
}
