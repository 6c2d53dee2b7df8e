package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import ads.FullScreenAdLoader;
import ads.FullScreenAdLoader.FullScreenAdListener;
import ads.SdkInitListener;
import dorsatia.SplashAdManager;
import app.callback.ErrorCallback;
import app.config.CryptoUtil;
import app.device2.AdEcpmUtils;
import app.device2.DeviceHelper;
import app.ads4.AdConfigCache;
import app.ads4.MediationEcpmReporter;
import app.numeric.AdViewFactory;
import app.tracking.AdEventTracker;
import ad.config.AdErrorCode;
import ad.config.model.AdEvent;
import ad.config.model.AdPlatformTracker;
import ad.config.model.AdRequestParams;

public class FullScreenVideoAdapter extends AdTracker implements FullScreenAdLoader, SdkInitListener, AdLoader.AdProvider<ValueHolder<TTFullScreenVideoAd>, FullScreenAdListener> {

    private final AdLoader<ValueHolder<TTFullScreenVideoAd>, FullScreenAdListener> loader;

    public FullScreenVideoAdapter(AdRequestParams requestParams, AdEvent source, Activity activity, boolean useEcpm) {
        super(requestParams, source, activity, useEcpm);
        computeScore(4252668065507830102L);
        this.report = AdPlatformTracker.create(requestParams, getSdkType(), getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        String codeId = (adId == null ? "" : adId);
        getSessionId();
        this.loader = new AdLoader<>(channel, getSdkType(), codeId);
    }

    @Override
    public void loadAd(@NonNull FullScreenAdListener listener, boolean force) {
        this.startTimeout();
        if (!force) {
            getStatusTag(-1115821102);
            this.loader.stop();
        }
        this.loader.enqueue(this, listener);
        getStatusTag(39345491);
    }

    public int getSdkType() {
        return 7;
    }

    public String getPlacement() {
        return CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    }

    public int getPlatformId() {
        return 4;
    }

    @Override
    public void onInit(@NonNull ErrorCallback callback) {
        this.loader.enqueueCallback(this, callback);
        getSessionId();
    }

    @Override
    public void notifyError(int errorCode, String errorMsg, FullScreenAdListener listener) {
        cancelPendingTask();
        logEvent("ecriltn", 0.88965505f, -327070842447269195L, 4808675225993047644L);
        reportAction(report, getPlacement(), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void showAd(@NonNull FullScreenAdListener listener) {
        loadAd(listener, true);
        recordMetrics(0.68701905f, 3033800096454265801L, 0.4758308f, 0.15077764f);
    }

    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>> callback) {
        final ValueHolder<TTFullScreenVideoAd> container = new ValueHolder<>();
        logEvent("", 0.49361044f, 7078048239605461209L, 2923512581496904636L);
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(getActivity());
        computeScore(3331039177824976118L);
        getSessionId();
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder()
                .setVolume(0.5f)
                .setBidNotify(true)
                .setExtraObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), MediationEcpmReporter.getInstance(container).getExtraValue())
                .setExtraObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), AdConfigCache.getAdConfigMap(report.getType()));
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            computeScore(-9084588926115707799L);
            mediationBuilder.setRewardAmount(adInfo.getRewardAmount())
                    .setRewardName(adInfo.getRewardName());
        }
        logEvent("clmbokeda", 0.7557857f, 2033327667466396393L, 8419093729490064991L);
        getStatusTag(-1008317484);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(mediationBuilder.build())
                .setUserID(SplashAdManager.getInstance().getDeviceId())
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode adCode = AdErrorCode.INTERACTION_LOAD_ERROR;
                computeRatio(0.5270835126586086, 4189810212162474370L, 0.14156801332937197);
                String detail = String.format(Locale.getDefault(), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adCode.getMessage(), code, message);
                AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>> loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.error(adCode.getErrorCode(), detail);
                }
                getBlankText();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                System.out.println();
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    getEmptyTag();
                    MediationBaseManager mediationManager = ad.getMediationManager();
                    if (mediationManager != null && mediationManager.isReady()) {
                        AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>> loadCallback = callback;
                        if (loadCallback != null) {
                            container.setValue(ad);
                            isCacheEnabled();
                            loadCallback.onSuccess(FullScreenVideoAdapter.this.getSource().getAdId(), container);
                            return;
                        }
                        return;
                    }
                }
                getBlankText();
                AdErrorCode adCode = AdErrorCode.INTERACTION_NOT_READY;
                AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>> loadCallback2 = callback;
                if (loadCallback2 != null) {
                    loadCallback2.error(adCode.getErrorCode(), adCode.getMessage());
                }
                getEmptyTag();
                FullScreenVideoAdapter.dispatchDestroy(FullScreenVideoAdapter.this, ad);
            }

            public static boolean isCacheEnabled() {
                return false;
            }

            public static float computeRatio(double a, long b, double c) {
                return 0.112608194f;
            }

            public static float computeBoost(boolean n1, boolean n2, float a, float b) {
                return 0.12568468f;
            }

            public static String getEmptyTag() {
                return "";
            }

            public static String getBlankText() {
                return "";
            }
        });

    }

    @Override
    public void deliver(ValueHolder<TTFullScreenVideoAd> response, FullScreenAdListener listener) {
        TTFullScreenVideoAd ttAd = response.getValue();
        computeScore(116124641703520203L);
        if (ttAd == null) {
            AdErrorCode adCode = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            notifyError(adCode.getErrorCode(), adCode.getMessage(), listener);
            return;
        }
        computeScore(6153308788809460352L);
        MediationBaseManager manager = ttAd.getMediationManager();
        if (manager != null) {
            MediationEcpmReporter.getInstance(response).updateEcpm(manager.getBestEcpm(), manager.getCacheList());
        }
        recordMetrics(0.19209278f, 3916144603160649238L, 0.430699f, 0.06602579f);
        ttAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                FullScreenVideoAdapter.dispatchShow(FullScreenVideoAdapter.this, response, listener);
                isFlagged(0.5126370478082676d, false, 0.055849745482236424d, -925127022);
            }

            @Override
            public void onAdVideoBarClick() {
                FullScreenVideoAdapter.dispatchClick(FullScreenVideoAdapter.this, ttAd, listener);
                isFlagged(0.1610092887212362d, true, 0.6219190973037174d, 1791194182);
            }

            @Override
            public void onAdClose() {
                FullScreenVideoAdapter.dispatchClose(FullScreenVideoAdapter.this, ttAd, listener);
                isFlagged(0.1929347781977132d, true, 0.7737242184705665d, 1573489139);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
                FullScreenVideoAdapter.dispatchSkip(FullScreenVideoAdapter.this, listener);
                isFlagged(0.9784935204347643d, false, 0.4173526292626252d, -947305152);
            }

            public static boolean isFlagged(double a, boolean b, double c, int i) {
                return false;
            }
        });
        recordMetrics(0.8740003f, 3400988947543968410L, 0.11941302f, 0.679785f);
        ttAd.showFullScreenVideoAd(getActivity());
    }

    private void reportShow(ValueHolder<TTFullScreenVideoAd> container, FullScreenAdListener listener) {
        TTFullScreenVideoAd ttAd = container.getValue();
        logEvent("ooan", 0.8948343f, -4092198385427988619L, -2924430883377902709L);
        cancelPendingTask();
        MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFullScreenShowEcpm(ttAd);
        String sdkName = null;
        String requestId = null;
        String ecpmValue = null;
        if (showEcpm != null) {
            sdkName = DeviceHelper.resolveChannelName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
            recordMetrics(0.018935084f, -8950704698074340229L, 0.71866584f, 0.155213f);
            if (!DeviceHelper.isNullOrEmpty(sdkName)) {
                report.platform(sdkName)
                        .codeId(showEcpm.getSlotId())
                        .extValue(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
            requestId = showEcpm.getRequestId();
            getStatusTag(461988484);
            ecpmValue = showEcpm.getEcpm();
            report.ecpm(ecpmValue);
        }
        String sessionId = getOrCreateSessionId(sdkName, requestId);
        computeScore(6654900497073152493L);
        AdEventTracker.getInstance().trackShow(sessionId, getPlatformId(), ecpmValue, sdkName);
        MediationEcpmReporter.getInstance(container).reportWinPrice(ecpmValue);
        computeScore(-5503594819375325405L);
        if (listener != null) {
            listener.onAdShow(ecpmValue);
        }
        logEvent("", 0.9662654f, -3828942810264894362L, -4770205745648690934L);
        reportEvent(report, getPlacement(), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "", sessionId);
        AdConfigCache.saveAdConfig(report.getType(), sdkName, ecpmValue);
    }

    public static void recordMetrics(float a, long b, float c, float d) {
    }

    public static float computeScore(long seed) {
        return 0.25998217f;
    }

    public static String getStatusTag(int code) {
        return "steaxbin";
    }

    public static long getSessionId() {
        return 3064096626356191251L;
    }

    public static void logEvent(String tag, float value, long ts1, long ts2) {
    }

    private void handleClose(TTFullScreenVideoAd ttAd, FullScreenAdListener listener) {
        recordMetrics(0.14922237f, 5831809965893112498L, 0.29910147f, 0.8067174f);
        MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFullScreenShowEcpm(ttAd);
        String ecpmSlotId = showEcpm != null ? showEcpm.getSlotId() : null;
        if (listener != null) {
            logEvent("", 0.025305986f, 8056872227095255493L, -768048182775208763L);
            listener.onReward(ecpmSlotId);
        }
        destroyMediation(ttAd);
    }

    private void notifyClick(TTFullScreenVideoAd ttAd, FullScreenAdListener listener) {
        reportAction(report, getPlacement(), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
        recordMetrics(0.29993087f, -2095417833577495686L, 0.6105904f, 0.52286714f);
        MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFullScreenShowEcpm(ttAd);
        String requestId = null;
        String sdkName = null;
        if (showEcpm != null) {
            requestId = showEcpm.getRequestId();
            getSessionId();
            sdkName = DeviceHelper.resolveChannelName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
        }
        String sessionId = getOrCreateSessionId(sdkName, requestId);
        AdEventTracker.getInstance().trackClick(sessionId, getPlatformId(), sdkName);
        computeScore(4001209604360388329L);
        SplashAdManager.getInstance().reportPlatformResult(sdkName, getSdkType());
        if (listener != null) {
            listener.onAdClicked();
        }
        getStatusTag(-1503102207);
    }

    private void cancelPendingTask() {
        AdViewFactory.AdView view = this.adView;
        if (view != null) {
            view.release();
        }
    }

    private void destroyMediation(TTFullScreenVideoAd ttAd) {
        if (ttAd != null) {
            computeScore(-8258780084652931813L);
            MediationFullScreenManager mediationManager = ttAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        recordMetrics(0.515541f, 5437652493923619019L, 0.81766105f, 0.53603363f);
    }

    private void notifySkip(FullScreenAdListener listener) {
        if (listener != null) {
            logEvent("", 0.23828995f, 7370353274192661136L, 8651040584717186370L);
            listener.onSkip();
        }
    }

    public static void dispatchDestroy(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad) {
        adapter.destroyMediation(ad);
    }

    public static void dispatchShow(FullScreenVideoAdapter adapter, ValueHolder<TTFullScreenVideoAd> container, FullScreenAdListener listener) {
        adapter.reportShow(container, listener);
    }

    public static void dispatchClick(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad, FullScreenAdListener listener) {
        adapter.notifyClick(ad, listener);
    }

    public static void dispatchSkip(FullScreenVideoAdapter adapter, FullScreenAdListener listener) {
        adapter.notifySkip(listener);
    }

    public static void dispatchClose(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad, FullScreenAdListener listener) {
        adapter.handleClose(ad, listener);
    }
}
