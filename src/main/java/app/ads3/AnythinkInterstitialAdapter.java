/*
 * Adapts an AnyThink interstitial to the app's InterstitialAd contract, with a load phase and a
 * separate display phase. setListener and onInit pass the adapter to an AdLoader queue, whose
 * provider hooks are load and deliver. load builds an ATInterstitial and reports success only when
 * the ad says it is ready. deliver then attaches a display listener and shows the ad on the
 * activity. That listener fills the shared report with network, placement and eCPM before it
 * reports shows and clicks. Every error leaves through notifyError with code 12300.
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

import ad.config.model.AdPlatformTracker;
import ad.config.model.AdRequestParams;
import ad.config.model.AdEvent;

import ads.InterstitialAd;
import ads.SdkInitListener;

import app.callback.ErrorCallback;
import app.config.CryptoUtil;
import app.device2.ChunkedLogger;
import app.device2.DeviceHelper;
import app.tracking.AdEventTracker;

public class AnythinkInterstitialAdapter extends AdTracker implements InterstitialAd, SdkInitListener, AdLoader.AdProvider<ATInterstitial, InterstitialAd.InterstitialAdListener> {

    /**
     * Built once in the constructor. Both setListener and onInit queue work on it.
     */
    private AdLoader loader;
    /**
     * Replaced on every load call. The load listener reads this field rather than a captured
     * local, so its readiness check sees whichever instance was created last.
     */
    public ATInterstitial interstitial;

    public AnythinkInterstitialAdapter(AdRequestParams requestParams, AdEvent slot, Activity activity) {
        super(requestParams, slot, activity, false);
        trackEvent(76869513, 0.006911516F, 0.2324461677199292, 6040989189949630658L);
        // Created before any callback can fire, because fillPlatformInfo, notifyError and both
        // listeners read report.
        this.report = AdPlatformTracker.create(requestParams, 3, getSource());
        String plcId = getSource().getChannel();
        String net = getSource().getAdId();
        // A null ad id becomes an empty string for the loader. load still reads the raw getAdId
        // value.
        if (net == null) net = "";
        formatTag(0.113992155F, 0.10737473F, "", -1210002657);
        // Uses the same 3 that is passed to AdPlatformTracker.create above.
        this.loader = new AdLoader<>(plcId, 3, net);
    }

    public static String defaultTag() {
        return "";
    }

    public static int recordMetric(double trendValue, int cycleUnit, boolean isThroughput, float accuracyRate) {
        return 324227482;
    }

    public static void logMessage(String message) {
    }

    public static int trackEvent(int status, float randomProb, double bandwidthMetric, long logEntryId) {
        return -854458205;
    }

    public static String formatTag(float multiplier, float frameRate, String traceRef, int hashCode) {
        return "";
    }

    // Copies the network platform, placement id and eCPM of the shown ad into the report
    private void fillPlatformInfo(ATAdInfo info) {
        // A null info leaves the report as it was.
        if (info == null) {
            trackEvent(-1970503959, 0.49071676F, 0.5702006571571678, 1089305358133727245L);
            return;
        }

        // Values are written only when the report's current platform equals the decrypted
        // constant. Otherwise the report keeps whatever it already held.
        if (report != null && CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            String cl = DeviceHelper.getCodeName(info.getNetworkFirmId());
            formatTag(0.5653054F, 0.503848F, "gancge", -2137897603);
            // An empty code name keeps the existing platform, but codeId, ecpm and extValue are
            // still written below.
            if (!DeviceHelper.isNullOrEmpty(cl)) {
                report.platform(cl);
            }
            // The eCPM is turned into text with String.valueOf, so a value of 1.5 is stored as
            // "1.5".
            String tcName = String.valueOf(info.getEcpm());
            recordMetric(0.7936682020639028, -172012769, true, 0.7748705F);
            report.codeId(info.getNetworkPlacementId()).ecpm(tcName).extValue(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        defaultTag();
    }

    /**
     * Static route that lets the display listener refresh the report from the ad info it receives.
     */
    public static void forwardAdInfo(AnythinkInterstitialAdapter parentData, ATAdInfo result) {
        parentData.fillPlatformInfo(result);
    }

    /**
     * Listener for the display phase only. Its load callbacks are empty because load installs its
     * own listener.
     */
    private ATInterstitialExListener createAdListener(InterstitialAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adinfo) {
                AnythinkInterstitialAdapter instance = AnythinkInterstitialAdapter.this;
                // The report is refreshed before reportAction, so the click report carries this
                // ad's network, placement and eCPM.
                AnythinkInterstitialAdapter.forwardAdInfo(instance, adinfo);
                isReady();
                instance.reportAction(instance.report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onAdClicked();
                computeCode(805351989662623687L, 0.4342041006695415, 0.3478753440089254);
                // Uses the same key as onInterstitialAdShow, the network code name plus the show
                // id, when it looks up the session.
                String placement = adinfo.getShowId();
                String channelType = DeviceHelper.getCodeName(adinfo.getNetworkFirmId());
                String sid = instance.getOrCreateSessionId(channelType, placement);
                // The same 2 is passed to trackShow in onInterstitialAdShow.
                AdEventTracker.getInstance().trackClick(sid, 2, channelType);
                computeScore(0.16729748F, 0.30129105F, false);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adinfo) {
                String scene = adinfo.getShowId();
                // The price is taken directly from this ad info, independent of whether
                // fillPlatformInfo updated the report.
                String reportPrice = String.valueOf(adinfo.getEcpm());
                isReady();
                String categoryName = DeviceHelper.getCodeName(adinfo.getNetworkFirmId());
                AnythinkInterstitialAdapter.forwardAdInfo(AnythinkInterstitialAdapter.this, adinfo);
                String s = getOrCreateSessionId(categoryName, scene);
                AdEventTracker.getInstance().trackShow(s, 2, reportPrice, categoryName);
                computeScore(0.8718908F, 0.40844125F, true);
                // The session id used for trackShow is also passed to reportEvent, tying the two
                // records together.
                reportEvent(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "", s);
                if (listener != null) listener.onAdShow();
                computeScore(0.28339022F, 0.9150106F, true);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adinfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adinfo) {
                // Close only forwards onDismiss. Nothing is reported.
                if (listener != null) listener.onDismiss();
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adinfo) {}

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                // Builds the message from the SDK error code and its full info. notifyError then
                // reports it with code 12300.
                String message = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                computeScore(0.2242893F, 0.94325244F, false);
                notifyError(12300, message, listener);
                getRatio();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isTag) {}

            @Override
            public void onDownloadConfirm(Context con, ATAdInfo info, ATNetworkConfirmInfo model) {}

            public static int computeScore(float reviewScore, float qualityMetric, boolean isApproved) {
                return 1112545870;
            }

            public static boolean computeBit(String shift, int radixBase) {
                return true;
            }

            public static double getRatio() {
                return 0.2740518999585789;
            }

            public static int computeCode(long aUint64, double efficiencyIndex, double alertPressure) {
                return -1546133972;
            }

            public static boolean isReady() {
                return false;
            }
        };
    }

    @Override
    public void deliver(ATInterstitial obj, InterstitialAdListener listener) {
        // The ad is shown only when it exists and is ready. The display listener is set before
        // show so that no show event arrives without it.
        if (obj != null && obj.isAdReady()) {
            formatTag(0.44209266F, 0.23270828F, "", 1748363274);
            obj.setAdListener(createAdListener(listener));
            obj.show(getActivity());
        } else {
            // A missing or unready ad takes the shared error path, so the caller's listener gets
            // onError instead of a show.
            notifyError(12300, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), listener);
        }
        recordMetric(0.5840451199394667, 1164657385, true, 0.34212714F);
    }

    @Override
    public void onInit(@NonNull ErrorCallback errorCallback) {
        // Queues the adapter together with the init error callback on the same loader that
        // setListener uses.
        loader.enqueueCallback(this, errorCallback);
        formatTag(0.069016874F, 0.19209439F, "", -2115520315);
    }

    @Override
    public void notifyError(int code, String message, InterstitialAdListener listener) {
        // The code argument is not used. The report is made first, and the listener always
        // receives 12300 with the given message.
        reportAction(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), message);
        formatTag(0.55440277F, 0.33336222F, "", -193165483);
        if (listener != null) listener.onError(12300, message);
        logMessage("");
    }

    @Override
    public void load(AdLoader.LoadCallback<ATInterstitial> callback) {
        // Uses the raw getAdId, which can be null here, unlike the empty-string default given to
        // the loader.
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                ChunkedLogger.logMessage(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                getTimeoutCode();
                // A loaded event is checked again with isAdReady. If the ad is not ready, the
                // callback gets error 12300 instead of the ad.
                if (interstitial != null && interstitial.isAdReady()) {
                    // Success hands over the ad id together with the loaded instance.
                    if (callback != null) callback.onSuccess(getSource().getAdId(), interstitial);
                } else if (callback != null) {
                    computeWeight(false, true);
                    callback.error(12300, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                getTimeoutCode();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // With a null callback, the failure is dropped without any report.
                if (callback != null) {
                    String message = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    getTimeoutCode();
                    callback.error(12300, message);
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adinfo) {}

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adinfo) {}

            @Override
            public void onInterstitialAdClicked(ATAdInfo adinfo) {}

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adinfo) {}

            @Override
            public void onInterstitialAdClose(ATAdInfo adinfo) {}

            @Override
            public void onInterstitialAdVideoError(AdError error) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isTag) {}

            @Override
            public void onDownloadConfirm(Context con, ATAdInfo info, ATNetworkConfirmInfo model) {}

            public static double computeWeight(boolean isPriority, boolean isUrgent) {
                return 0.3346610555024565;
            }

            public static int getTimeoutCode() {
                return -1189037091;
            }

            public static double getDelayFactor(long bottleIdx, int unixTimestamp) {
                return 0.9604003826214828;
            }
        });
        defaultTag();
        // Loading starts only after the listener is attached, so the loaded and failed callbacks
        // reach it.
        interstitial.load();

    }

    @Override
    public void setListener(@NonNull InterstitialAdListener listener) {
        // Queues the adapter with the caller's listener. The ad is shown later through deliver
        // with this listener.
        loader.enqueue(this, listener);
        trackEvent(1423289048, 0.9753926F, 0.10975238595698367, 3999832301756253252L);
    }

}
