/* Stand-in for the Noah ad SDK (com.noah): called members only; loads succeed with a plain ad, no network. */
package com.noah.api;

import android.app.Activity;
import android.view.View;

import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.Collections;
import java.util.List;

import sdkstub.PlainAd;

/** A Noah native ad: plain texts, no pictures; its view or registered views report shown and clicked. */
public class NativeAd extends NoahAd {

    public interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo info);
    }

    /** The texts and pictures of the ad. */
    public static class NativeAssets {
        public String getDescription() {
            return "A plain ad";
        }

        public String getSource() {
            return "Stand-in";
        }

        public Image getIcon() {
            return null;
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return Collections.emptyList();
        }

        /** 1: one large picture. */
        public int getCreateType() {
            return 1;
        }

        public boolean isAppAd() {
            return false;
        }
    }

    private final NativeAssets assets = new NativeAssets();
    private IAdInteractionListener interactionListener;

    public NativeAssets getAdAssets() {
        return assets;
    }

    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        PlainAd.post(() -> callback.onResult(null));
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
    }

    public View getView(Activity activity) {
        View view = PlainAd.word(activity, "Feed ad");
        watch(view, view);
        return view;
    }

    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        watch(adView, clickViews);
    }

    private void watch(View shownView, View... clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
            });
        }
        PlainAd.onFirstAttach(shownView, () -> {
            if (interactionListener != null) {
                interactionListener.onAdShown();
            }
        });
    }

    public void destroy() {
        interactionListener = null;
    }
}
