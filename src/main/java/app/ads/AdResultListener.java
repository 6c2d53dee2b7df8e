package app.ads;

/**
 * Single-method callback that delivers its result as a String.
 */
public interface AdResultListener {
    void onResult(String result);
}
