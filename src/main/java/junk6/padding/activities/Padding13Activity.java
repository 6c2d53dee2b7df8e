/*
 * Calls getPriority with a fixed level and both flags false before setting its layout, and drops
 * the result; each other helper also returns a constant.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(-1079764668, false, false);


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_ppbek13);
    }
public static double computeAverage(float first, String label, float second) {
                    return 0.6076829181524335;
                }
public static float deriveFactor(float base, int count, long seed, int offset) {
                    return 0.27559716F;
                }
/**
 * Returns false for any score, strictness, limit or tag.
 */
public static boolean isAcceptable(float score, boolean strict, int limit, String tag) {
                    return false;
                }
/**
 * Gives the same float regardless of level, urgent or deferred.
 */
public static float getPriority(int level, boolean urgent, boolean deferred) {
                    return 0.7600297F;
                } }
