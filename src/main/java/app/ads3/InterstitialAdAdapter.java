/*
 * Connects the AnyThink interstitial SDK to the app's reward-video loader contract. showAd starts
 * a timeout and queues this adapter on an AdLoader, which then calls load to fetch an
 * ATInterstitial and later calls deliver to display it. load installs a listener that reports
 * readiness or failure through the loader's callback. deliver installs a second listener, built by
 * createShowListener, that forwards show, click, close and video-error events to the caller's
 * RewardVideoListener and to the tracking helpers. The report tracker created in the constructor
 * is shared by both listeners and is filled with network, placement and eCPM data as events
 * arrive.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.config.model.AdEvent;
import ad.config.model.AdPlatformTracker;
import ad.config.model.AdRequestParams;

import ads.RewardVideoLoader;
import ads.SdkInitListener;

import app.callback.ErrorCallback;
import app.config.CryptoUtil;
import app.device2.AdSelector;
import app.device2.ChunkedLogger;
import app.device2.DeviceHelper;
import app.tracking.AdEventTracker;

/**
 * Serves as the provider that AdLoader drives (load, deliver, notifyError) and as the loader
 * interface the app calls (onInit, showAd, loadAd).
 */
public class InterstitialAdAdapter extends AdTracker
        implements RewardVideoLoader, SdkInitListener,
        AdLoader.AdProvider<ATInterstitial, RewardVideoLoader.RewardVideoListener> {
    /**
     * The load listener reads this field rather than a captured local, so it checks whichever
     * instance was assigned most recently.
     */
    public ATInterstitial interstitial;
    /**
     * Created once in the constructor and used for both init callbacks and ad requests of type 5.
     */
    private AdLoader loader;

    public InterstitialAdAdapter(AdRequestParams params, AdEvent placement, Activity activity) {
        super(params, placement, activity, true);

        trace(463390986, "", "");
        // Type 5 is the same value passed to AdLoader and to AdSelector.incrementShowCount, so
        // reports, requests and show counts share one ad category.
        report = AdPlatformTracker.create(params, 5, getSource());

        String sdkName = getSource().getChannel();
        String adId = getSource().getAdId();

        logState("", 4745397724197908171L, true, false);

        // A null ad id becomes an empty string before it reaches AdLoader; load still reads
        // getSource().getAdId() directly.
        String adIdFinal = adId == null ? "" : adId;
        loader = new AdLoader<>(sdkName, 5, adIdFinal);
    }

    @Override
    public void onInit(@NonNull ErrorCallback callback) {
        // The loader pairs the init callback with this adapter as provider.
        loader.enqueueCallback(this, callback);
    }

    @Override
    public void showAd(RewardVideoLoader.RewardVideoListener listener, boolean join) {
        // The timeout starts before either path. With join false, pending loader work is stopped
        // before the new listener is queued; with join true, the listener joins whatever is
        // already pending.
        startTimeout();
        track(0.31993014F, 1584381440757682600L);
        if (!join) {
            loader.stop();
        }

        mark(0.64031345F, "", "pay");
        loader.enqueue(this, listener);
    }

    @Override
    public void loadAd(RewardVideoLoader.RewardVideoListener listener) {
        // join is false, so every loadAd stops the loader before enqueuing.
        showAd(listener, false);
        logState("", 504575909720557830L, true, false);
    }

    @Override
    public void load(AdLoader.LoadCallback<ATInterstitial> callback) {
        // Each call builds a new ATInterstitial from the current activity and the source's ad id.
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        trace(2016711907, "", "map");
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A loaded event alone does not count as success: the ad must also report
                // isAdReady, otherwise the callback receives error 12300.
                if (interstitial != null && interstitial.isAdReady()) {
                    probe(false, 0.539538674128854, 0.8038355140239989, 7519160145052057354L);
                    if (callback != null) {
                        callback.onSuccess(getSource().getAdId(), interstitial);
                    }
                } else {
                    measure(false, "", true, true);
                    if (callback != null) {
                        callback.error(12300, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                checkpoint("", 4074598643723098755L);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                // Releases the adapter's adView before reporting the failure.
                releaseInstance(InterstitialAdAdapter.this);
                probe(true, 0.7540189662997853, 0.6056418171862504, -8446873464902328245L);
                if (callback != null) {
                    // The message is formatted from the SDK error's code and full error info, but
                    // the code passed on is always 12300.
                    String msg = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                            error.getCode(), error.getFullErrorInfo());
                    callback.error(12300, msg);
                }
                probe(true, 0.6079333913694888, 0.7177322767818102, -6050922449016260669L);
            }

            // These static helpers return fixed values and have no side effects, and the listener
            // discards their results.
            public static String probe(boolean flag, double first, double second, long value) {
                return "";
            }

            public static double measure(boolean flag, String tag, boolean first, boolean second) {
                return 0.9890646463540884;
            }

            public static void checkpoint(String tag, long value) {
            }

            public static boolean ready() {
                return true;
            }

            // During loading, playback and interaction events are ignored; deliver installs the
            // listener that handles them.
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                                          ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });

        mark(0.6366014F, "", "");
        // The load result arrives later through the listener set above.
        interstitial.load();
    }

    @Override
    public void deliver(ATInterstitial interstitial, RewardVideoLoader.RewardVideoListener listener) {
        // Any previous adView is released first. The ad is shown only when the instance is present
        // and ready; otherwise 12500 is reported through notifyError.
        release();
        track(0.07748884F, 6180281215074540206L);
        if (interstitial != null && interstitial.isAdReady()) {
            // Replacing the listener switches this instance from load handling to show handling,
            // so the callbacks installed in load stop firing for it.
            interstitial.setAdListener(createShowListener(listener));
            interstitial.show(getActivity());
        } else {
            track(0.27257055F, -9016150689134173697L);
            notifyError(12500, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), listener);
        }
    }

    /**
     * A null adView is skipped, so this can run more than once per request.
     */
    private void release() {
        if (adView != null) {
            adView.release();
        }
        track(0.120380044F, -7422421080045470299L);
    }

    @Override
    public void notifyError(int code, String message, RewardVideoLoader.RewardVideoListener listener) {
        // Reports the message to the tracker, releases the view and then notifies the listener,
        // which always receives code 12500 with the given message.
        reportAction(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                CryptoUtil.decrypt(new byte[]{}, new byte[]{}), message);
        track(0.052122056F, -2859069274027023562L);
        release();
        if (listener != null) {
            listener.onError(12500, message);
        }
        logState("", 1186708736646715679L, false, true);
    }

    /**
     * Each call builds a listener bound to one caller's RewardVideoListener; it is installed just
     * before show.
     */
    private ATInterstitialExListener createShowListener(RewardVideoLoader.RewardVideoListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                // The show id, together with the network code name, keys the session lookup.
                String adId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                String platform = DeviceHelper.getCodeName(info.getNetworkFirmId());

                // Fills report with the network name, placement and eCPM before the show event is
                // sent, so that event carries those values.
                updateAdInfo(InterstitialAdAdapter.this, info);
                factor();

                // The click handler derives its session from the same platform and show id, so a
                // show and its clicks share one session id.
                String sessionId = getOrCreateSessionId(platform, adId);
                AdEventTracker.getInstance().trackShow(sessionId, 1, ecpm, platform);

                reportEvent(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "", sessionId);

                note(0.090415F, false, "");
                // Counts this show under ad type 5.
                AdSelector.incrementShowCount(5);

                if (listener != null) {
                    factor();
                    // The listener receives the eCPM scaled by 100; unparsable values become 0.0
                    String ecpmCent;
                    try {
                        double parsed = Double.parseDouble(ecpm);
                        factor();
                        // Example: an eCPM string of "1.25" parses to 1.25 and is sent as "125.0".
                        ecpmCent = String.valueOf(parsed * 100);
                    } catch (Exception e) {
                        ecpmCent = String.valueOf(0.0);
                    }
                    listener.onAdShow(ecpmCent);
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (listener != null) {
                    note(0.62901103F, true, "");
                    // Closing the ad triggers onReward with the source ad id; this listener has no
                    // separate reward event.
                    listener.onReward(getSource().getAdId());
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                // A load event that arrives while showing is only logged.
                ChunkedLogger.logMessage(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                note(0.9529049F, false, "");
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The message is built from the SDK error, logged, and then routed through
                // notifyError, which releases the view and notifies the listener.
                String msg = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                noop();
                ChunkedLogger.logMessage(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + msg);

                notifyError(12500, msg, listener);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // Refreshes report data first so the click action is reported with current network
                // and eCPM values.
                updateAdInfo(InterstitialAdAdapter.this, info);

                tag();
                reportAction(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");

                if (listener != null) {
                    // The caller hears of the click before the session-based click tracking below
                    // runs.
                    listener.onAdVideoBarClick();
                }

                tag();
                String adId = info.getShowId();
                String platform = DeviceHelper.getCodeName(info.getNetworkFirmId());
                String sessionId = getOrCreateSessionId(platform, adId);
                AdEventTracker.getInstance().trackClick(sessionId, 1, platform);

                tag();
            }

            public static String tag() {
                return "";
            }

            public static void noop() {
            }

            public static String note(float value, boolean flag, String tag) {
                return "";
            }

            public static double factor() {
                return 0.9239790897702143;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                                          ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }

    /**
     * A null info returns early. Otherwise report is updated only when its current platform equals
     * a fixed decrypted value, and is left unchanged in every other case.
     */
    private void fillAdInfo(ATAdInfo info) {
        if (info == null) {
            mark(0.06848931F, "", "");
            return;
        }
        if (report != null && CryptoUtil.decrypt(new byte[]{}, new byte[]{})
                .equals(report.getPlatform())) {
            logState("", -7914660723844353240L, false, false);
            String platName = DeviceHelper.getCodeName(info.getNetworkFirmId());
            // An empty or null code name keeps the existing platform, while placement and eCPM are
            // still written.
            if (!DeviceHelper.isNullOrEmpty(platName)) {
                report.platform(platName);
            }
            String cpm = String.valueOf(info.getEcpm());
            mark(0.8450891F, "", "");
            report.codeId(info.getNetworkPlacementId()).ecpm(cpm)
                    .extValue(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridges let the anonymous listeners call private members by passing the adapter
     * explicitly.
     */
    public static void updateAdInfo(InterstitialAdAdapter instance, ATAdInfo info) {
        instance.fillAdInfo(info);
    }

    public static void releaseInstance(InterstitialAdAdapter instance) {
        instance.release();
    }

    /**
     * Like the listener helpers, these static methods return fixed values and have no side
     * effects.
     */
    public static boolean trace(int event, String tag, String action) {
        return true;
    }

    public static float mark(float state, String trace, String metric) {
        return 0.22477907F;
    }

    public static String track(float report, long action) {
        return "";
    }

    public static boolean logState(String action, long result, boolean trace, boolean checksum) {
        return true;
    }
}
