/* Stand-in for the vivo ad SDK (com.vivo.mobilead, and the shortened names the code uses for it): called members only; loads succeed with a plain ad, no network. */
package splashview;

import android.app.Activity;
import android.view.View;

import adparams.AdError;
import adparams.AdRequest;
import sdkstub.PlainAd;

/** A vivo splash (the code's shortened name): show hands over a plain view, skipped on a tap, over after a while. */
public class AdView {
    private final Activity activity;
    private final AdViewListener listener;
    private final AdRequest request;
    private View view;
    private boolean over;

    public AdView(Activity activity, AdViewListener listener, AdRequest request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
    }

    public void show() {
        if (request == null || request.getPositionId() == null) {
            PlainAd.post(() -> listener.onAdError(new AdError(402, "no position id")));
            return;
        }
        view = PlainAd.word(activity, "Splash ad");
        view.setOnClickListener(v -> {
            if (!over) {
                over = true;
                listener.onAdSkip();
            }
        });
        PlainAd.onFirstAttach(view, () -> {
            listener.onAdShow();
            PlainAd.postDelayed(() -> {
                if (!over) {
                    over = true;
                    listener.onAdTimeOver();
                }
            }, PlainAd.SHOW_MILLIS);
        });
        PlainAd.post(() -> listener.onAdLoaded(view));
    }

    public int getPrice() {
        return 0;
    }

    public void destroy() {
        over = true;
        PlainAd.detach(view);
    }
}
