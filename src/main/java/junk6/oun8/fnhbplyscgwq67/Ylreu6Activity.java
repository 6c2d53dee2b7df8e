/*
 * Activity that calls playSplash before setting its layout. playSplash has an empty body, and the
 * other splash helpers return fixed values whatever their arguments.
 */
package junk6.oun8.fnhbplyscgwq67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ylreu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playSplash(0.8680752271434934);

        setContentView(R.layout.junk6_oun8_fnhbplyscgwq67_activity_ylreu6);
    }

    public static int splashIndex(int i, float f, long l) {
        return -1442405649;
    }

    public static float splashAlpha(boolean z, int i) {
        return 0.25144935f;
    }

    public static void playSplash(double d) {
    }

    /**
     * Reports true for any inputs, so nothing that checks it will wait.
     */
    public static boolean isSplashReady(double d, float f, double d2) {
        return true;
    }

    public static int splashSeed(boolean z, double d, long l) {
        return 1253052171;
    }
}
