package app.timer;

import android.app.Activity;

public interface TimerCallback {
    /** Called onStart first; an Activity host cannot implement that name (Activity.onStart is protected). */
    void onBlankPage();

    void onResult(boolean success, String message);

    void onStop2();

    Activity getActivity2();

    void onWarning(String title, String message);

    void onError2(int code, String message);

    void onMessage(String message);

    void onFinish();

    /** The reward video that jsbridge3.JsBridge showed was verified: the page hears of it as of a video that succeeded. */
    default void onRewardVerified() {
        onResult(true, null);
    }
}
