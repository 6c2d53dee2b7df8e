package app.home.module.splash.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole app process, for the background-splash timeout.
 */
public final class ProcessLifecycleHolder {

    private ProcessLifecycleHolder() {
    }

    public static LifecycleOwner getProcessLifecycleOwner() {
        return ProcessLifecycleOwner.get();
    }
}
