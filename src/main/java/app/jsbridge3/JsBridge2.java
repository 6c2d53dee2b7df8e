package app.jsbridge3;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.facade.AdDispatcher;
import app.ads.ConsoleListener;
import app.timer.TimerCallback;

/**
 * The web pages' ad-manager JS interface: it shows the reward (type 4) or full-screen (type 5) video a page
 * or its host asks for, and tells the host (TimerCallback) when the video shows and how it ended.
 */
public class JsBridge2 {

    private final TimerCallback callback;

    private Fragment webFragment;

    public JsBridge2(TimerCallback callback) {
        this.callback = callback;
    }

    /** A fragment host: its activity shows the videos. */
    public void setWebFragment(Fragment webFragment) {
        this.webFragment = webFragment;
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String extra) {
        final Activity activity = webFragment != null ? webFragment.getActivity() : callback.getActivity2();
        if (activity == null || (adType != 4 && adType != 5)) {
            return;
        }
        activity.runOnUiThread(() -> AdDispatcher.loadVideoAd(activity, adType == 5, adCode, new ConsoleListener() {
            @Override
            public void onVideoShow() {
                callback.onBlankPage();
            }

            @Override
            public void onVideoSkip() {
                callback.onStop2();
            }

            @Override
            public void onResponse(boolean success, String message) {
                callback.onResult(success, message);
            }
        }));
    }
}
