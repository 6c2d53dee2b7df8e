package app.reward2;

import app.ads.core.AdCallbacks;
import app.identify.main.ui.main.popup.IdentifyTipDialog;

/**
 * Hands the reward video's answer to the identify tip page.
 */
public final class RewardCallbackProxy implements AdCallbacks.VideoAdCallback {
    public final IdentifyTipDialog owner;

    public RewardCallbackProxy(IdentifyTipDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean granted, String callbackData) {
        owner.onRewardResult(granted, callbackData);
    }
}
