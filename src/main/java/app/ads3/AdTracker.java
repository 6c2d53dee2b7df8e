package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import ad.config.model.AdRequestParams;
import ad.config.model.AdPlatformTracker;
import ad.config.model.AdEvent;
import app.velmetro.Analytics;
import app.config.CryptoUtil;
import app.device2.AdSelector;
import app.device2.DeviceHelper;
import app.numeric.AdViewFactory;

import org.json.JSONObject;

public class AdTracker {

    /**
     * 各个平台广告对象
     */
    public AdViewFactory.AdView adView;
    private WeakReference<Activity> activityRef;

    public AdPlatformTracker report;
    //广告信息
    public AdRequestParams adInfo;
    //广告来源
    private AdEvent source;
    private String sessionId;
    private static Handler uiHandler;

    public AdTracker(AdRequestParams adInfo, AdEvent source, Activity activity, boolean isNewAd) {
        this.adInfo = adInfo;
        activityRef = new WeakReference<>(activity);
        this.source = source;
        if (isNewAd) {
            if (adView == null) {
                adView = AdViewFactory.getInstance().createAdView(activityRef.get());
            }
        }
    }

    private int elapsedSeconds() {
        if (report.getBeginTime() > 0) {
            return (int) (SystemClock.uptimeMillis() - report.getBeginTime()) / 1000;
        }
        return 0;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    public void onAdError(String code, int id) {
        AdSelector.incrementShowCount(id);
    }

    public String getOrCreateSessionId(String appId, String sessionId) {
        if (!TextUtils.isEmpty(sessionId)) {
            return sessionId;
        }
        if (TextUtils.isEmpty(this.sessionId)) {
            this.sessionId = appId + CryptoUtil.decrypt(new byte[] {}, new byte[] {}) + UUID.randomUUID().toString();
        }
        return this.sessionId;
    }

    public AdEvent getSource() {
        return source;
    }

    public void reportAction(AdPlatformTracker report, String stage, String type, String code) {
        reportEvent(report, stage, type, code, null);
    }

    // 在指定的时间内没有回调状态表示可能是超时了
    public void startTimeout() {
        if (adView != null) {
            adView.prepareTimeout();
            if (uiHandler == null) {
                uiHandler = new Handler(Looper.getMainLooper());
            }
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //在指定的时间后请求结果还没返回可能是超时了
                    if (adView != null) {
                        adView.handleTimeout();
                    }
                }
            }, 10000L/*超时时间*/);
        }
    }

    public void reportEvent(AdPlatformTracker report, String stage, String type, String code, String failedReason) {
        if (report == null) {
            return;
        }
        if (!DeviceHelper.isNullOrEmpty(type)) {
            if (type.equals(CryptoUtil.decrypt(new byte[] {}, new byte[] {}))
                    || type.equals(CryptoUtil.decrypt(new byte[] {}, new byte[] {}))) {
                AdPlatformTracker builder = report.clone();
                AdRequestParams adContext = adInfo;
                builder.actionId(adContext.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(stage)
                        .methodName(type)
                        .paramValue(CryptoUtil.decrypt(new byte[] {}, new byte[] {}))
                        .loadSecond(elapsedSeconds())
                        .source(source.getSource())
                        .report();
                try {
                    JSONObject eventParams = new JSONObject();
                    eventParams.put(CryptoUtil.decrypt(new byte[] {}, new byte[] {}), report.getRequestId());
                    eventParams.put(CryptoUtil.decrypt(new byte[] {}, new byte[] {}), report.getPlatform());
                    eventParams.put(CryptoUtil.decrypt(new byte[] {}, new byte[] {}), report.getCodeId());
                    eventParams.put(CryptoUtil.decrypt(new byte[] {}, new byte[] {}), DeviceHelper.getKindName(report.getType()));
                    eventParams.put(CryptoUtil.decrypt(new byte[] {}, new byte[] {}), adInfo.getAdCode());
                    eventParams.put(CryptoUtil.decrypt(new byte[] {}, new byte[] {}), report.getEcpm());
                    eventParams.put(CryptoUtil.decrypt(new byte[] {}, new byte[] {}), source.getSource());
                    eventParams.put(CryptoUtil.decrypt(new byte[] {}, new byte[] {}), report.isPlayAgain());
                    Analytics.track(CryptoUtil.decrypt(new byte[] {}, new byte[] {}), eventParams);
                } catch (Exception e) {
                }
                return;
            }
            if (type.equals(CryptoUtil.decrypt(new byte[] {}, new byte[] {}))) {
                AdPlatformTracker builder = report.clone();
                AdRequestParams adContext = adInfo;
                builder.actionId(adContext.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(stage)
                        .methodName(type)
                        .requestId(failedReason)
                        .loadSecond(elapsedSeconds())
                        .source(source.getSource())
                        .report();
                return;
            }
        }
        if (type.equals(CryptoUtil.decrypt(new byte[] {}, new byte[] {}))) {
            return;
        }
        AdPlatformTracker builder = report.clone()
                .actionId(adInfo.getActionId());
        AdRequestParams adContext = adInfo;
        builder.taskId(adContext.getTaskId())
                .className(stage)
                .methodName(type)
                .paramValue(code)
                .loadSecond(elapsedSeconds())
                .source(source.getSource())
                .report();
    }
}
