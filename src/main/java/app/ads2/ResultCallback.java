package app.ads2;

/**
 * Callback with two outcomes: an error message or a boolean result.
 */
public interface ResultCallback {

    void onError(String msg);

    void onResult(boolean ret);
}
