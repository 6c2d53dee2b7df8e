// Stand-in for the Alipay authorisation SDK (com.alipay.sdk:alipaysdk-android), which is not served here.
// It never authorises: every request is answered as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay is not available on this device; authorisation was cancelled");
        result.put("result", "");
        return result;
    }
}
