// Stand-in for the Alipay payment SDK (com.alipay.sdk:alipaysdk-android), which is not served here.
// It never pays: every order is answered as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers an unpaid order: status 6001 (cancelled), with the order text handed back unchanged.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay is not available on this device; the order was not paid");
        result.put("result", "");
        return result;
    }
}
