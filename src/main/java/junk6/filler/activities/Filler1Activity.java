/*
 * Calls adjustLevel with literal arguments before setting its layout and drops the float it
 * returns.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Filler1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(true, 0.29350936F);


        setContentView(R.layout.junk6_nfa0_ethlcog69_activity_kgtmnlbtg1);
    }
/**
 * Neither the flag nor the level affects the result, which is the same constant on every call.
 */
public static float adjustLevel(boolean increase, float level) {
                    return 0.30394322F;
                }
/**
 * Returns one fixed long whatever seed is passed.
 */
public static long nextId(double seed) {
                    return -8091047128991391074l;
                } }
