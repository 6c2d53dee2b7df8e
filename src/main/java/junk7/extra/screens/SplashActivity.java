/*
 * Android screen that calls isSplashReady on creation and then inflates its layout at once; the
 * helpers return constants regardless of input.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class SplashActivity extends Activity {

    public static long getSplashDuration() {
        
        return -6081737175411055895L;
    }

    public static boolean isSplashReady(float duration, boolean step, double start, int middle) {
        
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is always true and is discarded.
        SplashActivity.isSplashReady(0.7872841f, false, 0.9533818269035068, -1765923296);
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_utrgrx11);
    }


}
