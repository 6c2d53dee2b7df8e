package tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the background service's events to the registered listeners. A listener registered twice
 * is kept once.
 */
public final class TaskDispatcher {

    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    private final List<TaskListener> listeners = new CopyOnWriteArrayList<>();

    private TaskDispatcher() {
    }

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void registerListener(TaskListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void dispatchCreated(long value) {
        for (TaskListener listener : listeners) {
            listener.onCreated(value);
        }
    }

    public void dispatchDestroyed(long value) {
        for (TaskListener listener : listeners) {
            listener.onDestroyed(value);
        }
    }
}
