/*
 * Shows a banner ad inside this layout and reloads it on a repeating timer. Each refresh goes from
 * tryLoadAd, which enforces the minimum interval, to loadAd, which loads the ad and schedules the
 * next tryLoadAd. On first use, creating the ad waits for a layout pass so the measured height can
 * be used. A lifecycle observer on the host activity restarts refreshing on resume and cancels it
 * on pause. Detaching from the window cancels timers, destroys the ad and removes the observer.
 */
package com.app.sdk.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import ad.config.model.AdRequestParams;

import ads.AdSdk;
import ads.FeedAd;

import app.util9.DisplayUtils;

import app.velmetro.VelmeTro;

import com.app.sdk.R;

public class BannerAdView extends RelativeLayout {
    /**
     * Every schedule first calls removeCallbacksAndMessages(null), so at most one refresh is
     * pending at a time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String bannerAdCode;
    private FeedAd adView;
    private LifecycleEventObserver lifecycleObserver;
    private VisibilityListener callback;
    /**
     * Uptime in milliseconds of the last load; 0 means never loaded or reset, which skips the
     * interval check.
     */
    private long lastLoadTime;
    private long intervalMillis;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        // Defaults to 30000 ms when the attribute is absent.
        this.intervalMillis = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        this.bannerAdCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();

        // The view is not yet laid out here, so the actual creation is deferred to the global
        // layout listener inside tryLoadAd.
        if (autoLoad) {
            tryLoadAd();
        }
    }

    public void setCallback(VisibilityListener callback) {
        this.callback = callback;
    }

    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        tryLoadAd();
    }

    /**
     * 尝试加载广告，距上次加载不足刷新间隔时延后执行
     */
    public void tryLoadAd() {
        long now = SystemClock.uptimeMillis();
        // Example: lastLoadTime 10000, intervalMillis 30000, now 25000 gives a retry delay of
        // 10000 + 30000 - 25000 = 15000 ms.
        if (lastLoadTime != 0 && (now - lastLoadTime) < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::tryLoadAd, lastLoadTime + intervalMillis - now);
            return;
        }
        Context context = this.getContext();
        // Contexts that are not a FragmentActivity never load an ad, and a finishing or destroyed
        // activity is skipped.
        if (context instanceof FragmentActivity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }

            if (adView == null) {
                // Repeated calls before the first layout can register several listeners; each
                // removes itself after one run, and the null check below lets only the first
                // create the ad.
                this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        BannerAdView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (adView != null) {
                            return;
                        }
                        FragmentActivity activity = (FragmentActivity) context;
                        int width = DisplayUtils.getScreenWidth(activity.getApplicationContext());
                        // The requested size is the full screen width and this view's measured
                        // height.
                        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                                .adCode(bannerAdCode)
                                .adViewAcceptedSize(width, BannerAdView.this.getMeasuredHeight())
                                .userId(VelmeTro.getSdkVersion())
                                .build();
                        adView = AdSdk.getInstance().createFeedAd(adRequestParams, activity);
                        // The observer is added only once per ad creation; resume goes through
                        // tryLoadAd, so the interval is still respected.
                        if (lifecycleObserver == null) {
                            lifecycleObserver = (owner, event) -> {
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    tryLoadAd();
                                } else if (event == Lifecycle.Event.ON_PAUSE) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                            };
                            activity.getLifecycle().addObserver(lifecycleObserver);
                        }
                        BannerAdView.this.loadAd();
                    }
                });
            } else {
                loadAd();
            }
        }
    }

    /**
     * 展示广告并安排下一次刷新
     */
    private void loadAd() {
        // With no ad instance yet, the listener is told the banner is hidden.
        if (adView == null) {
            if (callback != null) {
                callback.onVisibilityChanged(false);
            }
            return;
        }
        // The timestamp is taken before loading, so the interval counts from the start of this
        // load, not from when the ad shows.
        lastLoadTime = SystemClock.uptimeMillis();
        adView.destroy();
        // Only onAdShow reports visible; close, error and dismiss report hidden, and clicks change
        // nothing.
        adView.load(this, new FeedAd.FeedAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdDismissed() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }
        });
        handler.removeCallbacksAndMessages(null);
        // Replaces any pending refresh with one a full interval from now.
        handler.postDelayed(this::tryLoadAd, this.intervalMillis);
    }

    public void stopAutoRefresh() {
        handler.removeCallbacksAndMessages(null);
        // Resetting to 0 makes the next tryLoadAd load immediately instead of waiting out the
        // interval.
        lastLoadTime = 0;
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        // Clearing adView means a later tryLoadAd after reattaching builds a new ad through the
        // layout listener again.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Receives true when the ad is shown and false when there is no ad or it closes, is dismissed
     * or fails.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
