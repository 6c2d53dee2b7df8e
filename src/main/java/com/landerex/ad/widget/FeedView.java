package com.landerex.ad.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.config.model.AdRequestParams;
import ads.AdSdk;
import ads.FeedAd;
import app.ads.core.AdCallbacks;

/**
 * A feed ad slot in the reward and check-in pages: it loads the feed ad of its ad code into
 * itself and reports it shown, clicked or failed to the listener.
 */
public class FeedView extends FrameLayout {

    private AdCallbacks.SplashAdCallback listener;
    private String adCode = "";
    private FeedAd feedAd;

    public FeedView(@NonNull Context context) {
        super(context);
    }

    public FeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(AdCallbacks.SplashAdCallback listener) {
        this.listener = listener;
    }

    public void load() {
        loadFeed(adCode);
    }

    public void loadFeed() {
        loadFeed(adCode);
    }

    /**
     * Drops the ad shown now and loads the one of adCode.
     */
    public void loadFeed(String adCode) {
        this.adCode = adCode == null ? "" : adCode;
        if (!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        destroyAd();
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(this.adCode)
                .adViewAcceptedSize(getWidth(), 0)
                .build();
        feedAd = AdSdk.getInstance().createFeedAd(params, activity);
        if (feedAd == null) {
            if (listener != null) {
                listener.onError(-1, "no feed ad");
            }
            return;
        }
        feedAd.load(this, new FeedAd.FeedAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                removeAllViews();
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
    }

    public void bindFeed(String adCode) {
        loadFeed(adCode);
    }

    public void refresh() {
        loadFeed(adCode);
    }

    private void destroyAd() {
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        removeAllViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        destroyAd();
        super.onDetachedFromWindow();
    }
}
