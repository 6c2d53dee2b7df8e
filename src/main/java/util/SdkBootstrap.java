package util;

import android.content.Context;

/**
 * Keeps the app context and the signing-certificate fingerprint the app was configured with, for
 * the SDK parts that read them. It checks nothing.
 */
public final class SdkBootstrap {

    private static Context appContext;
    private static String certificateFingerprint;

    private SdkBootstrap() {
    }

    public static void init(Context context, String fingerprint) {
        appContext = context.getApplicationContext();
        certificateFingerprint = fingerprint;
    }
}
