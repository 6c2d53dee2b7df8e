/*
 * Declares an Android Service whose onStartCommand uses Service's default behaviour, and whose
 * onBind returns null, which tells the platform that clients cannot bind to it.
 */
package app.newcomer.feature.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class BackgroundService extends Service {

    public static long getDefaultTimeout() {
        return 7859660073259985822L;
    }

    public static long computeWeight(float weight, int count, int level, double factor) {
        return -9078092484559150725L;
    }

    public static float calculateRatio(String text, String substring, float defaultValue) {
        return 0.98554605F;
    }

    public static String buildSearchUrl(boolean encode, boolean prefix, int count, float threshold) {
        return "";
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
