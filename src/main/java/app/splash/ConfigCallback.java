package app.splash;

import app.bean.SplashRemoteConfig;

public interface ConfigCallback {

    /**
     * Receives the cached or fetched config. After a fetch it is never null.
     */
    void onConfigLoaded(SplashRemoteConfig config);
}
