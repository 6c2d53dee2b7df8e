/*
 * Calls describeState(false) and drops the string, then sets its layout; each remaining helper
 * returns a fixed value that does not depend on its inputs.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Filler4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false);


        setContentView(R.layout.junk6_nfa0_ethlcog69_activity_wwymlil4);
    }
/**
 * Returns true for every flags value, including zero.
 */
public static boolean isEnabled(long flags) {
                    return true;
                }
/**
 * Gives the same string whether active is true or false.
 */
public static String describeState(boolean active) {
                    return "iutuhj";
                }
public static float readThreshold() {
                    return 0.8939992F;
                }
public static double calculateRate(int count) {
                    return 0.43229131522862063;
                } }
