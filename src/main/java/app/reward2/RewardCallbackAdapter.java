package app.reward2;

import app.ads.core.AdCallbacks;
import app.identify.main.ui.main.popup.SaveOrCopyDialog;

/**
 * Hands the reward video's answer to the save-or-copy page.
 */
public final class RewardCallbackAdapter implements AdCallbacks.VideoAdCallback {
    public final SaveOrCopyDialog owner;

    public RewardCallbackAdapter(SaveOrCopyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean granted, String callbackData) {
        owner.onResult(granted, callbackData);
    }
}
