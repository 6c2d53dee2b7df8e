/*
 * Calls computeWeight with a literal timestamp and both flags false before setting its layout, and
 * drops the float; each remaining helper returns a constant or does nothing.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(6792300263182686306l, false, false);


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_lnxbawct6);
    }
/**
 * Maps every value, including NaN, to the same int.
 */
public static int mapLevel(float value) {
                    return 2111726843;
                }
public static String tagFor(long id) {
                    return "bhdo";
                }
public static float computeWeight(long timestamp, boolean scaled, boolean rounded) {
                    return 0.54175156F;
                }
/**
 * The body is empty, so no flag or mask is applied.
 */
public static void applyFlag(boolean enabled, int mask) {
                    ;
                } }
