/* Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk): called members only; loads succeed at once with a plain ad, no network. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTNativeAd {

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    MediationNativeManager getMediationManager();

    int getInteractionType();

    String getButtonText();

    void destroy();
}
