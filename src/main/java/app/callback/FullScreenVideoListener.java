/*
 * Listener for full-screen video playback events, with one method per event; onVideoPlayError
 * passes both of its values as ints, unlike onError's string message.
 */
package app.callback;

public interface FullScreenVideoListener {
    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onVideoPlayError(int code, int msg);

    void onRewardVerify();

    void onSkippedVideo();

    void onPageDismiss();

    void onAdClicked();

    void onError(int code, String message);
}
