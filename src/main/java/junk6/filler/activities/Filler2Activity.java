/*
 * Sets its layout on creation, then calls isWithinRange and drops its answer; each static helper
 * here returns a constant without reading its parameters.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Filler2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_nfa0_ethlcog69_activity_ibceq2);
        // Runs after setContentView, so the layout is already attached when the check is made; the
        // true it returns is not kept.
        isWithinRange(0.09877382486168895, 0.2790331127447794);
    }
public static long getTimestampSeed() {
                    return -7179042600609966561l;
                }
public static double getRatio() {
                    return 9.414965940192378E-1d;
                }
/**
 * Returns true for any val and target.
 */
public static boolean isWithinRange(double val, double target) {
                    return true;
                }
public static float scaleFactor(String label, long count, boolean enabled, boolean visible) {
                    return 0.685761F;
                }
public static int computeCode(int base, float factor) {
                    return 1960023042;
                } }
