/*
 * Wraps a Noah NativeAd as a template-rendered ad for the mediation SDK. The constructor forwards
 * Noah shown and clicked events to callAdShow and callAdClick. render builds the view through
 * postToMain and reports success, and getExpressView returns that view. The view is null before
 * rendering completes and null again after onDestroy has run.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.IAdInteractionListener;
import com.noah.api.NativeAd;

import ads.mediation.NoahAdapter;
import ads.mediation.ThreadPoolHelper;

/**
 * 描述：穿山甲自定义模版渲染广告（包装Noah原生广告）
 */
public class QfqNoahExpressAd extends MediationCustomNativeAd {

    private final NativeAd nativeAd;
    private final Handler mainHandler;
    private final Context context;
    private View expressView;
    private final NoahAdapter adHelper;

    public QfqNoahExpressAd(Context context, NoahAdapter adHelper, NativeAd nativeAd) {
        mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.adHelper = adHelper;
        this.nativeAd = nativeAd;

        nativeAd.setInteractionListener(new IAdInteractionListener() {
            // Only the shown and clicked events are forwarded; generic events, download status and
            // close are ignored.
            @Override
            public void onAdEvent(int i, Object o) {

            }

            @Override
            public void onAdShown() {
                callAdShow();
            }

            @Override
            public void onAdClicked() {
                callAdClick();
            }

            @Override
            public void onDownloadStatusChanged(int i) {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    @Nullable
    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public void render() {
        super.render();
        ThreadPoolHelper.postToMain(() -> {
            renderAd();
        });
    }

    /**
     * 渲染广告，需确保在UI线程调用
     */
    private void renderAd() {
        if (nativeAd != null) {
            if (adHelper != null) {
                // The win is reported just before the view is requested.
                adHelper.notifyWin(nativeAd);
            }
            // The context must be an Activity or the cast throws. Success is reported with width
            // and height 0, whatever size the view has.
            expressView = nativeAd.getView((Activity) context);
            callRenderSuccess(0, 0);
        }
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadPoolHelper.postToMain(() -> {
            destroyNativeAd();
        });
    }

    /**
     * 释放广告实现，需确保在UI线程调用
     */
    private void destroyNativeAd() {
        // Cleared first, so getExpressView returns null once destruction has run.
        expressView = null;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
