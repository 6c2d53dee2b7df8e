/*
 * Adapts the Anythink rewarded-video SDK to the app's RewardAdListener, SdkInitListener and
 * AdLoader.AdProvider contracts, and inherits reporting state such as report and adView from
 * AdTracker. Loading starts at loadAd, which starts the timeout and queues this adapter with the
 * caller's callback on the AdLoader built in the constructor. load creates an ATRewardVideoAd,
 * tags it with the device id, and reports success or failure to an AdLoader.LoadCallback. deliver
 * may open a RewardHelper tips layer, then shows a ready ad with a second listener that turns
 * play-start, click, close and play-failure events into reports, session tracking and
 * RewardAdCallback calls. The timeout is stopped on a load failure, before a ready ad is shown, on
 * play start, play failure and close, and in notifyError.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.config.model.AdConfigBean;
import ad.config.model.AdEvent;
import ad.config.model.AdPlatformTracker;
import ad.config.model.AdTemplate;
import ad.config.model.AdRequestParams;

import ads.RewardAdListener;
import ads.SdkInitListener;

import app.callback.ErrorCallback;
import app.config.CryptoUtil;
import app.device2.AdSelector;
import app.device2.ChunkedLogger;
import app.device2.DeviceHelper;
import app.device2.RewardHelper;
import app.tracking.AdEventTracker;

import dorsatia.SplashAdManager;

/**
 * Anythink 激励视频广告适配器
 * <p>
 * 继承 AdTracker，复用上报逻辑。
 * 通过 AdLoader 加载 ATRewardVideoAd，展示时回调 RewardAdCallback。
 * </p>
 */
public class AnythinkRewardVideoAdapter extends AdTracker
        implements RewardAdListener, SdkInitListener, AdLoader.AdProvider<ATRewardVideoAd, RewardAdListener.RewardAdCallback> {

    /** 广告位 ID */
    private static final int AD_POSITION_ID = 4;
    /** 日志标签 */
    private static final String EMPTY_STRING = "";

    /** 加载器 */
    private AdLoader<ATRewardVideoAd, RewardAdListener.RewardAdCallback> mHelper;
    /**
     * Tips layer created in deliver only when the template switch matches; otherwise it stays
     * null, so each use below is null-checked.
     */
    private RewardHelper rewardHelper;

    /**
     * Builds the platform report for position 4 from the request parameters and source, then an
     * AdLoader keyed by channel, position and ad id.
     */
    public AnythinkRewardVideoAdapter(AdRequestParams tracker, AdEvent source, Activity activity) {
        super(tracker, source, activity, true);
        this.report = AdPlatformTracker.create(tracker, AD_POSITION_ID, getSource());

        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A missing ad id becomes an empty string for the loader only; load still reads
        // getSource().getAdId() directly.
        if (adId == null) {
            adId = "";
        }
        this.mHelper = new AdLoader<>(channel, AD_POSITION_ID, adId);
    }

    /**
     * 用展示信息补全上报数据
     */
    private void updateAdInfo(ATAdInfo info) {
        // Without show info there is nothing to merge, so the report is left unchanged.
        if (info == null) {
            return;
        }
        // Only a report whose platform equals the decrypted marker is rewritten; a report with any
        // other platform keeps its fields.
        if (report != null
                && CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            // The network firm id is mapped to a code name; a null or empty result leaves the
            // existing platform in place.
            String platform = DeviceHelper.getCodeName(info.getNetworkFirmId());
            if (!DeviceHelper.isNullOrEmpty(platform)) {
                report.platform(platform);
            }
            // ecpm is stored in its string form, so a double 2.5 is reported as "2.5".
            String ecpm = String.valueOf(info.getEcpm());
            report.codeId(info.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 停止超时计时
     */
    private void stopTimeout() {
        // The timeout is handled through adView only when adView is set.
        if (adView != null) {
            adView.handleTimeout();
        }
    }

    // ==================== 内部类 ====================

    private ATRewardVideoExListener createRewardListener(RewardAdListener.RewardAdCallback callback) {
        // Show-phase listener attached in deliver; load-phase events go to the listener created in
        // load, so the load callbacks here stay empty.
        return new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {}

            @Override
            public void onRewardedVideoAdLoaded() {}

            // A click first runs updateAdInfo, so the click report can carry the resolved
            // platform, placement and ecpm.
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                // 更新 ATAdInfo
                updateAdInfo(entity);

                // 点击上报
                reportAction(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");

                // The callback is optional; both branches write a log line, so clicks are logged
                // even without a listener.
                if (callback != null) {
                    callback.onAdVideoBarClick();
                    ChunkedLogger.logMessage(EMPTY_STRING, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    ChunkedLogger.logMessage(EMPTY_STRING, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }

                // 获取或更新 sessionId
                String traceId = entity.getShowId();
                // The platform code name and show id are passed to getOrCreateSessionId, and the
                // returned session id tags the tracked click.
                String platform = DeviceHelper.getCodeName(entity.getNetworkFirmId());
                String sessionId = getOrCreateSessionId(platform, traceId);
                AdEventTracker.getInstance().trackClick(sessionId, 0, platform);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                // Show id, ecpm and platform are read straight from the ATAdInfo, independent of
                // what updateAdInfo writes into the report.
                String traceId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String platform = DeviceHelper.getCodeName(entity.getNetworkFirmId());
                // 更新 ATAdInfo
                updateAdInfo(entity);
                String sessionId = getOrCreateSessionId(platform, traceId);
                AdEventTracker.getInstance().trackShow(sessionId, 0, ecpm, platform);
                // 上报展示
                reportEvent(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "", sessionId);
                // 广告显示后，增加展示计数
                AdSelector.incrementShowCount(AD_POSITION_ID);

                // The revenue passed to the callback is ecpm times 100 as a string: ecpm "1.5"
                // gives "150.0". If parsing throws, 0.0 is kept and "0.0" is sent.
                if (callback != null) {
                    double enRevue = 0.0;
                    try {
                        enRevue = Double.parseDouble(ecpm) * 100;
                    } catch (Exception e) {
                        // 解析失败按 0 处理
                    }
                    // 使用回调把结果传回去
                    callback.onAdShow(String.valueOf(enRevue));
                    ChunkedLogger.logMessage(EMPTY_STRING, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    ChunkedLogger.logMessage(EMPTY_STRING, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }

                // 停止超时计时
                stopTimeout();

                // Notifies the tips layer only if deliver created one.
                if (rewardHelper != null) {
                    rewardHelper.onShow();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                ChunkedLogger.logMessage(EMPTY_STRING, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                // The error message is formatted from the decrypted pattern with the numeric code
                // and the full SDK error text.
                int errorCode = adError.getCode();
                String fullError = adError.getFullErrorInfo();
                String errorMsg = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), errorCode, fullError);
                stopTimeout();
                // notifyError reports the failure, stops the timeout and forwards 12400 with the
                // message to the callback.
                notifyError(12400, errorMsg, callback);

                if (rewardHelper != null) {
                    rewardHelper.onFail();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // Closing reports the close action, then calls onAdSkip with the placement id from
                // the show info and notifies the tips layer.
                stopTimeout();

                // 视频关闭
                reportAction(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                stopTimeout();
                if (callback != null) {
                    callback.onAdSkip(entity.getNetworkPlacementId());
                    ChunkedLogger.logMessage(EMPTY_STRING, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    ChunkedLogger.logMessage(EMPTY_STRING, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }

                if (rewardHelper != null) {
                    rewardHelper.onClose();
                }
            }

            // Reward callbacks and the again-play, deeplink and download events are not acted on
            // here.
            @Override
            public void onReward(ATAdInfo entity) {}

            @Override
            public void onAgainReward(ATAdInfo entity) {}

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {}

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {}

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {}

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo info) {}
        };
    }

    // ==================== RewardAdListener 接口实现 ====================

    /**
     * 启动加载
     *
     * @param callback     视频广告回调
     * @param forceRefresh 为 false 时先停止当前加载
     */
    @Override
    public void loadAd(@NonNull RewardAdListener.RewardAdCallback callback, boolean forceRefresh) {
        // The timeout is started first; the outcome paths later stop it through stopTimeout.
        startTimeout();
        // With forceRefresh false, the loader's current work is stopped before the new request is
        // queued; with true, it is left running.
        if (!forceRefresh) {
            mHelper.stop();
        }
        // This adapter is queued as the AdProvider together with the reward callback, and the
        // loader's type parameters match deliver's arguments.
        mHelper.enqueue(this, callback);
    }

    /**
     * 上报错误并通知回调
     */
    @Override
    public void notifyError(int errorCode, String errorMessage, RewardAdListener.RewardAdCallback callback) {
        // The supplied errorCode is not forwarded; the callback receives 12400 with the message,
        // and the report carries the message.
        reportAction(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), errorMessage);
        // 停止超时计时
        stopTimeout();
        if (callback != null) {
            callback.onError(12400, errorMessage);
        }
    }

    /**
     * 展示广告
     */
    @Override
    public void deliver(ATRewardVideoAd mTTRewardVideoAd, RewardAdListener.RewardAdCallback rewardCallback) {
        // The global ad config decides whether the tips layer appears; a null config or template
        // skips it.
        AdConfigBean.AdConfigModel adConfig = SplashAdManager.getInstance().getAdConfig();

        // 根据开关决定是否显示提示弹层
        if (adConfig != null) {
            AdTemplate template = adConfig.getTemplate();
            if (template != null && CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                // 初始化弹层
                rewardHelper = new RewardHelper(getActivity());
                rewardHelper.show();
            }
        }

        // The ad is shown only if it is present and the SDK reports it ready. Otherwise the caller
        // gets an error through notifyError.
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.checkAdStatus().isReady()) {
            // 停止超时计时
            stopTimeout();

            // Before show, a fresh show listener bound to this delivery's callback replaces the
            // load-phase listener set in load.
            ATRewardVideoExListener listener = createRewardListener(rewardCallback);
            mTTRewardVideoAd.setAdListener(listener);
            // 展示激励视频广告
            mTTRewardVideoAd.show(getActivity());
        } else {
            notifyError(12400, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), rewardCallback);
        }
    }

    /**
     * Left empty; showing goes through deliver.
     */
    @Override
    public void showAd(RewardAdListener.RewardAdCallback rewardCallback) {
    }

    // ==================== SdkInitListener 接口实现 ====================

    /**
     * SDK 初始化完成回调，启动加载队列
     *
     * @param callback SDK 初始化回调
     */
    @Override
    public void onInit(@NonNull ErrorCallback callback) {
        // On SDK init, this adapter and the init callback are queued on the same loader.
        mHelper.enqueueCallback(this, callback);
    }

    @Override
    public void setCallback(@NonNull RewardAdCallback mAdCallback) {
        // Setting a callback starts a load with forceRefresh false, which first stops any current
        // loader work.
        loadAd(mAdCallback, false);
    }

    /**
     * 加载激励视频广告
     * <p>
     * 加载结果通过 callback 回调：
     * <ul>
     *   <li>onSuccess3(adId, ad) - 加载成功，返回广告实例</li>
     *   <li>error(code, message) - 加载失败，返回错误信息</li>
     * </ul>
     * </p>
     *
     * @param callback 加载回调
     */
    @Override
    public void load(final AdLoader.LoadCallback callback) {
        // Each load builds a new ad object for the source's ad id on the current activity.
        final ATRewardVideoAd mTTRewardVideoAd = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        final ATRewardVideoAd finalMTTRewardVideoAd = mTTRewardVideoAd;
        mTTRewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // 停止超时计时
                stopTimeout();
                // The timeout is stopped before the callback check, so a failed load stops it even
                // with no callback.
                if (callback != null) {
                    String errorMsg = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12400, errorMsg);
                    ChunkedLogger.logMessage(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + errorMsg);
                    ChunkedLogger.logMessage(EMPTY_STRING, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    ChunkedLogger.logMessage(EMPTY_STRING, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // 视频加载成功回调
                if (callback != null) {
                    // Success hands back the source ad id and this load's own ad instance.
                    callback.onSuccess(AnythinkRewardVideoAdapter.this.getSource().getAdId(), finalMTTRewardVideoAd);
                }
            }

            // Show-phase events are ignored here because deliver installs its own listener before
            // showing.
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {}

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {}

            @Override
            public void onReward(ATAdInfo aTAdInfo) {}

            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean b) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {}
        });

        // 附加本地参数
        Map<String, Object> map = new HashMap<>();
        // The device id from SplashAdManager is attached as a local extra under the decrypted key
        // before load is called, so it applies to this request.
        map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), SplashAdManager.getInstance().getDeviceId());
        mTTRewardVideoAd.setLocalExtra(map);
        mTTRewardVideoAd.load();
    }
}
