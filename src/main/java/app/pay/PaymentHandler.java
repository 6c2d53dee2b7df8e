package app.pay;

import android.app.Activity;

import java.util.Map;

import app.config.CryptoUtil;

public interface PaymentHandler {
    interface PaymentKeys {
        String lookupKey1 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        String lookupKey2 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    }

    void pay(Activity activity, Map<String, String> params);
}
