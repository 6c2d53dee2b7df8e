/* Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk): called members only; loads succeed at once with a plain ad, no network. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/** Base of a custom native network adapter: the ad's texts and the events it reports to the mediation. */
public abstract class MediationCustomNativeAd {
    private String description;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private MediationNativeAdAppInfo appInfo;

    public void setDescription(String value) {
        description = value;
    }

    public void setIconUrl(String value) {
        iconUrl = value;
    }

    public void setSource(String value) {
        source = value;
    }

    public void setImageUrl(String value) {
        imageUrl = value;
    }

    public void setImageWidth(int value) {
        imageWidth = value;
    }

    public void setImageHeight(int value) {
        imageHeight = value;
    }

    public void setImageList(List<String> value) {
        imageList = value;
    }

    public void setAdImageMode(int value) {
        adImageMode = value;
    }

    public void setInteractionType(int value) {
        interactionType = value;
    }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo value) {
        appInfo = value;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> dislikeViews, MediationViewBinder binder) {
    }

    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public boolean hasDislike() {
        return false;
    }

    public void onDestroy() {
    }

    public final void callAdShow() {
    }

    public final void callAdClick() {
    }

    public final void callRenderSuccess(float width, float height) {
    }

    public final void callVideoStart() {
    }

    public final void callVideoPause() {
    }

    public final void callVideoResume() {
    }

    public final void callVideoCompleted() {
    }

    public final void callVideoProgressUpdate(long current, long total) {
    }

    public final void callVideoError(int code, String message) {
    }
}
