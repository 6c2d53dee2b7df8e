package app.callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** Activity / Fragment 宿主抽象。 */
public interface ActivityHost {
    /** 当前关联 Activity。 */
    Activity getCurrentActivity();

    /** 当前关联 Fragment。 */
    Fragment getFragment();

    void onEvent(String event, int state);

    /** The reward video that jsbridge3.JsBridge showed was verified: a host that reports video results to its page reports a success. */
    default void onRewardVerified() {
        if (this instanceof app.timer.TimerCallback) {
            ((app.timer.TimerCallback) this).onResult(true, null);
        }
    }
}
