package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) call guards: a debounced click listener and a per-key throttle.
 */
public final class QfqFunctionUtil {

    private static final long CLICK_INTERVAL_MS = 500L;
    private static final Map<Object, Long> LAST_RUN = new HashMap<>();

    /** Runs action on a click of view, ignoring further clicks of that view within 500 ms. */
    public static void setClickEvent(View view, Runnable action) {
        if (view != null) {
            view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL_MS));
        }
    }

    /** Runs action unless an action under the same key ran less than intervalMs ago. */
    public static synchronized void throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_RUN.get(key);
        if (last != null && now - last < intervalMs) {
            return;
        }
        LAST_RUN.put(key, now);
        if (action != null) {
            action.run();
        }
    }
}
