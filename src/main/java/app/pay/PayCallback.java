package app.pay;

import app.config.CryptoUtil;

public interface PayCallback {
    String lookupKey1 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey2 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey3 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey4 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey5 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey6 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey7 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey8 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey9 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey10 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey11 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    String lookupKey12 = CryptoUtil.decrypt(new byte[]{}, new byte[]{});

    void onPayResult(boolean success, String code, String msg);
}
