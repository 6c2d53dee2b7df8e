/*
 * Loads one banner express ad through the ByteDance open ad SDK into a container and reports each
 * stage to a tracker and a FeedAdListener. load() stores the container and listener, builds an
 * AdSlot from the source's ad id, adInfo size, device id and a mediation slot, then requests the
 * banner. Each load rebuilds the load, interaction and dislike listeners before the request, since
 * the request passes loadListener. When the first returned ad arrives, attachAdView wires the
 * interaction and dislike callbacks and adds the ad view. Show events record platform, slot and
 * eCPM on the report and save them to AdConfigCache. Dislike clears the container, destroys the ad
 * and signals close.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import ad.config.AdErrorCode;
import ad.config.model.AdPlatformTracker;
import ad.config.model.AdRequestParams;
import ad.config.model.AdEvent;
import app.ads4.AdConfigCache;
import ads.FeedAd;
import dorsatia.SplashAdManager;
import app.device2.AdEcpmUtils;
import app.device2.DeviceHelper;

import static app.config.CryptoUtil.decrypt;

/**
 * 穿山甲Banner广告
 */
public class TtBannerAd extends AdTracker implements FeedAd {

    @SuppressWarnings("FieldCanBeLocal")
    private static final String tag = decrypt(new byte[]{},
        new byte[]{});

    /**
     * First ad from the latest successful load; the click and show listeners read it for eCPM
     * data, and destroy() releases it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Both are replaced on every load(); listeners null-check them because they fire
     * asynchronously.
     */
    private ViewGroup container;
    private FeedAdListener callback;

    /**
     * Recreated by loadExpressAd on each load, replacing the previous instances.
     */
    private TTAdNative.NativeExpressAdListener loadListener;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public TtBannerAd(AdRequestParams request, AdEvent source, Activity context) {
        super(request, source, context, false);
        pad();
        // Tracker type 2; report.getType() later keys the AdConfigCache reads and writes.
        report = AdPlatformTracker.create(request, 2, getSource());
    }

    @Override
    public void load(ViewGroup container, FeedAdListener listener) {
        this.container = container;
        this.callback = listener;

        // Receives the same ad that onNativeExpressAdLoad assigns to expressAd.
        ValueHolder<TTNativeExpressAd> value = new ValueHolder<>();

        pad();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // The mediation extra object pairs a decrypted key with the cached config map for this
        // report type, the same type that onAdShow saves under.
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(getSource().getAdId())
            .setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight())
            .setUserID(SplashAdManager.getInstance().getDeviceId())
            .setMediationAdSlot(new MediationAdSlot.Builder()
                .setBidNotify(true)
                .setAllowShowCloseBtn(true)
                .setExtraObject(
                    decrypt(new byte[]{},
                        new byte[]{}),
                    AdConfigCache.getAdConfigMap(report.getType()))
                .build()
            )
            .build();

        // Must precede the request below; otherwise loadListener would still be null, or left over
        // from a previous load.
        loadExpressAd(value);

        adNative.loadBannerExpressAd(adSlot, loadListener);

        pad();
    }

    private void loadExpressAd(ValueHolder<TTNativeExpressAd> value) {
        loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                decrypt(
                    new byte[]{},
                    new byte[]{});
                String msg = decrypt(
                    new byte[]{},
                    new byte[]{}) + code + decrypt(
                    new byte[]{},
                    new byte[]{}) + message;
                pad();
                // SDK load errors map to BANNER_LOAD_ERROR, keeping the SDK code and message for
                // the formatted callback text.
                reportFailure(AdErrorCode.BANNER_LOAD_ERROR, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is reported as BANNER_EMPTY_AD; otherwise only the first ad
                // is used and any others are ignored.
                if (ads != null && ads.size() > 0) {
                    pad();
                    decrypt(
                        new byte[]{},
                        new byte[]{});
                    decrypt(
                        new byte[]{},
                        new byte[]{});
                    expressAd = ads.get(0);

                    value.setValue(expressAd);
                    // Runs after expressAd is assigned because attachAdView reads that field.
                    attachAdView();
                } else {
                    decrypt(
                        new byte[]{},
                        new byte[]{});
                    decrypt(
                        new byte[]{},
                        new byte[]{});
                    reportError(AdErrorCode.BANNER_EMPTY_AD);
                }
                pad();
            }
        };

        pad();
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int ii) {
                decrypt(
                    new byte[]{},
                    new byte[]{});
                decrypt(
                    new byte[]{},
                    new byte[]{});
                pad();
                reportAction(report,
                    decrypt(new byte[]{}, new byte[]{}),
                    decrypt(new byte[]{}, new byte[]{}), "");

                // When eCPM info exists, the resolved channel name from the SDK and custom SDK
                // names is reported to SplashAdManager with code 2.
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getExpressShowEcpm(expressAd);
                if (showEcpm != null) {
                    pad();
                    String channel = DeviceHelper.resolveChannelName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    SplashAdManager.getInstance().reportPlatformResult(channel, 2);
                }

                if (callback != null) {
                    pad();
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int ii) {
                decrypt(
                    new byte[]{},
                    new byte[]{});
                decrypt(
                    new byte[]{},
                    new byte[]{});
                pad();

                // All three stay null when no eCPM info is available, so reportEvent gets a null
                // posId and saveAdConfig gets a null channel and eCPM.
                String channel = null, posId = null, ecpm = null;
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getExpressShowEcpm(expressAd);
                pad();
                if (showEcpm != null) {
                    channel = DeviceHelper.resolveChannelName(
                        showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    // Platform and code id are set only for a non-empty channel, but the eCPM is
                    // recorded whenever the info exists.
                    if (!DeviceHelper.isNullOrEmpty(channel)) {
                        report.platform(channel).codeId(showEcpm.getSlotId()).extValue(
                            decrypt(new byte[]{}, new byte[]{}));
                    }
                    posId = showEcpm.getRequestId();
                    pad();
                    ecpm = showEcpm.getEcpm();
                    report.ecpm(ecpm);
                }

                pad();
                reportEvent(report,
                    decrypt(new byte[]{}, new byte[]{}),
                    decrypt(new byte[]{}, new byte[]{}), "", posId);

                // Saved under the same report type that load() passes to getAdConfigMap.
                AdConfigCache.saveAdConfig(report.getType(), channel, ecpm);

                if (callback != null) {
                    pad();
                    callback.onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                decrypt(
                    new byte[]{},
                    new byte[]{});
                String msg2 = decrypt(
                    new byte[]{},
                    new byte[]{}) + code + decrypt(
                    new byte[]{},
                    new byte[]{}) + msg;
                // Render failures use BANNER_RENDER_FAILED and the same formatting path as load
                // errors.
                reportFailure(AdErrorCode.BANNER_RENDER_FAILED, code, msg);

                pad();
            }

            // Nothing is attached here; the view was already added in attachAdView.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                decrypt(
                    new byte[]{},
                    new byte[]{});
                decrypt(
                    new byte[]{},
                    new byte[]{});
                pad();
            }
        };

        pad();
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                decrypt(
                    new byte[]{},
                    new byte[]{});
                decrypt(
                    new byte[]{},
                    new byte[]{});

                pad();
                // Order matters: the view is removed and the ad destroyed before onAdClose, so the
                // listener sees an empty container.
                if (container != null) {
                    container.removeAllViews();
                }
                destroy();

                pad();
                if (callback != null) {
                    callback.onAdClose();
                }
            }

            @Override
            public void onCancel() {
            }
        };
    }

    /**
     * The error code's own message goes to both the tracker and the callback; no SDK detail is
     * involved.
     */
    private void reportError(AdErrorCode errorCode) {
        String msg = errorCode.getMessage();

        pad();
        reportAction(report,
            decrypt(new byte[]{}, new byte[]{}),
            decrypt(new byte[]{}, new byte[]{}),
            errorCode.getMessage());

        if (callback != null) {
            callback.onError(errorCode.getErrorCode(), msg);
        }
    }

    /**
     * The formatted text combines our message, the SDK code and the SDK message and goes only to
     * the callback. The tracker gets only our message, so for SDK code 40001 the number appears in
     * the callback text alone.
     */
    private void reportFailure(AdErrorCode errorCode, int adnErrorCode, String adnErrorMessage) {
        String msg = String.format(Locale.getDefault(),
            decrypt(new byte[]{}, new byte[]{}),
            errorCode.getMessage(), adnErrorCode, adnErrorMessage);

        reportAction(report,
            decrypt(new byte[]{}, new byte[]{}),
            decrypt(new byte[]{}, new byte[]{}),
            errorCode.getMessage());

        pad();
        if (callback != null) {
            callback.onError(errorCode.getErrorCode(), msg);
        }
    }

    private void attachAdView() {
        if (expressAd != null) {
            // Listeners are set before the view is added, so show and click events from the view
            // reach interactionListener.
            expressAd.setExpressInteractionListener(interactionListener);

            pad();
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);

            View adView = expressAd.getExpressAdView();
            // If the view or container is missing, nothing is added and no error is reported.
            if (adView != null && container != null) {
                container.removeAllViews();
                pad();
                container.addView(adView);
            }
        } else {
            decrypt(
                new byte[]{},
                new byte[]{});
        }

        pad();
    }

    @Override
    public void destroy() {
        // The dislike handler also ends up here after clearing the container.
        if (expressAd != null) {
            pad();
            expressAd.destroy();
        }
    }

    // Always returns the same constant; the result is not used.
    public static float pad() {
        return 0.5236039F;
    }
}
