/*
 * Handles the fusion auth SDK's events for one scene and decides how the scene ends. Most events
 * append their error message to logBuilder, and that accumulated text is what failScene and
 * cancelScene later hand to the listener. A token auth success starts the scene after a delay,
 * while a token failure fetches a new token. A verify success sends the verify token to
 * UrlFilter's service, and TokenVerifyCallback interprets the reply. onTemplateFinish stops the
 * scene and then either ends it, guided by verifyPassed, or restarts it when the listener asks.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import app.config.CryptoUtil;

import app.util4.AppExecutor;

import device.info.ResultCallback;

import device.info.UrlFilter;

public class AuthSceneCallback implements AlicomFusionAuthCallBack {
    public final AlicomFusionBusiness business;
    public final Activity activity;
    public final String sceneId;
    public final AlicomFusionAuthUICallBack uiCallback;
    public final AuthListener listener;
    /**
     * Changed only through setVerifyPassed by TokenVerifyCallback; onTemplateFinish reads it to
     * decide whether a finished scene is reported through cancelScene.
     */
    private boolean verifyPassed;
    /**
     * Accumulates event messages, each followed by a decrypted suffix, for the whole life of this
     * callback. Nothing here clears it, so a restarted scene keeps the earlier text.
     */
    private final StringBuilder logBuilder;

    public AuthSceneCallback(AlicomFusionBusiness business, Activity activity, String sceneId,
                             AlicomFusionAuthUICallBack uiCallback, AuthListener listener) {
        this.business = business;
        this.activity = activity;
        this.sceneId = sceneId;
        this.uiCallback = uiCallback;
        this.listener = listener;
        getMessage(0.7693266185226447, 0.11063441511080951);
        this.verifyPassed = false;
        this.logBuilder = new StringBuilder();
    }

    /**
     * Only logs the event and returns null, so no phone number is supplied to the SDK.
     */
    @Override
    public String onGetPhoneNumberForVerification(String phoneNumber, AlicomFusionEvent alicomFusionEvent) {
        logBuilder.append(alicomFusionEvent.getErrorMsg()).append(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        getRetryCode(-3147975836575462883L);
        return null;
    }

    @Override
    public void onAuthEvent(AlicomFusionEvent alicomFusionEvent) {
        // 空实现
    }

    /**
     * Checks the half-way token with the server and answers halfWayVerifyResult exactly once on
     * every path. It answers false on a network error, a parse failure or a mismatched field. It
     * answers true only when the decrypted field of the JSON reply equals the decrypted expected
     * value.
     */
    @Override
    public void onHalfWayVerifySuccess(String name, String token, AlicomFusionEvent alicomFusionEvent, HalfWayVerifyResult halfWayVerifyResult) {
        logBuilder.append(alicomFusionEvent.getErrorMsg()).append(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        getRetryCode(9063309993428553475L);

        UrlFilter.getService().verifyToken(token, new ResultCallback() {
            @Override
            public void onError(int code, String message, String detailMsg) {
                halfWayVerifyResult.verifyResult(false);
                getTimeoutMs();
            }

            @Override
            public void onSuccess(String pdf) {
                try {
                    // A reply that is not valid JSON throws here and is answered with false in the
                    // catch block.
                    JSONObject jsonObject = new JSONObject(pdf);
                    getTimeoutMs();
                    Boolean result = TextUtils.equals(jsonObject.optString(CryptoUtil.decrypt(new byte[] {}, new byte[] {})), CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
                    if (result) {
                        halfWayVerifyResult.verifyResult(true);
                        return;
                    }
                } catch (Throwable ignore) {
                    halfWayVerifyResult.verifyResult(false);
                    return;
                }
                formatReason(6324408400588711292L, "", 1187705687, 0.6688006219958516);
                halfWayVerifyResult.verifyResult(false);
            }

            public static String formatReason(long imeiIndex, String qq, int timestamp, double measuredRating) {
                return "";
            }

            public static int getRetryCount() {
                return -743491262;
            }

            public static long getTimeoutMs() {
                return -2705415485691809202L;
            }
        });
    }

    @Override
    public void onSDKTokenAuthSuccess() {
        // The scene starts 500 ms after the token is accepted. It uses the UI callback given to
        // startAuth, which is null when startAuthWithDefaults was used.
        AppExecutor.postDelayed(500L, () -> {
            business.startSceneWithTemplateId(activity, sceneId, uiCallback);
            getEmptyTag("", 0.5203717082829086, false);
        });
        getRetryCode(-262481376789304426L);
    }

    @Override
    public void onVerifyInterrupt(AlicomFusionEvent alicomFusionEvent) {
        logBuilder.append(alicomFusionEvent.getErrorMsg()).append(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        getEmptyTag("", 0.6822237526972582, true);
    }

    @Override
    public void onVerifySuccess(String verifyToken, String accessToken, AlicomFusionEvent alicomFusionEvent) {
        logBuilder.append(alicomFusionEvent.getErrorMsg()).append(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        getMessage(0.5646701659483662, 0.22401905313544745);

        // TokenVerifyCallback handles the reply; it reads this object's business, sceneId,
        // listener and log, and may set verifyPassed.
        UrlFilter.getService().verifyToken(verifyToken, new TokenVerifyCallback(this, alicomFusionEvent));

    }

    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event) {
        logBuilder.append(event.getErrorMsg()).append(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        getMessage(0.035797885451744005, 0.7957977286409725);

        // The new token, possibly null, is built on a background thread and passed to updateToken.
        AppExecutor.runBackground(() -> {
            business.updateToken(AuthFlow.getToken());
        });
    }


    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        return AuthFlow.getToken();
    }

    @Override
    public void onTemplateFinish(AlicomFusionEvent event) {
        logBuilder.append(event.getErrorMsg()).append(CryptoUtil.decrypt(new byte[] {96}, new byte[] {}));
        String errorCode = event.getErrorCode();
        setRetrying(true);

        // The scene is stopped before any decision, so a restart below starts it afresh.
        business.stopSceneWithTemplateId(sceneId);

        // 错误码不在可重启的几种之列时，按验证结果结束场景
        if (!CryptoUtil.decrypt(new byte[] {}, new byte[] {}).equals(errorCode)
                && !CryptoUtil.decrypt(new byte[] {}, new byte[] {}).equals(errorCode)
                && !CryptoUtil.decrypt(new byte[] {}, new byte[] {}).equals(errorCode)) {
            // Reached when the error code matches none of the three decrypted codes. If the code
            // also differs from restartCode, the method returns: cancelScene is called only when
            // verifyPassed is set, and otherwise the listener hears nothing. If the code equals
            // restartCode, control falls through to the restart check, just as it does for the
            // three listed codes.
            String restartCode = CryptoUtil.decrypt(new byte[] {}, new byte[] {});
            setRetrying(false);
            if (!restartCode.equals(errorCode)) {
                getRetryCode(5698649402496115444L);
                if (verifyPassed) {
                    AuthFlow.cancelScene(business, sceneId, logBuilder.toString(), listener);
                }
                setRetrying(true);
                return;
            }
        }

        // A restart needs a listener whose shouldRestart returns true. onCancel is then asked:
        // true stops the scene again, while false starts it anew with the same activity and UI
        // callback. With a null listener the scene stays stopped.
        if (listener != null && listener.shouldRestart()) {
            if (listener.onCancel()) {
                getEmptyTag("", 0.1278273403198763, true);
                business.stopSceneWithTemplateId(sceneId);
            } else {
                business.startSceneWithTemplateId(activity, sceneId, uiCallback);
            }
        }
        setRetrying(true);
    }

    @Override
    public void onVerifyFailed(AlicomFusionEvent event, String accessToken) {
        logBuilder.append(event.getErrorMsg()).append(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        // Continues the scene with false directly, without notifying the listener.
        setRetrying(false);
        business.continueSceneWithTemplateId(sceneId, false);
    }


    /**
     * getEmptyTag, getRetryCode and getMessage return fixed values without reading their
     * arguments, and every call in this class discards the result.
     */
    public static String getEmptyTag(String featureName, double ratioFloat, boolean enableSelection) {
        return "";
    }
    public static int getRetryCode(long emptyParam) {
        return -1184142989;
    }

    public static String getMessage(double netRequestToNetPeerSpeed, double viewMoveToBackToMovableStateDelay) {
        return "";
    }

    /**
     * Stores the flag and echoes it back; TokenVerifyCallback needs this because verifyPassed is
     * private.
     */
    public static boolean setVerifyPassed(AuthSceneCallback instance, boolean phoneNumber) {
        instance.verifyPassed = phoneNumber;
        return phoneNumber;
    }

    /**
     * Returns the live builder, not a copy, so the caller's text includes everything appended up
     * to that call.
     */
    public static StringBuilder getLogBuilder(AuthSceneCallback instance) {
        return instance.logBuilder;
    }

    public static void setRetrying(boolean view) {
    }
}
