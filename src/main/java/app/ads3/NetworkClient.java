/*
 * Adapts the AdManager2 interface to the ad SDK. Status queries resolve an ad code through
 * AdSelector.loadAd and then ask AdLoader about the chosen channel and ad id. Load methods build
 * AdRequestParams, get a loader from AdLoaderFactory or AdSdk, and, when it is an SdkInitListener,
 * start it with onInit. Its success and error results are forwarded to the caller's callback.
 * Every load method returns this so calls can be chained, and all of them share the Activity given
 * at construction.
 */
package app.ads3;

import android.app.Activity;

import ad.config.model.AdEvent;
import ad.config.model.AdRequestParams;
import ad.config.model.EcpmResult;

import ads.AdManager2;
import ads.AdSdk;
import ads.BannerAd;
import ads.FullScreenAdLoader;
import ads.InterstitialAd;
import ads.NativeAdLoader;
import ads.RewardAdListener;
import ads.RewardVideoLoader;
import ads.SdkInitListener;
import ads.SplashAd;

import app.callback.ErrorCallback;
import app.ads4.AdLoaderFactory;
import app.device2.AdSelector;

/**
 * Holds no state besides the Activity, so each call is independent and repeated loads create fresh
 * loaders each time.
 */
public class NetworkClient implements AdManager2 {

    /**
     * Supplies display metrics for the width calculations and is handed to every loader; it is
     * kept for the whole life of this client.
     */
    private final Activity activity;

    public NetworkClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns false when AdSelector picks no entry for the code and type; otherwise it defers to
     * AdLoader.isCached for that entry's channel.
     */
    private boolean isCachedAdValid(String adCode, int interactionType) {
        AdEvent entry = AdSelector.loadAd(adCode, interactionType);
        if (entry == null) return false;
        // A null ad id is replaced by an empty string, so AdLoader never receives null for that
        // argument.
        return AdLoader.isCached(entry.getChannel(), interactionType,
                entry.getAdId() != null ? entry.getAdId() : "");
    }

    @Override
    public boolean isReady(String adCode) {
        // Uses interaction type 7; the other status methods differ only in the type code they
        // pass.
        return isCachedAdValid(adCode, 7);
    }

    @Override
    public EcpmResult getConfig(int type, String adCode) {
        AdEvent entry = AdSelector.loadAd(adCode, type);
        // When no entry is selected, the result is a negative EcpmResult rather than null, so
        // callers can always read it.
        if (entry == null) {
            return new EcpmResult(false, null);
        }
        return AdLoader.getCached(entry.getChannel(), type,
                entry.getAdId() != null ? entry.getAdId() : "");
    }

    @Override
    public AdManager2 preload(String adCode, AdManagerCallback callback) {
        // Fixes the interaction type at 1 and sets no view size, unlike the other load methods.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();
        InterstitialAd preloader = AdLoaderFactory.createCodeThreeSecondary(params, activity);
        // Only loaders that also implement SdkInitListener can be started. Any other loader gets
        // no onInit call, and the callback receives error 500 instead.
        if (preloader instanceof SdkInitListener) {
            ((SdkInitListener) preloader).onInit(new ErrorCallback() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
            });
        } else if (callback != null) {
            // The message comes from CryptoUtil.decrypt; the same code and message are used by
            // every load method in this class.
            callback.onError(500, app.config.CryptoUtil.decrypt(new byte[]{},new byte[]{}));}
        return this;
    }

    @Override
    public boolean isCached(String adCode) {
        // Uses type 0, the same as isAdAvailable, so the two methods always return the same answer
        // for the same code.
        return isCachedAdValid(adCode, 0);
    }

    @Override
    public AdManager2 loadInterstitial(String adCode, AdManagerCallback callback) {
        // Any Throwable raised while measuring, building or starting the loader is swallowed. In
        // that case the callback is not called, and the method still returns this.
        try {
            int screenWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
            // Converts a 76 dp margin to pixels and rounds it by adding 0.5 before truncating. For
            // example, density 2.75 gives 76 × 2.75 = 209, then 209.5, which truncates to 209.
            int density = (int) (76 * this.activity.getResources().getDisplayMetrics().density + 0.5f);
            // On a 1080 px wide screen with density 2.75, the accepted width is 1080 − 209 = 871.
            // The height of 0 passed next leaves the height unconstrained by this code.
            int adWidth = screenWidth - density;
            AdRequestParams params = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(adWidth, 0)
                    .build();
            NativeAdLoader loader = AdLoaderFactory.createDirectLoader(params, this.activity);
            if (loader instanceof SdkInitListener) {
                ((SdkInitListener) loader).onInit(new ErrorCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) callback.onError(code, msg);
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }
                });
            } else if (callback != null) {
                callback.onError(500, app.config.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    @Override
    public AdManager2 loadReward(String adCode, AdManagerCallback callback) {
        // Full-screen formats all request a fixed 1080×1920 view size, whatever the real display
        // is.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        FullScreenAdLoader loader = AdLoaderFactory.createNativeLoaderByCode(params, this.activity);
        if (loader instanceof SdkInitListener) {
            ((SdkInitListener) loader).onInit(new ErrorCallback() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
            });
        } else if (callback != null) {
            callback.onError(500, app.config.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));}
        return this;
    }

    @Override
    public AdManager2 loadBanner(String adCode, AdManagerCallback callback) {
        // Banner loading reuses the splash path with fetchDelay set to false, so it ends up in
        // createSplashDefault.
        return loadSplashAd(adCode, false, callback);
    }

    @Override
    public boolean isAdAvailable(String adCode) {
        return isCachedAdValid(adCode, 0);
    }

    @Override
    public boolean isInitialized(String adCode) {
        // Passes type 1, the same type code that preload uses when building its request.
        return isCachedAdValid(adCode, 1);
    }

    @Override
    public boolean isRequested(String adCode) {
        return isCachedAdValid(adCode, 3);
    }

    @Override
    public AdManager2 loadFeed(String adCode, AdManagerCallback callback) {
        try {
            int screenWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
            // Same margin calculation as loadInterstitial. Only the factory method differs, and
            // exceptions are swallowed here in the same way.
            int density = (int) (76 * this.activity.getResources().getDisplayMetrics().density + 0.5f);
            int adWidth = screenWidth - density;
            AdRequestParams params = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(adWidth, 0)
                    .build();
            BannerAd loader = AdLoaderFactory.createCodeZeroLoader(params, this.activity);
            if (loader instanceof SdkInitListener) {
                ((SdkInitListener) loader).onInit(new ErrorCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) callback.onError(code, msg);
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }
                });
            } else if (callback != null) {
                callback.onError(500, app.config.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    @Override
    public AdManager2 loadSplashAd(String adCode, boolean fetchDelay, AdManagerCallback callback) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        SplashAd ad;
        // A true fetchDelay selects createSplash with a null second argument; false selects
        // createSplashDefault. Both receive the same params and Activity.
        if (fetchDelay) {
            ad = AdSdk.getInstance().createSplash(params, null, this.activity);
        } else {
            ad = AdSdk.getInstance().createSplashDefault(params, this.activity);
        }
        if (ad instanceof SdkInitListener) {
            ((SdkInitListener) ad).onInit(new ErrorCallback() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
            });
        } else if (callback != null) {
            callback.onError(500, app.config.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdManager2 loadDialog(String adCode, AdManagerCallback callback) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // The loader is created through createAdCodeLoader. Apart from that, this method follows
        // the same start-or-report-500 pattern as loadReward.
        RewardVideoLoader loader = AdLoaderFactory.createAdCodeLoader(params, this.activity);
        if (loader instanceof SdkInitListener) {
            ((SdkInitListener) loader).onInit(new ErrorCallback() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
            });
        } else if (callback != null) {
            callback.onError(500, app.config.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isPaused(String adCode) {
        // Passes type 5. It returns false whenever no entry is selected, just as every other
        // status query does.
        return isCachedAdValid(adCode, 5);
    }

    @Override
    public boolean isExpired(String adCode) {
        return isCachedAdValid(adCode, 4);
    }

    @Override
    public AdManager2 loadNative(String adCode, AdManagerCallback callback) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // The loader comes from createSourceLoader and is typed as RewardAdListener. It is started
        // only if it also implements SdkInitListener.
        RewardAdListener loader = AdLoaderFactory.createSourceLoader(params, this.activity);
        if (loader instanceof SdkInitListener) {
            ((SdkInitListener) loader).onInit(new ErrorCallback() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }
            });
        } else if (callback != null) {
            callback.onError(500, app.config.CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        // Returns this even when the loader could not be started, so chained calls continue after
        // an error has been reported.
        return this;
    }
}
