/*
 * Declares the operations a security and reporting backend provides: URL requests, string and JSON
 * posts, session setup from device risk info, token verification and refresh, config and data
 * sync, file upload and event reporting. Asynchronous results arrive through ResultCallback, while
 * requestSync and postSync return the response text directly. verifyToken(String, ...) is the only
 * method with a body; it wraps the text and forwards it, so implementers handle tokens in one
 * place.
 */
package device.info;

import ad.config.model.DeviceRiskInfo;
import app.sdk.event.ActionReportJson;
import app.sdk.event.DeviceInfoJson;
import app.sdk.event.EventJsonBuilder;

import app.auth.AuthState;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

public interface SecurityService {

    void initSession(DeviceRiskInfo riskInfo, ResultCallback callback);

    void setTimeout(String key, int time);

    String requestSync(String url, String json);

    void requestAsync(String url, String json, ResultCallback callback);

    void postAsync(String url, String json, ResultCallback callback);

    void postJsonAsync(String url, JSONObject json, ResultCallback callback);

    String postSync(String url, JSONObject json);

    void checkUpdate(ResultCallback callback);

    void reportError(JSONObject json, ResultCallback callback);

    void uploadFile(DeviceInfoJson deviceInfoJson, ResultCallback callback);

    void syncConfig(JSONObject json, ResultCallback callback);

    void submitData(JSONObject json, ResultCallback callback);

    void queryData(JSONObject json, ResultCallback callback);

    void updateRecord(String url, String jsonBody, JSONObject header);

    void reportStatus(JSONObject data, ResultCallback callback);

    void sendEvent(String eventName, JSONObject params);

    void removeValue(String key, ResultCallback callback);

    void startService(ResultCallback callback);

    void registerDevice(EventJsonBuilder callback);

    void stopService(ResultCallback callback);

    void clearCache();

    void verifyToken(SecurityToken context, ResultCallback callback);

    /**
     * The carrier login hands over the token text; it is verified like any other token.
     */
    default void verifyToken(String token, ResultCallback callback) {
        // A new SecurityToken is made on each call, and only its token field is set.
        SecurityToken securityToken = new SecurityToken();
        securityToken.token = token;
        // The argument's static type is SecurityToken, so this call resolves to the abstract
        // overload and not back to this default method.
        verifyToken(securityToken, callback);
    }

    void refreshToken(ResultCallback listener);

    void fetchValue(String key, ResultCallback callback);

    void setListener(ActionReportJson json);

    AuthState getConfig();

    void requestChannels(ResultCallback callback);
}
