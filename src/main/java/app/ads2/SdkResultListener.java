package app.ads2;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

/**
 * Shared instance. It forwards errors to CallbackDispatcher and passes the result flag to
 * WxLoginManager.setLogEnabled.
 */
public final class SdkResultListener implements ResultCallback {

    public static final SdkResultListener INSTANCE = new SdkResultListener();

    @Override
    public void onError(String str) {
        CallbackDispatcher.notifyError(this, str);
    }

    @Override
    public final void onResult(boolean z) {
        WxLoginManager.setLogEnabled(z);
    }
}
