/*
 * Activity screen whose three static helpers each return a constant. onCreate calls buildLabel and
 * then inflates its layout as the screen content.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LabelActivity extends Activity {

    public static long getTokenSeed(float value) {
        return -5314771922727124508L;
    }

    /**
     * None of the four arguments affects the result, so any float, text or int pair yields the
     * same long.
     */
    public static long deriveHashKey(float value, String text, int first, int second) {
        return -6943640160962852687L;
    }

    public static String buildLabel(float first, int count, float second) {
        return "tyhslulm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LabelActivity.buildLabel(0.08622843f, -386599492, 0.6365182f);
        setContentView(R.layout.junk3_jiath7_cfdcbsmepuj42_activity_bwfvh8);
    }
}
