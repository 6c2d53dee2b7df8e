package info;

/**
 * Holds data the SDK last received, for the debug screen. A callback set here gets the data at
 * once when it is there, and again whenever it changes; a later callback replaces the earlier one.
 */
public abstract class InfoProvider {

    public interface Callback {
        void onData(Object data);
    }

    private Object data;
    private Callback callback;

    public synchronized void setCallback(Callback callback) {
        this.callback = callback;
        if (callback != null && data != null) {
            callback.onData(data);
        }
    }

    public synchronized void setData(Object data) {
        this.data = data;
        if (callback != null) {
            callback.onData(data);
        }
    }
}
