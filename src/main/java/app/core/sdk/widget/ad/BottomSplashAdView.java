package app.core.sdk.widget.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.facade.AdDispatcher;
import ads.BannerAd;
import ads.FeedAd;
import app.model.AdConfig2;

/**
 * The feed ad a web page asks for (type "feed"): placed like the banner, it loads once it is in the window and
 * reports shown, clicked and failed to the listener.
 */
public class BottomSplashAdView extends FrameLayout {

    private final Activity activity;
    private final AdConfig2 ad;
    private BannerAd.BannerAdListener listener;
    private boolean loaded;

    public BottomSplashAdView(Activity activity, AdConfig2 ad) {
        super(activity);
        this.activity = activity;
        this.ad = ad;
        setLayoutParams(TopSplashAdView.placement(activity, ad));
    }

    public void setListen(BannerAd.BannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            return;
        }
        loaded = true;
        AdDispatcher.loadBannerAd(activity, ad.adCode, this, new FeedAd.FeedAdListener() {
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
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }
}
