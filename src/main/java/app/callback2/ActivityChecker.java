/*
 * Contract for checking whether an Activity is supported and for reading its orientation.
 */
package app.callback2;

import android.app.Activity;

public interface ActivityChecker {
    boolean isSupported(Activity activityCtx);

    int getOrientation(Activity activityCtx);
}
