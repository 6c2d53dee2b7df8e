/*
 * Adapts a splash ad from the imported ad SDK to the app's SplashAd interface, loading through an
 * AdLoader queue and showing into a container the caller supplies. show stores the container and
 * rejects an invisible one with error 12100. Otherwise it enqueues this adapter with the caller's
 * listener, and the loader later calls load(callback) to build and fetch the SDK ad and deliver to
 * display it. deliver uses reflection to put a listener from createExListener into a private field
 * of the SDK ad, so click, show and dismiss events update the shared report and reach the caller's
 * listener. The shown flag makes deliver return early after one completed delivery, and it gates
 * the revenue forward in onAdShow.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.config.model.AdPlatformTracker;
import ad.config.model.AdRequestParams;
import ad.config.model.AdEvent;
import ads.SdkInitListener;
import ads.SplashAd;
import app.ads4.AdViewHelper;
import app.callback.ErrorCallback;
import app.config.CryptoUtil;
import app.device2.ChunkedLogger;
import app.device2.DeviceHelper;
import app.tracking.AdEventTracker;

public class TopOnSplashAdapter extends AdTracker implements SplashAd, SdkInitListener, AdLoader.AdProvider<ATSplashAd, SplashAd.SplashAdListener> {
    
    /**
     * Set by show and read later by deliver for display, by onAdShow for view data, and by the
     * load callbacks to post errors onto the view's thread.
     */
    private ViewGroup container;
    
    /**
     * Passed as the timeout argument to the SDK splash ad constructor in load.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Becomes true only after deliver has called show on the SDK ad, and is never reset.
     */
    private boolean shown;
    private AdLoader adLoader;
    /**
     * Assigned in load, and read back by that load's onAdLoaded to hand the loaded ad to the
     * loader callback.
     */
    public ATSplashAd splashAd;

    /**
     * The tracker is built with type 1 for this source, and the loader is keyed by channel, 1 and
     * the ad id, using "" when the id is null.
     */
    public TopOnSplashAdapter(AdRequestParams adInfo, AdEvent ats, String appId, Activity activity) {
        super(adInfo, ats, activity, false);
        shown = false;
        report = AdPlatformTracker.create(adInfo, 1, getSource());
        adLoader = new AdLoader<ATSplashAd, SplashAdListener>(getSource().getChannel(), 1, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    /**
     * Does nothing for null info or a null report, and only rewrites the report while its platform
     * still equals the fixed decoded string. In that case it takes the network's code name when
     * that is non-empty, along with the placement id, the ecpm text and a fixed ext value.
     */
    private void updateTrackingInfo(ATAdInfo info) {
        if (info == null) return;

        if (this.report != null && CryptoUtil.decode(new byte[]{}, new byte[]{}).equals(this.report.getPlatform())) {
            String chanelName = DeviceHelper.getCodeName(info.getNetworkFirmId());
            if (!DeviceHelper.isNullOrEmpty(chanelName)) {
                this.report.platform(chanelName);
            }
            // The double ecpm is turned into text, so 1.5 becomes "1.5".
            String ecpm = String.valueOf(info.getEcpm());
            this.report.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(CryptoUtil.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Built for deliver: only the dismiss, click and show handlers act, and the load-side handlers
     * stay empty because loading outcomes go through the listener created in load.
     */
    private ATSplashExListener createExListener(final SplashAdListener splashAdListener) {
        return new ATSplashExListener() {

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtra) {
                ChunkedLogger.logMessage(CryptoUtil.decode(new byte[]{}, new byte[]{}), CryptoUtil.decode(new byte[]{}, new byte[]{}));

                // The tracker is updated before reporting so the action carries the serving
                // network's details.
                TopOnSplashAdapter.this.updateTrackingInfo(entity);
                reportAction(report, CryptoUtil.decode(new byte[]{}, new byte[]{}), CryptoUtil.decode(new byte[]{}, new byte[]{}), "");

                if (splashAdListener != null) {
                    // A dismissal reaches the caller as onTimeout.
                    splashAdListener.onTimeout();
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                TopOnSplashAdapter.this.updateTrackingInfo(entity);
                reportAction(report, CryptoUtil.decode(new byte[]{}, new byte[]{}), CryptoUtil.decode(new byte[]{}, new byte[]{}), "");

                if (splashAdListener != null) {
                    splashAdListener.onAdClicked();
                }
                
                String requestId = entity.getShowId();
                String networkFirmId = DeviceHelper.getCodeName(entity.getNetworkFirmId());

                // onAdShow calls getOrCreateSessionId with the same network code name and show id,
                // so the click is tracked under the key derived from this show.
                String uniqueKey = getOrCreateSessionId(networkFirmId,requestId);
                    // Báo cáo sự kiện CLICKED
                AdEventTracker.getInstance().trackClick(uniqueKey, 3, networkFirmId);
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                ChunkedLogger.logMessage(CryptoUtil.decode(new byte[]{}, new byte[]{}), CryptoUtil.decode(new byte[]{}, new byte[]{}));

                String requestId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String networkFirmId = DeviceHelper.getCodeName(entity.getNetworkFirmId());

                TopOnSplashAdapter.this.updateTrackingInfo(entity);

                String uniqueKey = getOrCreateSessionId(networkFirmId,requestId);

                AdEventTracker.getInstance().trackShow(uniqueKey, 3, ecpm, networkFirmId);

                // View data from the stored container is added to the report before reportEvent
                // sends it.
                Map<String, Object> viewData = AdViewHelper.getViewData(container, report.getPlatform());
                report.collectInfo(viewData);
                reportEvent(report, CryptoUtil.decode(new byte[]{}, new byte[]{}), CryptoUtil.decode(new byte[]{}, new byte[]{}), "", uniqueKey);

                // Revenue is forwarded only once deliver has set shown. The ecpm text is parsed
                // back to a double, so "2.35" stays "2.35".
                if (splashAdListener != null && shown) {
                    String revenue = "0.0";
                    try {
                        revenue = String.valueOf(Double.parseDouble(ecpm));
                    } catch (Exception e) {
                        // an unparsable ecpm is reported as 0.0
                    }
                    splashAdListener.onAdShow(entity.getNetworkPlacementId(), revenue);
                }
            }

            @Override
            public void onAdLoaded(boolean flag) {

            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }
    
    /*
    +------------+
    | AD CONTROL |
    +------------+
    */

    @Override
    public void deliver(ATSplashAd adObj, SplashAdListener splashAdListener) {
        // After one completed delivery, later calls return without showing again.
        if (shown) {
            return;
        }

        try {
            // Swap the listener stored in the SDK object for one that forwards show events
            Class<?> clazz = adObj.getClass();
            Field privateField = clazz.getDeclaredField(CryptoUtil.decode(new byte[]{}, new byte[]{}));
            privateField.setAccessible(true); // Cho phép truy cập đến trường riêng tư
            privateField.set(adObj, createExListener(splashAdListener));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // If the field is missing or cannot be set, the trace is printed and the ad is still
            // shown with the listener it already holds, so the caller's listener gets none of the
            // events from createExListener.
            e.printStackTrace();
        }

        ChunkedLogger.logMessage(CryptoUtil.decode(new byte[]{}, new byte[]{}), CryptoUtil.decode(new byte[]{}, new byte[]{}));
        // Displays into the container saved by show, which must have run first.
        adObj.show(getActivity(), this.container);
        shown = true;
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdListener splashAdListener, boolean isAutoLoad) {
        // The action is reported before any checks, so an invisible container is still counted.
        reportAction(report, CryptoUtil.decode(new byte[]{}, new byte[]{}), CryptoUtil.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;

        if (container.getVisibility() != View.VISIBLE) {
            // An invisible container ends the request here with code 12100 and nothing is queued.
            splashAdListener.onError(12100, CryptoUtil.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The load path always passes false here, so it calls stop on the loader before
        // enqueueing.
        if (!isAutoLoad) {
            adLoader.stop();
        }

        adLoader.enqueue(this, splashAdListener);
    }

    @Override
    public void load(ViewGroup container, @NonNull SplashAdListener splashAdListener) {
        // Loading and showing share one path, with isAutoLoad false.
        show(container, splashAdListener, false);
    }

    @Override
    public void destroy() {

    }
    
    /*
    +----------------+
    | AD CONTROL END |
    +----------------+
    */
    
    /*
    +--------------+
    | AD PROVIDERS |
    +--------------+
    */

    @Override
    public void onInit(@NonNull ErrorCallback errorCallback) {
        // The error callback is handed to the loader queue together with this provider.
        adLoader.enqueueCallback(this, errorCallback);
    }

    @Override
    public void notifyError(int errCode, String errMgs, SplashAdListener splashAdListener) {
        // The message is reported first, and the listener always receives the fixed code 12100
        // whatever errCode was.
        reportAction(report, CryptoUtil.decode(new byte[]{}, new byte[]{}), CryptoUtil.decode(new byte[]{}, new byte[]{}), errMgs);
        if (splashAdListener != null) {
            splashAdListener.onError(12100, errMgs);
        }
    }

    @Override
    public void load(final AdLoader.LoadCallback<ATSplashAd> callback) {
        ChunkedLogger.logMessage(CryptoUtil.decode(new byte[]{}, new byte[]{}), CryptoUtil.decode(new byte[]{}, new byte[]{}));
        // This listener only reports the fetch outcome to the loader. On success it passes the ad
        // id and the splashAd field, which is already assigned when the callback fires.
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean flag) {
                if (callback != null) {
                    callback.onSuccess(getSource().getAdId(), splashAd);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // When a container is known, the error is posted to its thread with View.post, and
                // otherwise the callback is called directly.
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.error(12100, CryptoUtil.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    if (callback != null) callback.error(12100, CryptoUtil.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // The message is formatted from the SDK error code and its full error info
                    // before either path uses it.
                    String message = String.format(CryptoUtil.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) callback.error(12100, message);
                            }
                        });
                    } else {
                        if (callback != null) callback.error(12100, message);
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo entity) {

            }

            @Override
            public void onAdClick(ATAdInfo entity) {

            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtra) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);

        // Ad width, ad height and a true flag are set as local extras before loadAd starts the
        // fetch.
        HashMap<String, Object> localExtra = new HashMap<>();
        localExtra.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), this.adInfo.getAdWidth());
        localExtra.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), this.adInfo.getAdHeight());
        localExtra.put(CryptoUtil.decode(new byte[]{}, new byte[]{}), true);

        splashAd.setLocalExtra(localExtra);
        splashAd.loadAd();
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean trace(boolean enabled, String tag, long token) {
        return false;
    }
}
