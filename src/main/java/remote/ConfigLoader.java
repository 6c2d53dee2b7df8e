package remote;

import app.config.remote.AppConfigManager;
import sdk.login.ConfigProvider;

/** The app's remote JSON config (served and cached by AppConfigManager). */
public final class ConfigLoader {

    private static final ConfigLoader INSTANCE = new ConfigLoader();

    private ConfigLoader() {
    }

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public void load(ConfigProvider.ConfigJsonCallback callback) {
        AppConfigManager.getInstance().requestConfig(callback::onResponse);
    }
}
