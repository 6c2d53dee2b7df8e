/*
 * Calls pickToken with literal arguments before setting its layout and does not keep the long it
 * returns; each other helper returns a fixed answer.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickToken(true, false, -5531599560242546831l, true);


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_hbybbxm0);
    }
/**
 * Returns false whatever the count and bounds are, even when min is greater than max.
 */
public static boolean checkLimits(int count, float min, boolean inclusive, float max) {
                    return false;
                }
public static long pickToken(boolean primary, boolean cached, long seed, boolean refresh) {
                    return 1745398497120889061l;
                }
/**
 * Returns true for any index and coordinates, so every point counts as inside.
 */
public static boolean isInside(int index, double x, double y) {
                    return true;
                }
public static double parseScore(String text) {
                    return 0.8522813210375667;
                } }
