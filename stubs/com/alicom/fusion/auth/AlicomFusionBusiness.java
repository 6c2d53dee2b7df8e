// Stand-in for the carrier one-tap login SDK (com.alicom.fusion), which has no public artifact.
// There is no carrier network here: the SDK token is accepted, but every scene ends at once with
// the event "no carrier", so the app goes its way without a phone number.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {

    public static final String CODE_NO_CARRIER = "600008";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AlicomFusionAuthCallBack callBack;
    private AlicomFusionAuthToken token;
    private String schemeCode;

    public void initWithToken(Context context, String schemeCode, AlicomFusionAuthToken token) {
        this.schemeCode = schemeCode;
        this.token = token;
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        if (callBack == null) {
            return;
        }
        if (token != null && token.getAuthToken() != null && !token.getAuthToken().isEmpty()) {
            mainHandler.post(callBack::onSDKTokenAuthSuccess);
        } else {
            mainHandler.post(() -> callBack.onSDKTokenAuthFailure(token,
                    new AlicomFusionEvent("600001", "empty SDK token")));
        }
    }

    public void updateToken(AlicomFusionAuthToken token) {
        this.token = token;
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        if (callBack != null) {
            mainHandler.post(() -> callBack.onTemplateFinish(
                    new AlicomFusionEvent(CODE_NO_CARRIER, "no carrier network on this device")));
        }
    }

    public void continueSceneWithTemplateId(String templateId, boolean passed) {
    }

    public void stopSceneWithTemplateId(String templateId) {
    }
}
