/* Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk): called members only; loads succeed at once with a plain ad, no network. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

import sdkstub.PlainAd;

/**
 * A feed ad: a template (express) one renders a plain view; a self-rendered one gives its texts and
 * reports shown when the app's container is on screen, clicked when a click view is tapped.
 */
public class TTFeedAd implements TTNativeAd {
    private final Context context;
    private final MediationNativeManager manager;
    private MediationExpressRenderListener renderListener;
    private View adView;

    TTFeedAd(Context context, boolean express) {
        this.context = context;
        this.manager = new MediationNativeManager(express);
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return manager;
    }

    @Override
    public void destroy() {
        PlainAd.detach(adView);
        adView = null;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "A plain ad";
    }

    public String getSource() {
        return "Stand-in";
    }

    public String getButtonText() {
        return "Open";
    }

    /** 3: opens a page in the browser. */
    public int getInteractionType() {
        return 3;
    }

    /** 3: one large picture. */
    public int getImageMode() {
        return 3;
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        adView = PlainAd.word(context, "Feed ad");
        adView.setOnClickListener(v -> {
            if (renderListener != null) {
                renderListener.onAdClick();
            }
        });
        PlainAd.onFirstAttach(adView, () -> {
            manager.shown();
            if (renderListener != null) {
                renderListener.onAdShow();
            }
        });
        PlainAd.post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(adView, -1, -2, true);
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> dislikeViews, TTNativeAd.AdInteractionListener listener, IMediationViewBinder binder) {
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) {
                    view.setOnClickListener(v -> listener.onAdClicked(v, this));
                }
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                if (view != null) {
                    view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
                }
            }
        }
        Runnable shown = () -> {
            manager.shown();
            listener.onAdShow(this);
        };
        if (container.isAttachedToWindow()) {
            PlainAd.post(shown);
        } else {
            PlainAd.onFirstAttach(container, shown);
        }
    }
}
