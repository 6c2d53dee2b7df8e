/*
 * Implements SecurityService by turning each call into an HTTP request on one shared
 * HttpClientApi, building small JSON bodies and sending them to URLs made from a UrlPaths prefix
 * plus suffixes returned by CryptoUtil.decrypt. Apart from requestSync, postSync and getConfig,
 * every method hands its ResultCallback (or null) to an async client call and returns before any
 * response arrives. Several methods read app-wide state from the SplashAdManager singleton
 * (privacy flag, config id, app id, context), and clearCache and updateRecord send nothing when
 * isPrivacyAllowed() returns true. Most JSON-building failures are swallowed, so the request still
 * goes out with whatever fields were added before the exception.
 */
package app.stats.report;

import android.text.TextUtils;

import ad.config.model.DeviceRiskInfo;

import app.sdk.event.ActionReportJson;
import app.sdk.event.DeviceInfoJson;
import app.sdk.event.EventJsonBuilder;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.CryptoUtil;

import app.device2.JsonUtil;
import device.UrlPaths;
import app.device2.DeviceHelper;

import app.velmetro.Analytics;
import app.velmetro.VelmeTro;

import dorsatia.SplashAdManager;

import app.auth.AuthState;

import device.info.HttpClientApi;
import device.info.ResultCallback;
import device.info.SecurityService;

public class StatsReporter
        implements SecurityService {

    /**
     * The one client every method sends through. It is created with each instance and never
     * reassigned, so two StatsReporter objects do not share a client.
     */
    private final HttpClientApi client =
            new OkHttpNetClient();

    public StatsReporter() {
        markState(
                "",
                true
        );
    }

    /**
     * Recomputed on every call rather than cached, so a change in UrlPaths.getBasePath() affects
     * the next request. Most endpoints append a further decrypted suffix to this. startService,
     * checkUpdate and registerDevice use getBasePath() directly without this extra segment.
     */
    private String getBaseUrl() {
        return UrlPaths.getBasePath() +
                CryptoUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                );
    }

    @Override
    public void initSession(
            DeviceRiskInfo request,
            ResultCallback callback) {

        // Created outside the try so it is never null. If the put below throws, the request is
        // still posted with an empty object.
        JSONObject input = new JSONObject();

        try {
            markState(
                    "",
                    false
            );

            // The whole request is serialized by JsonUtil and stored as a single field. Any
            // exception is caught and ignored, which leaves input without that field.
            input.put(
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    JsonUtil.toJson(request)
            );
        } catch (Exception ignored) {}

        // Runs whether or not the body was built. The caller learns the outcome only through
        // callback.
        client.postAsync(
                getBaseUrl() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                input.toString(),
                callback
        );

        markState(
                "",
                false
        );
    }

    @Override
    public void verifyToken(
            SecurityToken token,
            ResultCallback callback) {

        JSONObject input = new JSONObject();

        try {
            markState(
                    "",
                    false
            );

            // A null token is not an error: the body stays {} and is still posted below.
            if (token != null) {
                input.put(
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                        token.token
                );
            }

            markState(
                    "",
                    true
            );
        } catch (Exception ignored) {}

        client.postAsync(
                getBaseUrl() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                input.toString(),
                callback
        );
    }

    /**
     * The payment channels the server offers, a list of {channel, platform}; PayManager keeps the
     * ones it can pay through.
     */
    @Override
    public void requestChannels(ResultCallback callback) {
        // A GET with a null payload. Unlike the other endpoints, its suffix is a literal path
        // rather than a decrypted one.
        client.getAsync(getBaseUrl() + "pay/pay-channels", null, callback);
    }

    @Override
    public void requestAsync(
            String url,
            String payload,
            ResultCallback callback) {

        // The url is used exactly as given, with no base path added, so callers must pass a
        // complete address.
        client.getAsync(url, payload, callback);

        markState(
                "",
                true
        );
    }

    @Override
    public void clearCache() {
        // When the privacy flag is true, the method returns without building or sending anything.
        if (SplashAdManager.getInstance().isPrivacyAllowed()) {
            markState(
                    "",
                    true
            );
            return;
        }

        JSONObject payload = new JSONObject();

        try {
            markState(
                    "",
                    false
            );

            payload.put(
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );

            // The value 30 is fixed here and is not read from any setting.
            payload.put(
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    30
            );

            // If getPresetProperties2() returned null, the toString call below would throw a
            // NullPointerException. The catch would then swallow it, so the payload would be
            // posted without this field or the register-days field that follows.
            JSONObject analytics =
                    Analytics.getPresetProperties2();

            payload.put(
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    analytics.toString()
            );

            markState(
                    "",
                    false
            );

            payload.put(
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    VelmeTro.getRegisterDays()
            );

        } catch (Exception ignored) {}

        markState(
                "",
                true
        );

        // This goes to the host from getCachePath() instead of getBaseUrl(). The callback is null,
        // so no result or failure is observed.
        client.postAsync(
                UrlPaths.getCachePath() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                payload.toString(),
                null
        );
    }

    @Override
    public String requestSync(
            String url,
            String payload) {

        // Blocks until getSync returns and hands back its string unchanged.
        return client.getSync(url, payload);
    }

    @Override
    public void setTimeout(
            String uuid,
            int expireTime) {

        JSONObject input = new JSONObject();

        // Catches Throwable, which is broader than the Exception caught in most other builders.
        // Any failure leaves input partly filled, and it is still sent.
        try {
            markState(
                    "",
                    true
            );

            input.put(
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    uuid
            );

            input.put(
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    expireTime
            );

            // The config id is read from the singleton at call time, so it reflects the current
            // SplashAdManager state rather than a value captured earlier.
            input.put(
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    SplashAdManager.getInstance()
                            .getConfigId()
            );
        } catch (Throwable ignored) {}

        markState(
                "",
                true
        );

        client.postAsync(
                getBaseUrl() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                input.toString(),
                null
        );
    }

    /**
     * Ignores both arguments and returns a fixed float. Every caller discards the result, so none
     * of these calls changes what is sent.
     */
    public static float markState(
            String input,
            boolean flag) {

        return 0.52223366f;
    }

    @Override
    public void postAsync(
            String url,
            String payload,
            ResultCallback callback) {

        // A direct pass-through: url, payload and callback go to the client untouched.
        client.postAsync(url, payload, callback);
    }

    @Override
    public String postSync(
            String url,
            JSONObject payload) {

        // The synchronous JSON variant. It takes a JSONObject rather than a string, and the call
        // blocks until the client returns its response text.
        return client.postJsonSync(url, payload);
    }

    @Override
    public void uploadFile(
            DeviceInfoJson file,
            ResultCallback callback) {

        // file.toJsonObj() is called outside any try, so a null file throws out of this method
        // before any request is made.
        client.postAsync(
                getBaseUrl() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                file.toJsonObj().toString(),
                callback
        );
    }

    @Override
    public void sendEvent(
            String id,
            JSONObject payload) {

        // Delegates to updateRecord with a fixed decrypted action. The privacy check there
        // therefore applies to every event, and payload must be non-null once that check passes.
        updateRecord(
                CryptoUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                id,
                payload
        );

        markState(
                "",
                false
        );
    }

    @Override
    public void startService(
            ResultCallback callback) {

        // Sends no body; only the URL and callback matter. The URL is built on getBasePath()
        // rather than getBaseUrl().
        client.postJsonAsync(
                UrlPaths.getBasePath() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                null,
                callback
        );
    }

    @Override
    public void stopService(ResultCallback callback) {
        // Uses the stop-path host from UrlPaths instead of the base path.
        client.postJsonAsync(
                UrlPaths.getStopPath() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                null,
                callback
        );
    }

    @Override
    public void reportError(
            JSONObject error,
            ResultCallback callback) {

        // error.toString() is called directly, so error must be non-null.
        client.postAsync(
                getBaseUrl() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                error.toString(),
                callback
        );

        markState(
                "",
                true
        );
    }

    @Override
    public void reportStatus(
            JSONObject payload,
            ResultCallback callback) {

        // A null payload is replaced so the device fields below can still be sent. A non-null
        // payload belongs to the caller and is modified in place by the puts that follow.
        if (payload == null) {
            markState(
                    "",
                    true
            );
            payload = new JSONObject();
        }

        try {
            String androidId =
                    DeviceHelper.getAndroidId(
                            SplashAdManager.getInstance()
                                    .getContext()
                    );

            String placeholder =
                    DeviceHelper.getPlaceholder(
                            SplashAdManager.getInstance()
                                    .getContext()
                    );

            // Fields whose value is null or empty are left out, rather than sent as blank values.
            if (!DeviceHelper.isNullOrEmpty(androidId)) {
                markState(
                        "",
                        false
                );

                payload.put(
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                        androidId
                );
            }

            if (!DeviceHelper.isNullOrEmpty(placeholder)) {
                payload.put(
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                        placeholder
                );
            }

            markState(
                    "",
                    true
            );

        } catch (JSONException e) {
            // Only JSONException is caught. Other runtime exceptions from DeviceHelper or the
            // context lookup propagate to the caller, and no request is sent.
            e.printStackTrace();
        }

        client.postAsync(
                getBaseUrl() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                payload.toString(),
                callback
        );
    }

    @Override
    public AuthState getConfig() {

        // A blocking call with no body; the method waits here for the response text.
        String response = client.postJsonSync(
                UrlPaths.getConfigPath() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                null
        );

        try {
            markState(
                    "",
                    true
            );

            // A null or unparsable response ends in the Throwable catch, so callers get null and
            // must check for it before using the AuthState.
            return JsonUtil.fromJsonClass(
                    response,
                    AuthState.class
            );

        } catch (Throwable ignored) {
            return null;
        }
    }

    @Override
    public void setListener(ActionReportJson info) {
        // info must be non-null. The null callback means the result is not observed.
        client.postAsync(
                getBaseUrl() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                info.toJsonObj().toString(),
                null
        );

        markState(
                "",
                true
        );
    }

    @Override
    public void postJsonAsync(
            String path,
            JSONObject payload,
            ResultCallback callback) {

        // A pass-through: path is used as the full URL, and payload is handed on as is.
        client.postJsonAsync(path, payload, callback);

        markState(
                "",
                true
        );
    }

    @Override
    public void syncConfig(
            JSONObject payload,
            ResultCallback callback) {

        // payload.toString() is called without a null check, so a null payload throws before the
        // request is made.
        client.postAsync(
                getBaseUrl() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                payload.toString(),
                callback
        );

        markState(
                "",
                false
        );
    }

    @Override
    public void refreshToken(
            ResultCallback callback) {

        client.postJsonAsync(
                getBaseUrl() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                null,
                callback
        );

        markState(
                "",
                true
        );
    }

    @Override
    public void fetchValue(
            String key,
            ResultCallback callback) {

        // Without a callback there is no way to report an outcome, so nothing is sent.
        if (callback == null) {
            markState(
                    "",
                    false
            );
            return;
        }

        // A null or empty key is reported at once through onError with code -1, and no request is
        // made.
        if (TextUtils.isEmpty(key)) {
            callback.onError(
                    -1,
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    null
            );

            markState(
                    "",
                    true
            );
            return;
        }

        JSONObject payload = new JSONObject();

        try {
            markState(
                    "",
                    false
            );

            payload.put(
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    key
            );
        } catch (Throwable ignored) {
            // Unlike the other builders, a failed put here aborts the call with the same -1 error
            // instead of sending a partial body.
            callback.onError(
                    -1,
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    null
            );
            return;
        }

        markState(
                "",
                true
        );

        // The whole URL comes from decrypt, with no UrlPaths prefix in front of it.
        client.postAsync(
                CryptoUtil.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                payload.toString(),
                callback
        );
    }

    @Override
    public void checkUpdate(
            ResultCallback callback) {

        client.postJsonAsync(
                UrlPaths.getBasePath() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                null,
                callback
        );

        markState(
                "",
                false
        );
    }

    @Override
    public void removeValue(
            String key,
            ResultCallback callback) {

        JSONObject payload = new JSONObject();

        try {
            // The config id is taken from the singleton at call time. With org.json, putting a
            // null value removes the name, so a null key or config id leaves that field out of the
            // body rather than sending null.
            payload.put(
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    SplashAdManager.getInstance()
                            .getConfigId()
            );

            payload.put(
                    CryptoUtil.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ),
                    key
            );

            markState(
                    "",
                    false
            );
        } catch (Throwable ignored) {}

        client.postAsync(
                getBaseUrl() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                payload.toString(),
                callback
        );
    }

    @Override
    public void registerDevice(
            EventJsonBuilder audit) {

        // Uses getBasePath() directly and passes a null callback. audit must be non-null because
        // toJsonObj() is called on it.
        client.postAsync(
                UrlPaths.getBasePath() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                audit.toJsonObj().toString(),
                null
        );
    }

    @Override
    public void submitData(
            JSONObject body,
            ResultCallback callback) {

        // The body object is passed as is, without conversion to a string first; postJsonAsync
        // receives the JSONObject itself.
        client.postJsonAsync(
                getBaseUrl() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                body,
                callback
        );

        markState(
                "",
                true
        );
    }

    @Override
    public void queryData(
            JSONObject body,
            ResultCallback callback) {

        // Follows the same pattern as submitData, with its own decrypted suffix. The body is
        // passed through unchanged.
        client.postJsonAsync(
                getBaseUrl() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                body,
                callback
        );
    }

    @Override
    public void updateRecord(
            String action,
            String eventId,
            JSONObject payload) {

        // As in clearCache, a true privacy flag means the record is dropped without any request.
        if (SplashAdManager.getInstance()
                .isPrivacyAllowed()) {
            markState(
                    "",
                    false
            );
            return;
        }

        // The URL is built from the record path, action, a separator, eventId, another separator,
        // the app id and a final suffix. Java string concatenation turns a null action or eventId
        // into the text "null"; for example, eventId null gives "...null..." in the path. payload
        // must be non-null.
        client.postAsync(
                UrlPaths.getRecordPath() +
                        action +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ) +
                        eventId +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ) +
                        SplashAdManager.getInstance()
                                .getAppId() +
                        CryptoUtil.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                payload.toString(),
                null
        );
    }
}
