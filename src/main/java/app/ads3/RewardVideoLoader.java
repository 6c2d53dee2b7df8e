/*
 * Picks and shows a full-screen reward video from two ad codes: a primary code served through a
 * reward ad (type 4) and a secondary code served through a reward video loader (type 5). loadAd
 * loads a lone configured code straight away. With both codes set, fetchAds asks each source for
 * an eCPM result, loading it first when the cached config does not report success. Each answer
 * lands in firstResult or secondResult, and selectWinner acts only once both are set: it reports
 * the outcome to Analytics and loads the source with the higher eCPM. errorLog gathers failure
 * text from the loading callbacks and the primary fallback, and a tracker runs from the start of
 * bidding until a winner is chosen or ten seconds pass.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import ad.config.model.AdRequestParams;
import ad.config.model.CacheAdInfo;
import ad.config.model.EcpmResult;
import ad.config.model.AdEvent;

import ads.AdManager2;
import ads.AdSdk;
import ads.FullScreenVideoLoader;
import ads.RewardAdListener;

import app.velmetro.VelmeTro;
import app.velmetro.Analytics;
import app.ads4.AdLoaderFactory;
import app.config.CryptoUtil;
import app.device2.AdSelector;
import app.numeric.AdViewFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoLoader implements FullScreenVideoLoader {

    private final Activity activity;
    /**
     * Both codes are fixed at construction. An empty or null code turns that source off in loadAd,
     * since TextUtils.isEmpty treats null as empty.
     */
    private final String primaryAdCode;
    private final String secondaryAdCode;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built once per loader. startTimeout starts it, and either selectWinner or the ten-second
     * timer stops it.
     */
    private final AdViewFactory.AdView loadTracker;

    /**
     * Receives one line for each failed source load during bidding, plus the primary fallback's
     * own errors. Nothing in this class clears it, so entries from every round on this instance
     * stay in it.
     */
    private final StringBuilder errorLog = new StringBuilder();

    /**
     * Null means the source has not answered yet in the current round. A failed source is stored
     * as an unsuccessful EcpmResult rather than null, so selectWinner can tell pending apart from
     * failed.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;

    public RewardVideoLoader(Activity activity, String primaryAdCode, String secondaryAdCode) {
        this.activity = activity;
        this.primaryAdCode = primaryAdCode;
        this.secondaryAdCode = secondaryAdCode;
        // The tracker is built here from the activity, before any load is requested.
        this.loadTracker = AdViewFactory.getInstance().createAdView(activity);
    }

    /**
     * Routes by which codes are present. No code gives an immediate error. Only the secondary
     * skips bidding and shows the cached video. Only the primary loads the reward ad alone. Both
     * start bidding. The process flag reaches whichever SDK loader runs, unchanged.
     */
    @Override
    public void loadAd(FullScreenVideoListener callback, boolean process) {

        if (TextUtils.isEmpty(primaryAdCode) && TextUtils.isEmpty(secondaryAdCode)) {
            callback.onError(-1, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (TextUtils.isEmpty(primaryAdCode)) {
            loadCacheAd(false, callback, process);
            return;
        }

        if (TextUtils.isEmpty(secondaryAdCode)) {
            loadDirectAd(false, callback, process);
            return;
        }

        fetchAds(callback, process);
    }

    /**
     * Showing means loading with process set to false, so a call here can start a full bidding
     * round.
     */
    @Override
    public void showAd(FullScreenVideoListener callback) {
        loadAd(callback, false);
    }

    // ====================== 竞价逻辑 ======================

    private void fetchAds(final FullScreenVideoListener callback, final boolean process) {
        // Both fields are cleared before either request starts because selectWinner treats a
        // non-null pair as both sources having answered. Values left from an earlier round would
        // let it pick a winner too early.
        this.firstResult = null;
        this.secondResult = null;

        startTimeout();

        AdManager2 adManager = AdSdk.getInstance().getAdManager(activity);

        // A successful type 4 config is used at once. Otherwise loadNative fetches it, and
        // onSuccess reads the config again. The local variable shadows the field, so the field is
        // assigned explicitly.
        EcpmResult firstResult = adManager.getConfig(4, primaryAdCode);
        if (firstResult.isSuccess()) {
            this.firstResult = firstResult;
            selectWinner(callback, process);
        } else {
            adManager.loadNative(primaryAdCode, new AdManager2.AdManagerCallback() {
                @Override
                public void onSuccess() {
                    setFirstResult(adManager.getConfig(4, primaryAdCode));
                    selectWinner(callback, process);
                }

                @Override
                public void onError(int code, String error) {
                    // A failed load appends a line with the code, the error code and the message.
                    // It then stores an unsuccessful result so bidding can still finish with the
                    // other source.
                    errorLog.append(CryptoUtil.decrypt(new byte[]{}, new byte[]{})).append(primaryAdCode)
                            .append(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                            .append(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                            .append(code).append(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                            .append(error).append("\n");
                    setFirstResult(new EcpmResult(false, null));
                    selectWinner(callback, process);
                }
            });
        }

        // The secondary source is queried the same way, using type 5 and loadDialog. If the
        // primary already answered synchronously, the selectWinner call here is the one that
        // completes the pair.
        EcpmResult secondResult = adManager.getConfig(5, secondaryAdCode);
        if (secondResult.isSuccess()) {
            this.secondResult = secondResult;
            selectWinner(callback, process);
        } else {
            adManager.loadDialog(secondaryAdCode, new AdManager2.AdManagerCallback() {
                @Override
                public void onSuccess() {
                    setSecondResult(adManager.getConfig(5, secondaryAdCode));
                    selectWinner(callback, process);
                }

                @Override
                public void onError(int code, String error) {
                    errorLog.append(CryptoUtil.decrypt(new byte[]{}, new byte[]{})).append(secondaryAdCode)
                            .append(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                            .append(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                            .append(code).append(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                            .append(error).append("\n");
                    setSecondResult(new EcpmResult(false, null));
                    selectWinner(callback, process);
                }
            });
        }
    }

    /**
     * Called after every answer, but returns until both results are set. The call that completes
     * the pair stops the tracker and fills extra with the two success flags and the two eCPM
     * values, using 0 for a failed side. It then loads the chosen ad and sends extra to Analytics.
     * da is passed through to the loaders.
     */
    private void selectWinner(final FullScreenVideoListener callback, boolean da) {

        if (firstResult == null || secondResult == null) return;

        stopTracker();

        JSONObject extra = new JSONObject();

        // With both sides failed, neither the direct path nor the cached path is used.
        // showPrimaryAd tries the primary code through the platform ad for type 4 instead.
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), false);
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), false);
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 0);
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            showPrimaryAd(callback);
        } else if (!firstResult.isSuccess()) {
            try {
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), false);
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), true);
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 0);
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Only the secondary succeeded, so its cached video is shown with isCompare false and
            // the close info names no losing code.
            loadCacheAd(false, callback, da);
        } else if (!secondResult.isSuccess()) {
            try {
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), true);
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), false);
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Only the primary succeeded, so its reward ad is loaded with isCompare false and no
            // secondary code goes into the close info.
            loadDirectAd(false, callback, da);
        } else {
            // 都成功，PK
            double p1 = firstResult.getEcpm();
            double p2 = secondResult.getEcpm();

            try {
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), true);
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), true);
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), p1);
                extra.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), p2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Higher eCPM wins. For example, p1 = 12.5 and p2 = 8.0 gives 1 and loads the primary
            // reward ad, while p1 = 3.0 and p2 = 7.0 gives -1 and shows the cached secondary
            // video. isCompare true makes the close info name the losing code and its type.
            switch (Double.compare(p1, p2)) {
                case 1:
                    loadDirectAd(true, callback, da);
                    break;
                case -1:
                    loadCacheAd(true, callback, da);
                    break;
                default:
                    // Equal eCPM, such as 5.0 against 5.0, leaves the choice to a fresh coin flip.
                    if (new Random().nextBoolean()) {
                        loadDirectAd(true, callback, da);
                    } else {
                        loadCacheAd(true, callback, da);
                    }
            }
        }

        // In every branch, the event is sent after the winner's load has been started.
        Analytics.track(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), extra);
    }

    // ====================== 广告展示 ======================

    private void showPrimaryAd(final FullScreenVideoListener callback) {

        // The request targets the primary code at 1080 x 1920, with the value of
        // VelmeTro.getSdkVersion as the user id.
        AdRequestParams context = new AdRequestParams.Builder()
                .adCode(primaryAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getSdkVersion())
                .build();

        // Without a platform ad config for type 4, the fallback ends here. A note goes onto
        // errorLog, and the whole log, including any bidding failures, reaches the callback with
        // code -1.
        AdEvent cfg = AdSelector.getPlatformAd(4);
        if (cfg == null) {
            errorLog.append(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            callback.onError(-1, errorLog.toString());
            return;
        }
        // The source is set on the config before the channel loader is built from it.
        cfg.setSource(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        RewardAdListener ad = AdLoaderFactory.createLoaderForChannel(cfg, context, null, activity);
        if (ad == null) {
            errorLog.append(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            callback.onError(-1, errorLog.toString());
            return;
        }
        // Show and click events are forwarded unchanged. Errors add to errorLog and report the
        // whole log with code -1. A skip becomes close info of type 4 with no cached code.
        ad.setCallback(new RewardAdListener.RewardAdCallback() {
            @Override
            public void onAdShow(String adCode) {
                callback.onAdShow(adCode);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onError(int code, String msg) {
                errorLog.append(CryptoUtil.decrypt(new byte[]{}, new byte[]{})).append(code)
                        .append(CryptoUtil.decrypt(new byte[]{}, new byte[]{})).append(msg);
                callback.onError(-1, errorLog.toString());
            }

            @Override
            public void onAdSkip(String adCode) {
                CacheAdInfo skipData = new CacheAdInfo();
                skipData.setRealShowAdCodeId(adCode);
                skipData.setShowAdType(4);
                callback.onAdClose(skipData);
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdError(int code, String error) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }
        });
    }

    // ====================== 直接广告 ======================

    private void loadDirectAd(final boolean isCompare,
                              final FullScreenVideoLoader.FullScreenVideoListener callback,
                              boolean da) {

        // The request uses the primary code with the same size and user id as the other paths.
        AdRequestParams context = new AdRequestParams.Builder()
                .adCode(primaryAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getSdkVersion())
                .build();

        // A null reward ad sends code -1 to the caller, and no further callbacks follow.
        RewardAdListener ad = AdSdk.getInstance().createRewardAd(context, activity);
        if (ad == null) {
            callback.onError(-1, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // Show, click, error and skipped-video events are relayed as they are. onAdSkip is where
        // the close info is built.
        ad.loadAd(new RewardAdListener.RewardAdCallback() {
            @Override
            public void onAdShow(String adCode) {
                callback.onAdShow(adCode);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onAdSkip(String adCode) {
                CacheAdInfo skipData = new CacheAdInfo();
                skipData.setRealShowAdCodeId(adCode);
                skipData.setShowAdType(4);
                // Only after bidding is the losing secondary code recorded, as the cache code with
                // type 5.
                if (isCompare) {
                    skipData.setCacheAdCode(secondaryAdCode);
                    skipData.setCacheAdType(5);
                }
                callback.onAdClose(skipData);
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdError(int i, String s) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }
        }, da);
    }

    // ====================== Cache 广告 ======================

    private void loadCacheAd(final boolean isCompare,
                             final FullScreenVideoLoader.FullScreenVideoListener callback,
                             boolean da) {

        // The same 1080 x 1920 request as the direct path, but for the secondary code.
        AdRequestParams context = new AdRequestParams.Builder()
                .adCode(secondaryAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getSdkVersion())
                .build();

        // A null loader gives the caller code -1 and ends this path.
        ads.RewardVideoLoader rewardVideoLoader = AdSdk.getInstance().createRewardVideoLoader(context, activity);
        if (rewardVideoLoader == null) {
            callback.onError(-1, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        rewardVideoLoader.showAd(new ads.RewardVideoLoader.RewardVideoListener() {
            @Override
            public void onAdShow(String adCode) {
                callback.onAdShow(adCode);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            // Here the close info is built on reward rather than on skip: shown type 5, plus,
            // after bidding, the losing primary code with type 4.
            @Override
            public void onReward(String adCode) {
                CacheAdInfo skipData = new CacheAdInfo();
                skipData.setRealShowAdCodeId(adCode);
                skipData.setShowAdType(5);
                if (isCompare) {
                    skipData.setCacheAdCode(primaryAdCode);
                    skipData.setCacheAdType(4);
                }
                callback.onAdClose(skipData);
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

        }, da);
    }

    // ====================== 超时 ======================

    private void startTimeout() {
        // Starts the tracker and posts a stop on the main looper after 10,000 ms.
        loadTracker.startTracking();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The posted runnable is not removed when selectWinner stops the tracker first, so
                // stopTracking can run twice in one round.
                stopTracker();
            }
        }, 10_000);
    }

    private void stopTracker() {
        loadTracker.stopTracking();
    }

    /**
     * Both setters return the stored value, which the callers here ignore.
     */
    private EcpmResult setFirstResult(EcpmResult r) {
        this.firstResult = r;
        return r;
    }

    private EcpmResult setSecondResult(EcpmResult r) {
        this.secondResult = r;
        return r;
    }
}
