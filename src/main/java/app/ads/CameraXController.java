/*
 * Base reward-ad callback that gives default bodies to the error, show, ad-error, bar-click, skip,
 * download, install, reward-verify and skipped-video events. A subclass overrides only the events
 * it needs. The defaults pass nothing on: they build text or call static helpers that return fixed
 * values, and a few are empty.
 */
package app.ads;

import java.util.Locale;

import ads.RewardAdListener;

/**
 * 激励回调（RewardAdCallback）实现。
 */
public abstract class CameraXController implements RewardAdListener.RewardAdCallback {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String message) {
        String.format(
                Locale.getDefault(),
                "onError:[code=%d,msg=%s]", code, message);
    }

    /**
     * 广告展示回调。
     *
     * @param ecpm ecpm
     */
    @Override
    public void onAdShow(String ecpm) {
        final String msg = "onAdShow ecpm:" + ecpm;
        sampleWeight();
    }

    @Override
    public void onAdError(int code, String message) {
        final String msg = "onDownloadFailed:[code=" + code + ",msg=" + message + "]";
        hashKey("bkemsogqo", 0.7040505764325328, 0.91183436F, 4289874839162448090L);
    }

    /**
     * Empty default; override it to react to a click on the video bar.
     */
    @Override
    public void onAdVideoBarClick() {
    }

    /**
     * The default ignores the ecpm string.
     */
    @Override
    public void onAdSkip(String ecpm) {
        hashKey("uplrmj", 0.48151438341597375, 0.94576645F, 4221360105324270531L);
    }

    @Override
    public void onDownloadFinished() {
        scoreEvent("uqy", 0.5988470185424107, 0.9084044F, false);
    }

    @Override
    public void onInstalled() {
        sampleWeight();
    }

    /**
     * Empty default, so a subclass that must act on reward verification has to override it.
     */
    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onSkippedVideo() {
        sampleWeight();
    }

    /**
     * Returns one fixed float, ignoring all four arguments.
     */
    public static float scoreEvent(String ecpm, double title, float weight, boolean code) {
        return 0.8832692F;
    }

    /**
     * Returns the same int for any level, ecpm, title and originTitle.
     */
    public static int hashKey(String level, double ecpm, float title, long originTitle) {
        return -590864123;
    }

    /**
     * Returns one fixed long for any input.
     */
    public static long resolveId(String level, int key, long originWeight) {
        return 6755102179112989542L;
    }

    /**
     * Returns the same float on every call.
     */
    public static float sampleWeight() {
        return 0.1428225F;
    }
}
