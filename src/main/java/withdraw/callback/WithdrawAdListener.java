/*
 * Video ad callbacks for a withdraw dialog: onResponse passes the ad result straight to the
 * dialog's onAdResponse, and the other events hand this listener to RewardAdHelper static methods.
 */
package withdraw.callback;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.ads.core.AdCallbacks;
import app.ads.core.RewardAdHelper;

public final class WithdrawAdListener implements AdCallbacks.VideoAdCallback {
    public final DayWithdrawDialog dialog;

    public WithdrawAdListener(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdVideoBarClick() {
        RewardAdHelper.onRewardVerify(this);
    }
    @Override
    public final void onResponse(boolean z2, String str) {
        dialog.onAdResponse(z2, str);
    }

    @Override
    public void onRewardVerify() {
        RewardAdHelper.onVideoStart(this);
    }

    @Override
    public void onVideoShow(String str) {
        RewardAdHelper.onVideoShow(this,str);
    }

    @Override
    public void onVideoSkip() {
        RewardAdHelper.onVideoSkip(this);
    }
}
