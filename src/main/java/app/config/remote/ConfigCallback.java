/*
 * Receives a config from AppConfigManager, which passes null when no request has succeeded yet.
 */
package app.config.remote;

import org.json.JSONObject;

public interface ConfigCallback {
    void onConfigLoaded(JSONObject config);
}
