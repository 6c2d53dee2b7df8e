/*
 * Receives the final outcome of a payment started through PayManager, and holds the code strings
 * passed along with that outcome.
 */
package app.pay;

import app.config.CryptoUtil;

public interface PayCallback {
    /**
     * Interface fields are implicitly public static final, so each code is computed by
     * CryptoUtil.decrypt once, when the interface is first initialized.
     */
    String CODE_PAY_NO_WECHAT = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String CODE_PAY_NO_CONFIG_WECHAT_APP_ID = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String CODE_PAY_WECHAT_REQUEST_FAILED = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String CODE_PAY_NO_CONFIG_CHANNEL = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String CODE_PAY_TOO_FAST_ORDER = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String CODE_PAY_NO_ALI = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String CODE_PAY_ALI_REQUEST_FAILED = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey8 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey9 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey10 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey11 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey12 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});

    /**
     * PayManager invokes this at most once per registered callback and then drops its reference.
     */
    void onPayResult(boolean success, String code, String msg);
}
