/*
 * Receives an AppConfig from SplashConfigLoader, at once from cache or after a fetch.
 */
package app.splash;

import app.core.config.model.AppConfig;

public interface ConfigCallback {

    void onConfigLoaded(AppConfig config);
}
