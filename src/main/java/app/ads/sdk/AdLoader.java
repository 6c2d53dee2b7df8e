/*
 * Contract for an ad provider: initSdk prepares it from a QfqSdkInfo, and loadAd, preload,
 * requestAd and showAd each take the hosting Activity, a placement id and a coefficient.
 */
package app.ads.sdk;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public interface AdLoader {
    void initSdk(QfqSdkInfo qfqSdkInfo);

    void loadAd(Activity activity, String posId, int coefficient, AdCallback callback);

    void preload(Activity activity, String posId, int coefficient);

    void requestAd(Activity activity, String posId, int coefficient, AdCallback callback);

    void showAd(Activity activity, String posId, int coefficient, AdCallback callback);

    /**
     * Receives whether a call succeeded, together with the placement id it concerned.
     */
    interface AdCallback {
        void onResult(boolean success, String posId);
    }
}
