package util;

import android.content.Context;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

/** Forgets the signed-in session (the saved WeChat login) once the user withdraws consent. */
public final class SessionCleaner {

    private SessionCleaner() {
    }

    public static void clearSession(Context context) {
        WxLoginManager.getInstance().clearWxInfo(context);
    }
}
