/*
 * Wraps a Noah NativeAd as a self-rendered native ad for the mediation SDK. The constructor copies
 * the ad's assets (text, icon, images, image mode and interaction type) into the mediation fields.
 * It also requests download info, which fillAppInfo stores when it arrives. registerView later
 * binds the app's container through postToMain: it wraps the container in a NativeAdView, adds a
 * MediaView for createType 4 or 5, registers click views and forwards shown, click and video
 * events. onDestroy releases the NativeAd and any MediaView created during binding.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.DownloadApkInfo;
import com.noah.api.IAdInteractionListener;
import com.noah.api.MediaView;
import com.noah.api.NativeAd;
import com.noah.api.NativeAdView;
import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

import ads.mediation.NoahAdapter;
import ads.mediation.ThreadPoolHelper;

/**
 * 描述：穿山甲自定义原生广告（包装Noah原生广告）
 */
public class QfqNoahNativeAd extends MediationCustomNativeAd {

    private final Activity activity;
    private final NativeAd nativeAd;
    private final NoahAdapter adHelper;
    /**
     * Created only in bindViews for createType 4 or 5. It stays null, and destroy skips it, if
     * binding never ran or the type differs.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, NoahAdapter adHelper, NativeAd nativeAd) {
        this.activity = activity;
        this.adHelper = adHelper;
        this.nativeAd = nativeAd;
        // The assets must be non-null, since they are dereferenced without a check.
        NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();
        // 描述文案
        setDescription(nativeAssets.getDescription());
        Image icon = nativeAssets.getIcon();
        if (icon != null) {
            // 图标地址
            setIconUrl(icon.getUrl());
        }
        // 广告来源
        setSource(nativeAssets.getSource());
        // The single cover sets the main image first; the covers list below can overwrite it.
        Image cover = nativeAssets.getCover();
        if (cover != null) {
            // 图片地址
            setImageUrl(cover.getUrl());
            // 图片宽高
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }
        // 多图
        List<Image> imageList = nativeAssets.getCovers();
        List<String> imgUrlList = new ArrayList<>();
        // Example: cover A plus covers [B, C] leaves B as the main image, with B's size, and an
        // image list of [B, C]. Null or empty covers keep A and give an empty list.
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                Image img = imageList.get(i);
                if (i == 0) {
                    // 第一张图作为主图
                    setImageUrl(img.getUrl());
                    setImageWidth(img.getWidth());
                    setImageHeight(img.getHeight());
                }
                imgUrlList.add(img.getUrl());
            }
        }
        setImageList(imgUrlList);
        // 按素材类型设置图片模式
        int createType = nativeAssets.getCreateType();
        // createType maps to image mode as follows: 3 gives 4, 4 or 5 gives 5, 2 gives 2, and 1 or
        // 9 gives 3. Any other value leaves the mode unset.
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            setAdImageMode(3);
        }
        // 设置交互方式
        if (nativeAssets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        // The result arrives later through fillAppInfo; if it is null, the app info is left unset.
        nativeAd.fetchDownloadApkInfo(this::fillAppInfo);
    }

    private void fillAppInfo(DownloadApkInfo downloadApkInfo) {
        if (downloadApkInfo != null) {
            // APP应用信息类
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            // 应用名称
            appInfo.setAppName(downloadApkInfo.appName);
            // 开发者名称
            appInfo.setAuthorName(downloadApkInfo.authorName);
            // 应用包大小
            appInfo.setPackageSizeBytes(downloadApkInfo.fileSize);
            // 软件权限地址
            appInfo.setPermissionsUrl(downloadApkInfo.permissionUrl);
            // 软件隐私地址
            appInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl);
            // 软件版本
            appInfo.setVersionName(downloadApkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> dislikeViews, MediationViewBinder mediationViewBinder) {
        // Only clickViews, the container and the binder are used. The Activity argument and the
        // creative and dislike views are ignored, and binding uses the constructor's Activity.
        ThreadPoolHelper.postToMain(() -> {
            bindViews(clickViews, container, mediationViewBinder);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; releasing the ad and media view is then posted through
        // postToMain, as destroyNativeAd requires the UI thread.
        ThreadPoolHelper.postToMain(() -> {
            destroyNativeAd();
        });

    }

    /**
     * 释放广告实现，需确保在UI线程调用
     */
    private void destroyNativeAd(){
        if (nativeAd != null){
            nativeAd.destroy();
        }
        if (mediaView != null){
            mediaView.destroy();
        }
    }

    /**
     * 绑定广告，需确保在UI线程调用
     */
    private void bindViews(List<View> clickView, ViewGroup container, MediationViewBinder mediationViewBinder) {
        if (adHelper != null) {
            adHelper.notifyWin(nativeAd);
        }
        View view = clickView.get(0);
        // Binding happens only for a FrameLayout container. Any other container gets no wrapper,
        // listeners or click registration, although the win has already been reported.
        if (container instanceof FrameLayout) {
            FrameLayout containerLayout = (FrameLayout) container;
            int createType = nativeAd.getAdAssets().getCreateType();
            // The media slot is looked up inside the container by the binder's mediaViewId and may
            // be null.
            FrameLayout mediaViewLayout = containerLayout.findViewById(mediationViewBinder.mediaViewId);
            NativeAdView windCustomAdView = new NativeAdView(activity);
            // The wrapper is added to the container with -1, -1, which is MATCH_PARENT in both
            // directions.
            containerLayout.addView(windCustomAdView, -1, -1);
            // A MediaView is created only for createType 4 or 5, and only when the media slot
            // exists. It replaces any children the slot already had.
            if (mediaViewLayout != null && (createType == 4 || createType == 5)) {
                mediaView = new MediaView(activity);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                mediaViewLayout.removeAllViews();
                mediaViewLayout.addView(mediaView, -1, -1);
            }
            // 设置开发者布局
            windCustomAdView.setCustomView(containerLayout);
            windCustomAdView.setNativeAd(nativeAd);
            windCustomAdView.setVisibility(View.VISIBLE);
            nativeAd.registerViewForInteraction(windCustomAdView, clickView.toArray(new View[0]));
            // Only shown and clicked reach the mediation layer; generic events, close and download
            // status are dropped.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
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
                public void onAdClosed() {

                }

                @Override
                public void onDownloadStatusChanged(int i) {

                }
            });
            // 视频播放回调
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }

                @Override
                public void onProgress(long l, long l1) {
                    callVideoProgressUpdate(l, l1);
                }

                @Override
                public void onVideoError() {
                    // Errors are reported with a fixed code of -1 and no detail from Noah.
                    callVideoError(-1, "");
                }
            });
        }
    }
}
