package app.ads;

/**
 * Single-method callback that delivers its result as a String; the same callback as
 * app.ads.core.AdResultListener, so the listener registry holds either.
 */
public interface AdResultListener extends app.ads.core.AdResultListener {
    @Override
    void onResult(String result);
}
