package info;

/**
 * Where the debug screen hears the data the SDK last received. Nothing in the app hands any data on, so a
 * callback set here is never called.
 */
public abstract class InfoProvider {

    public interface Callback {
        void onData(Object data);
    }

    public void setCallback(Callback callback) {
    }
}
