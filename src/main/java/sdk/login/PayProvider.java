/*
 * Module interface in which most operations take an AdConfig2 plus an ad callback type from
 * AdCallbacks: splash, video, interstitial, banner or reward. startPay and initPay instead take a
 * Context or Activity with an id. SdkManager.getPayService returns the registered implementation,
 * or null if none was registered.
 */
package sdk.login;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.config.AdConfig2;
import ad.config.RewardInfo;
import app.ads.core.AdCallbacks;
import app.ads.core.AdResultListener;

public interface PayProvider extends SdkModule {

    void requestPay(AdConfig2 config, AdCallbacks.SplashAdCallback callback);
    void queryPay(AdConfig2 config, AdCallbacks.VideoAdCallback callback);
    void cancelPay(AdConfig2 config, AdCallbacks.InterstitialAdCallback callback);
    /**
     * Takes only a View, with no config or callback; nothing in this interface reports when
     * binding ends.
     */
    void bindView(View view);
    void refundPay(AdConfig2 config, AdCallbacks.VideoAdCallback callback);
    void startPay(Context context, String id, AdCallbacks.AdLoadCallback callback);
    void closePay(AdConfig2 config);
    void checkPay(AdConfig2 config, AdCallbacks.BannerAdCallback callback);
    void resumePay(AdConfig2 config, AdCallbacks.VideoAdCallback callback);
    void pausePay(AdConfig2 config, AdCallbacks.VideoAdCallback callback);
    void retryPay(AdConfig2 config, AdCallbacks.VideoAdCallback callback);
    void confirmPay(AdConfig2 config, AdCallbacks.InterstitialAdCallback callback);
    /**
     * Reports through an AdResultListener and receives RewardInfo, unlike the AdCallbacks types
     * the other methods use.
     */
    void initPay(Activity activity, String id, RewardInfo rewardInfo, AdResultListener listener);
    void notifyPay(AdConfig2 config, AdCallbacks.RewardAdCallback callback);
    /**
     * Uses the same splash callback type as requestPay.
     */
    void prepayOrder(AdConfig2 config, AdCallbacks.SplashAdCallback callback);

    @Override
    String getName();

}
