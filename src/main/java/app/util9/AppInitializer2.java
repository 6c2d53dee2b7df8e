/*
 * Starts the ad SDK for an application. initialize returns without calling the SDK when given a
 * null Application, and otherwise passes the Application straight to AdSdk.init. The other static
 * methods only return fixed values and touch no state.
 */
package app.util9;

import android.app.Application;

import ads.AdSdk;

public class AppInitializer2 {

    public static boolean isReady(float metric) {
        return true;
    }

    public static int computeIndex(long trace, boolean state, float metric) {
        return -585603339;
    }

    public static String getTag(long trace, int seed) {
        return "ofxbskpbtx";
    }

    public static long computeKey(String header, long trace, float metric, boolean state) {
        return -5273287825365509851L;
    }

    public static long getSeed(float metric) {
        return -3906932091323156190L;
    }

    public static void initialize(Application app) {
        if (app == null) {
            isReady(0.21493661f);
            return;
        }
        AdSdk.init(app);
    }
}
