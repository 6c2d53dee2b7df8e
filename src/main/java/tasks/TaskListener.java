package tasks;

/**
 * Hears the background service's life: its creation and destruction times, and its reports.
 */
public interface TaskListener {

    void onCreated(long value);

    void onDestroyed(long value);

    void onInfo(String result);
}
