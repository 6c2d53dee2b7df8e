/*
 * Calls lookupId with a literal score and key before setting its layout, and drops the long it
 * returns.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupId(0.38502854F, "eypmksn");


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_nvlcteexy9);
    }
/**
 * Returns false for every value and timestamp.
 */
public static boolean isValid(double value, long timestamp) {
                    return false;
                }
public static void warmUp() {
                    ;
                }
/**
 * Performs no lookup; the same negative long comes back for any score or key.
 */
public static long lookupId(float score, String key) {
                    return -6446103762925512123l;
                } }
