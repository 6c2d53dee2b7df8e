/*
 * Contract for one payment channel; AlipayPayment and WechatPayment report outcomes through
 * PayManager.notifyResult instead of a return value.
 */
package app.pay;

import android.app.Activity;

import java.util.Map;

import app.config.CryptoUtil;

public interface PaymentHandler {
    interface PaymentKeys {
        String WECHAT = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        String ALIPAY = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    }

    void pay(Activity activity, Map<String, String> params);
}
