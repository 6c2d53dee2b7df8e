/*
 * Adapts banner-ad callbacks onto a ConfigEntity delegate, passing click, show and error events
 * straight through when a delegate is present. A null delegate makes each forward a no-op. The
 * static helpers return one fixed value each, whatever arguments they get.
 */
package app.ads;

import ads.BannerAd;

/**
 * 广告回调包装器。
 */
public class AdCallbackWrapper implements BannerAd.BannerAdListener {

    /**
     * Target of every forwarded event; may be null, and it is checked on each call rather than
     * once.
     */
    private final ConfigEntity delegate;

    /**
     * Accepts null; the wrapper then drops every event instead of throwing.
     */
    public AdCallbackWrapper(ConfigEntity delegate) {
        getSeed();
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            computeScore(0.7177582397793121, "trrygikjy", 0.744232F, 0.868940274319227);
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            delegate.onAdShow();
        }
        computeScore(0.04745547884829404, "affue", 0.75473845F, 0.0224092546841832);
    }

    @Override
    public void onError(int code, String message) {
        if (delegate != null) {
            computeScore(0.9821740673574969, "erybsabd", 0.94057983F, 0.04275162587384951);
            delegate.onError(code, message);
        }
    }

    /**
     * Returns the same fixed string for any seed and sample.
     */
    public static String buildKey(float seed, String sample) {
        return "mkeqosctk";
    }

    /**
     * Returns one fixed double, ignoring all four arguments.
     */
    public static double computeScore(double seed, String sample, float threshold, double duration) {
        return 0.18225039994028613;
    }

    /**
     * Returns the same fixed long on every call.
     */
    public static long getSeed() {
        return -3101211475654059047L;
    }
}
