/* Stand-in for the vivo ad SDK (com.vivo.mobilead, and the shortened names the code uses for it): called members only; loads succeed with a plain ad, no network. */
package reward;

import android.app.Activity;

import request.AdError;
import request.AdRequest;
import sdkstub.PlainAd;

/** A vivo reward video (the code's shortened name): loads at once, shows a plain full-screen view, rewards when watched. */
public class RewardVideoAd {
    private final AdRequest request;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Activity activity, AdRequest request, RewardVideoAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        PlainAd.post(() -> {
            if (request == null || request.getPositionId() == null) {
                listener.onError(new AdError(402, "no position id"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public int getPrice() {
        return 0;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        PlainAd.showFullScreen(activity, "Reward video ad", listener::onAdShow, listener::onRewardVerify, listener::onAdClose);
    }
}
