package app.ads4;

import android.content.Context;

import app.velmetro.ServiceLocator;

/**
 * The SDK's remote config, fetched through ServiceLocator's config loader (the SDK's update check), and the time
 * it last arrived, which the device parameters carry (0 before the first).
 */
public final class RemoteConfigLoader {

    private static volatile long timestamp;

    private RemoteConfigLoader() {
    }

    public static long getTimestamp() {
        return timestamp;
    }

    public static void fetchConfig(Context context) {
        ServiceLocator.getConfigLoader().load(updateInfo -> timestamp = System.currentTimeMillis());
    }
}
