package app.timer;

import android.app.Activity;

public interface TimerCallback {
    void onStart();

    void onResult(boolean success, String message);

    void onStop2();

    Activity getActivity2();

    void onWarning(String title, String message);

    void onError2(int code, String message);

    void onMessage(String message);

    void onFinish();

    /** The ad page closed without a result; nothing to do unless the host reports it. */
    default void onClosed() {
    }
}
