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
}
