package qlib.core.system;

import android.content.Context;

/**
 * Stand-in for the in-house cleaner SDK's phone information holder (qlib.core.system): the app only
 * creates it with a context.
 */
public class PhoneInfo {
    private final Context context;

    public PhoneInfo(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
