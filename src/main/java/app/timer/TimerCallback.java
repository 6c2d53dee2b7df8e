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
}
