/*
 * Interface for an ad manager keyed by placement strings. Its state queries say whether a
 * placement is paused, available, expired, initialized, ready, requested or cached. Preload and
 * every load method take an AdManagerCallback and return the manager, so calls can be chained.
 */
package ads;

import ad.config.model.EcpmResult;

public interface AdManager2 {
    /**
     * Looks up the eCPM configuration for one ad type at the given placement.
     */
    EcpmResult getConfig(int adType, String placement);

    boolean isPaused(String placement);

    boolean isAdAvailable(String placement);

    boolean isExpired(String placement);

    boolean isInitialized(String placement);

    boolean isReady(String placement);

    boolean isRequested(String placement);

    boolean isCached(String placement);

    /**
     * AdSdk.preload calls this with a null callback, so implementations have to accept null here.
     */
    AdManager2 preload(String placement, AdManagerCallback callback);

    AdManager2 loadBanner(String placement, AdManagerCallback callback);

    AdManager2 loadDialog(String placement, AdManagerCallback callback);

    AdManager2 loadFeed(String placement, AdManagerCallback callback);


    AdManager2 loadInterstitial(String placement, AdManagerCallback callback);

    AdManager2 loadNative(String placement, AdManagerCallback callback);

    AdManager2 loadSplashAd(String placement, boolean isNew, AdManagerCallback callback);

    AdManager2 loadReward(String placement, AdManagerCallback callback);


    /**
     * Load results come back here: onSuccess when the ad is ready, or onError with a code and a
     * message.
     */
    interface AdManagerCallback {

        void onError(int code, String message);

        void onSuccess();
    }
}
