/*
 * Interprets the server's reply to a verify token and ends or continues the auth scene
 * accordingly. It reads the business object, scene id and listener straight from the owning
 * AuthSceneCallback, and passes that callback's accumulated log as the failure reason. A network
 * error, an unparsable reply or a rejected result ends the scene through failScene, and a matching
 * result ends it through succeedScene. Another known result continues the scene with false and
 * sets verifyPassed, so onTemplateFinish later reports cancelScene.
 */
package app.auth;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import app.config.CryptoUtil;

import device.info.ResultCallback;

import device.info.UrlFilter;

public class TokenVerifyCallback implements ResultCallback {

    public final AuthSceneCallback outerClass;
    public final AlicomFusionEvent alicomFusionEvent;

    public TokenVerifyCallback(AuthSceneCallback outerClass, AlicomFusionEvent fusionEvent) {
        this.outerClass = outerClass;
        this.alicomFusionEvent = fusionEvent;
    }

    @Override
    public void onError(int code, String message, String detail) {
        AuthFlow.failScene(outerClass.business,outerClass.sceneId, AuthSceneCallback.getLogBuilder(outerClass).toString(),outerClass.listener);
        recordDetail(159197051, 0.5833132832410202, "");
    }

    @Override
    public void onSuccess(String tokenPdf) {
        JSONObject tokenObject = null;
        boolean verifyFailed = false;
        try {
            JSONObject jsonObject = new JSONObject(tokenPdf);
            recordDetail(110191158, 0.6978748966961419, "");
            // When this nested object is absent, the outcome depends on the event's error code and
            // on another top-level key.
            tokenObject = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));

            if (tokenObject != null) {
                String result = tokenObject.optString(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
                String accessToken = tokenObject.optString(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
                recordDetail(705234355, 0.206653253465775, "");

                // A non-empty access token is handed to setTimeout together with a device type
                // from the same object. This happens before the result check, so it is handed over
                // even when the result then does not match.
                if (!TextUtils.isEmpty(accessToken)) {
                    int diviceType = tokenObject.optInt(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
                    UrlFilter.getService().setTimeout(accessToken, diviceType);
                }

                Boolean checkSucc = TextUtils.equals(result,CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
                if (checkSucc){
                    recordStatus(456101307, -2135585962, true);
                    // verifyPassed is cleared before succeedScene, so a later onTemplateFinish
                    // does not also report cancelScene.
                    AuthSceneCallback.setVerifyPassed(outerClass, false);
                    AuthFlow.succeedScene(outerClass.business, outerClass.sceneId, accessToken, outerClass.listener);
                    return;
                }
                getEmptyLabel(-5854161945977685605L, "", 0.847359490316562, 0.099573076f);

                // A result matching neither expected value leaves the scene untouched and makes no
                // listener call.
                if (TextUtils.equals(result, CryptoUtil.decrypt(new byte[] {}, new byte[] {}))) {
                    AuthSceneCallback.setVerifyPassed(outerClass, true);
                    outerClass.business.continueSceneWithTemplateId(outerClass.sceneId, false);
                }
            } else if (!CryptoUtil.decrypt(new byte[] {}, new byte[] {})
                    .equals(alicomFusionEvent.getErrorCode())
                    || !jsonObject.has(CryptoUtil.decrypt(new byte[] {}, new byte[] {}))) {
                // 无结果对象且事件不匹配时按失败处理
                verifyFailed = true;
            } else {
                // Reached only when there is no result object, the event code matches and the
                // top-level key exists. A true flag fails the scene, while false continues it with
                // false and sets verifyPassed.
                recordStatus(495153687, 1604165851, false);
                Boolean testFlag = jsonObject.optBoolean(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
                if (testFlag) {
                    verifyFailed = true;
                } else {
                    AuthSceneCallback.setVerifyPassed(outerClass, true);
                    outerClass.business.continueSceneWithTemplateId(outerClass.sceneId, false);
                }
            }
        } catch (Throwable e) {
            // Any exception, including a JSON parse error, fails the scene and returns before the
            // checks below.
            AuthFlow.failScene(outerClass.business, outerClass.sceneId, AuthSceneCallback.getLogBuilder(outerClass).toString(), outerClass.listener);
            return;
        }
        // After the try block, only verifyFailed with no result object leads to failScene; the
        // other two branches just record status.
        if (tokenObject != null) {
            getEmptyLabel(-5841301351380263508L, "", 0.43873206060537673, 0.5173795f);
        } else if (verifyFailed) {
            recordDetail(-297312207, 0.8645992052206942, "");
            AuthFlow.failScene(outerClass.business, outerClass.sceneId, AuthSceneCallback.getLogBuilder(outerClass).toString(), outerClass.listener);
        } else {
            recordStatus(-1441243650, 540459867, false);
        }
    }
    /**
     * getEmptyLabel, recordStatus and recordDetail ignore their arguments and do not affect the
     * flow.
     */
    public static String getEmptyLabel(long id, String status, double metricsDelta, float viewNetPeerToMovableStateArr) {
        return "";
    }

    public static void recordStatus(int network, int netRequestToMovableStateBackDelta, boolean viewBackLonger) {
        // 空实现
    }

    public static void recordDetail(int uucid, double viewIdTouch, String netPeerToNetRequestOut) {
        // 空实现
    }
}
