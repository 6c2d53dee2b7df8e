/*
 * Calls computeRatio with a fixed scale and three int dimensions before setting its layout, and
 * drops the double; each other helper returns a constant or has an empty body.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.35559595F, -1826738657, -641673796, 1362814668);


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_okxxn4);
    }
public static long getSeedFor(boolean random) {
                    return -801409104163815462l;
                }
/**
 * Returns one fixed double whatever the dimensions are, so a zero width, height or depth causes no
 * division error.
 */
public static double computeRatio(float scale, int width, int height, int depth) {
                    return 0.8629665535599634;
                }
public static void prepareCache() {
                    ;
                }
/**
 * The body is empty, so the value, timestamp and weight are not stored.
 */
public static void recordSample(double value, long timestamp, double weight) {
                    ;
                }
public static float estimateScale(long start, double factor, long end, long step) {
                    return 0.78573513F;
                } }
