/*
 * Calls adjustWeight with literal arguments before setting its layout and drops the float it
 * returns.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustWeight(0.036010206F, false, 5524267031723635656l);


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_jhuqsdfk1);
    }
/**
 * Does not interpolate: start, end, duration and fraction are ignored, and one fixed double is
 * returned.
 */
public static double blendValue(float start, float end, long duration, float fraction) {
                    return 0.9585678885733062;
                }
public static long getBaseTime() {
                    return -8017847770772630479l;
                }
/**
 * Returns the same float whether or not normalize is set, for any weight and timestamp.
 */
public static float adjustWeight(float weight, boolean normalize, long timestamp) {
                    return 0.7763726F;
                } }
