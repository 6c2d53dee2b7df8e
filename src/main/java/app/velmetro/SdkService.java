/*
 * SDK bridge contract covering login, with a callback carrying platform and account id, and three
 * event-tracking variants that report through ResultCallback. It also declares runtime switches,
 * status queries and an AdTemplate profile. All three default getters return getProfile(), so
 * implementers supply only that one.
 */
package app.velmetro;

import android.app.Activity;

import ad.config.model.AdTemplate;

import device.info.ResultCallback;

import org.json.JSONObject;

public interface SdkService {

    /**
     * Receives either the platform and account id of a successful login or an error message.
     */
    interface LoginCallback {
        void onSuccess(String platform, String accountId);
        void onError(String message);
    }

    void login(Activity sourceAd, String distinctId, LoginCallback callback);

    void track(String eventName, String targetAccountId, JSONObject ext, ResultCallback callback);

    void trackAsync(String eventName, String targetAccountId, JSONObject ext, ResultCallback callback);

    void trackWithCallback(String eventName, String targetAccountId, JSONObject ext, ResultCallback callback);

    void setLogEnabled(boolean removeVehicles);

    void setListener(BridgeActions.ActionCallback header);

    void setDebug(boolean url);

    void setSampleRate(double sampleRate);

    void setFlushInterval(int delayMillis);

    boolean isInitialized();

    boolean isConnected();

    boolean isEnabled();

    double getTimeout();

    AdTemplate getProfile();

    /** The profile, under the names its readers use. */
    default AdTemplate getAdTemplate() {
        return getProfile();
    }

    default AdTemplate getConfig() {
        return getProfile();
    }

    default AdTemplate getConfigData() {
        return getProfile();
    }
}
