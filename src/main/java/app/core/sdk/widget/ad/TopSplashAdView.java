package app.core.sdk.widget.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.facade.AdDispatcher;
import ads.FeedAd;
import app.device2.DimenUtil;
import app.model.AdConfig2;

/**
 * The banner a web page asks for (type "banner"): placed at the page's posX/posY with its margin (dp), it loads
 * its ad once it is in the window and reports to the listener.
 */
public class TopSplashAdView extends FrameLayout {

    private final Activity activity;
    private final AdConfig2 ad;
    private FeedAd.FeedAdListener listener;
    private boolean loaded;

    public TopSplashAdView(Activity activity, AdConfig2 ad) {
        super(activity);
        this.activity = activity;
        this.ad = ad;
        setLayoutParams(placement(activity, ad));
    }

    static ViewGroup.MarginLayoutParams placement(Activity activity, AdConfig2 ad) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DimenUtil.dpToPx(activity, ad.margin);
        params.leftMargin = DimenUtil.dpToPx(activity, ad.posX) + margin;
        params.rightMargin = margin;
        params.topMargin = DimenUtil.dpToPx(activity, ad.posY);
        return params;
    }

    public void setListen(FeedAd.FeedAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded) {
            loaded = true;
            AdDispatcher.loadBannerAd(activity, ad.adCode, this, listener);
        }
    }
}
