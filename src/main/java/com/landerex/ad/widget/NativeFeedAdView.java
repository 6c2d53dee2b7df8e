/*
 * Hosts a self-rendered feed ad inside a layout inflated from XML attributes, finds its main image
 * and call-to-action text, icon and Lottie views by string tags, and sizes the ad request from the
 * main image. Control runs from the constructor or setAdCode to sizeMainImage, then the posted
 * onMainImageLaidOut, then loadAd, then the checkPay callback, whose onAdShow fills the
 * call-to-action views and forwards to the outside listener. The loading flag is shared state
 * meaning no request is in flight: loadAd clears it, and a rendered ad, onLoadError or an unusable
 * activity set it again. The held TTFeedAd is destroyed before each new request, on rejection and
 * on detach.
 */
package com.landerex.ad.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import sdk.login.SdkManager;

import app.ads.core.AdCallbacks;

import ad.config.AdConfig2;

import app.util5.ScreenUtils2;

import com.landerex.main.R;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 原生信息流广告
 */
public class NativeFeedAdView extends FrameLayout {
    private boolean ignoreAppOpen;
    private int layoutId;
    private boolean removeIfClicked;
    private boolean hideOnError;

    /**
     * True while no request is pending; a loadAd call made while it is false is refused with error
     * code 0.
     */
    private boolean loading = true;

    private AdCallbacks.BannerAdCallback listener;
    /**
     * Ad from the last successful callback; this view destroys it before replacing it, when
     * rejecting it, or when detached.
     */
    private TTFeedAd feedAd;
    private boolean autoCache;

    private View callToActionView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;

    private final boolean centerHorizontal;
    private String adCode;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 读取配置
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Defaults to 5dp when the attribute is absent; a value of 0 or less selects the symmetric
        // fallback below.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        // Must name a layout: 0 is the default, and inflating resource id 0 throws.
        layoutId = typedArray.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        typedArray.recycle();

        // 初始化布局
        LayoutInflater.from(context).inflate(layoutId, this);

        // Each lookup gives null when the inflated layout has no view with that tag, and every
        // later use checks for null.
        callToActionView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = (LottieAnimationView) findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // E.g. start 8 and end 4 become 8 on both sides; top and bottom are evened out the
            // same way.
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }

        // 初始化数据
        if (autoLoad) {
            // With auto load off, no ad is requested until sizeMainImage or setAdCode is called.
            sizeMainImage();
        }
    }


    /**
     * Receives show, click, error and dislike events; null is allowed and every call is guarded.
     */
    public void setListener(AdCallbacks.BannerAdCallback listener) {
        this.listener = listener;
    }

    // 获取主图的宽和高
    public void sizeMainImage() {
        // 图片和视频
        ImageView iv = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));

        // A GONE view is not laid out, so the image would keep a 0 size; INVISIBLE keeps layout
        // running while staying hidden.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        // Without a main image view no ad is requested. Posting defers the size read until after a
        // pending layout pass; a still-unmeasured image gives 0 by 0, which loadAd replaces with
        // defaults.
        if (iv != null) {
            iv.post(() -> {
                onMainImageLaidOut(iv);
            });
        }
    }

    // 加载广告
    public void loadAd(int width, int height) {
        // loading is false only while a request is in flight, so overlapping calls are rejected
        // rather than queued.
        if (!loading) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }

        // Releases the previous ad before requesting another, so at most one is held.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }

        loading = false;

        // 判断审核状态
        if (!ignoreAppOpen && !SdkManager.getAccountService().isReviewPassed()) {
            onLoadError(404, "审核状态");
            return;
        }

        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        // A live Activity context is required; without one the flag is reset and the call returns
        // with no callback or error.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            loading = true;
            return;
        }

        // Missing width: height 200 gives (int)(1.78*200)=356; with neither given, a 1080px screen
        // at density 3 gives 1080-228=852.
        if (width <= 0) {
            if (height > 0) {
                width = (int) (1.78f * height);
            } else {
                // 默认使用屏幕宽度减去边距
                width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76);
            }
        }

        // 根据宽对高进行估算
        if (height <= 0) {
            // E.g. width 852 gives (int)(852/1.78)=478, and 356 gives 200.
            height = (int) (width / 1.78f);
        }

        // A previous hideOnError failure may have left the view GONE; INVISIBLE keeps it laid out
        // while the ad loads.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        // The config carries the host activity, this view, layoutId through setPadding,
        // removeIfClicked through setClickable, the computed size, and adCode through setTitle;
        // results arrive in the callback below.
        SdkManager.getPayService().checkPay(
                new AdConfig2(activity, this)
                        .setPadding(layoutId)
                        .setClickable(removeIfClicked)
                        .setSize(width, height)
                        .setTitle(adCode),
                new AdCallbacks.BannerAdCallback() {
                    @Override
                    public <T> void onAdShow(T adObj) {
                        // A null result, or an ad whose image mode is -1, takes the else branch,
                        // which reports 404 and destroys the ad.
                        feedAd = adObj == null ? null : (TTFeedAd) adObj;

                        // 只显示自渲染广告
                        if (feedAd != null && feedAd.getImageMode() != -1) {

                            if (callToActionView != null) {
                                String title = feedAd.getButtonText();

                                // 设置交互类型文本
                                if (TextUtils.isEmpty(title)) {
                                    // With no button text from the ad, the label follows the
                                    // interaction type: 4 gives the download label, 5 the call
                                    // label, any other the details label.
                                    switch (feedAd.getInteractionType()) {
                                        case 4:
                                            title = "立即下载";
                                            break;
                                        case 5:
                                            title = "立即拨打";
                                            break;
                                        default:
                                            title = "查看详情";
                                            break;
                                    }
                                }

                                if (callToActionView instanceof TextView) {
                                    ((TextView) callToActionView).setText(title);
                                } else if (callToActionView instanceof Button) {
                                    ((Button) callToActionView).setText(title);
                                }

                                // 下载类广告显示图标
                                if (callToActionImageView != null) {
                                    // The icon shows only for interaction type 4, the same type
                                    // that gets the download label.
                                    callToActionImageView.setVisibility(feedAd.getInteractionType() == 4 ? View.VISIBLE : View.GONE);
                                }
                            }

                            // Checking isAnimating keeps a repeated show from restarting a running
                            // animation.
                            if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                                callToActionLottie.setVisibility(View.VISIBLE);
                                callToActionLottie.playAnimation();
                            }

                            if (listener != null) {
                                listener.onAdShow(adObj);
                            }
                            // Only a rendered ad restores the flag here; every other outcome
                            // restores it through onLoadError.
                            loading = true;
                        } else {
                            // onLoadError runs before destroy, so the listener's onError fires
                            // while feedAd is still set.
                            onLoadError(404, "模板广告或不支持的广告类型");
                            if (feedAd != null) {
                                feedAd.destroy();
                                feedAd = null;
                            }
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        onLoadError(errorCode, error);
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }
                });
    }

    /**
     * Runs from the posted runnable, so the image's laid-out size drives the request.
     */
    private void onMainImageLaidOut(ImageView iv) {
        loadAd(iv.getWidth(), iv.getHeight());
    }

    private void onLoadError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);
        // Reset first so the listener may call loadAd again from inside onError.
        loading = true;

        // With hideOnError set, a failure collapses the view; the next sizeMainImage or loadAd
        // makes it INVISIBLE again.
        if (hideOnError) {
            setVisibility(GONE);
        }

        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Nulling the ad after destroy keeps a later loadAd from destroying it a second time.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Whenever onDraw runs with a background set, the background is cleared, so later frames
        // draw without it.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is on by default and is written into the params before the parent receives
        // them.
        if (centerHorizontal) {
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Params of any other layout type pass through unchanged.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        // 居中
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Starts a new size-and-load cycle with the new code; if a request is still pending, loadAd
     * reports error 0 instead.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        sizeMainImage();
    }
}
