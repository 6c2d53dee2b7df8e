/*
 * Starts an Alipay payment from the order string in params and reports the outcome through
 * PayManager.notifyResult.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.config.CryptoUtil;

import app.util4.AppExecutor;

public class AlipayPayment implements PaymentHandler {
    @Override
    public void pay(Activity activity, Map<String, String> params) {
        // Null or empty params fail at once, before any background task is started.
        if (params == null || params.isEmpty()) {
            PayManager.getInstance().notifyResult(false,
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // PayTask.payV2 is a synchronous call that waits until the payment finishes, so it is
        // handed to the background executor, and its result is passed to runOnMain before the
        // callback fires.
        AppExecutor.runBackground(() -> {
            String orderInfo = params.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            AppExecutor.runOnMain(() -> {
                String status = result.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                // TextUtils.equals treats a missing status as a mismatch, so a result map without
                // that key reports failure; either way the raw status becomes the code and msg
                // stays null.
                if (TextUtils.equals(status, CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    PayManager.getInstance().notifyResult(true, status, null);
                } else {
                    PayManager.getInstance().notifyResult(false, status, null);
                }
            });
        });
    }
}
