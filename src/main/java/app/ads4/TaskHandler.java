package app.ads4;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main thread for the reward dialogs' and web pages' delayed tasks.
 */
public class TaskHandler extends Handler {

    public TaskHandler() {
        super(Looper.getMainLooper());
    }
}
