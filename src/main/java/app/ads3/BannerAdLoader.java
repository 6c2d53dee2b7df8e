package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.config.AdErrorCode;
import ad.config.model.AdEvent;
import ad.config.model.AdPlatformTracker;
import ad.config.model.AdRequestParams;
import ads.BannerAd;

/**
 * A template banner of the mediation: loaded into the container, reporting shown, clicked and errors.
 */
public class BannerAdLoader extends AdTracker implements BannerAd {
    private TTNativeExpressAd expressAd;

    public BannerAdLoader(AdRequestParams params, AdEvent slot, Activity activity) {
        super(params, slot, activity, false);
        report = AdPlatformTracker.create(params, 0, getSource());
    }

    @Override
    public void load(ViewGroup container, @NonNull BannerAdListener listener) {
        show(container, listener, false);
    }

    @Override
    public void show(ViewGroup container, @NonNull BannerAdListener listener, boolean optimistic) {
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setExpressViewAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight())
                .setAdCount(1)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        adNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(AdErrorCode.BANNER_LOAD_ERROR.getErrorCode(), AdErrorCode.BANNER_LOAD_ERROR.getMessage() + ": " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    listener.onError(AdErrorCode.BANNER_EMPTY_AD.getErrorCode(), AdErrorCode.BANNER_EMPTY_AD.getMessage());
                    return;
                }
                expressAd = ads.get(0);
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        listener.onAdShow();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        listener.onError(AdErrorCode.BANNER_RENDER_FAILED.getErrorCode(), msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                    }
                });
                expressAd.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        container.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                if (container != null) {
                    container.removeAllViews();
                    container.addView(expressAd.getExpressAdView());
                }
            }
        });
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
