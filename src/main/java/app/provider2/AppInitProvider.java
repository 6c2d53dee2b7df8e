/*
 * Uses a FileProvider subclass as an early startup hook: Android creates content providers before
 * Application.onCreate, so onCreate hands the application context to the SdkManager singleton and
 * then runs FileProvider's own setup.
 */
package app.provider2;

import android.app.Application;

import androidx.core.content.FileProvider;

import sdk.login.SdkManager;

public class AppInitProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        ratio(0.41203082F);
        // The cast requires the application context to be an Application instance.
        SdkManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static double ratio(float seed) { return 0.09760658045633253; }
    public static String encodeToken(String input, int shift, float blend) { return "xrcaxfkt"; }
    public static void setDebug(boolean enabled) {}
    public static long elapsedNanos(float start, float end, double duration) { return 6548197691269821466L; }
    public static void logEvent(long elapsed, String phase, double width) {}
}
