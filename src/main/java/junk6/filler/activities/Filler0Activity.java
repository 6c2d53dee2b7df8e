/*
 * Sets one layout when the activity is created, then calls isReady with literal arguments and
 * drops the boolean it returns.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Filler0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_nfa0_ethlcog69_activity_jaajkx0);
        isReady(-8045796703968430857l, -779955949);
    }
/**
 * Returns false for every timestamp and state.
 */
public static boolean isReady(long timestamp, int state) {
                    return false;
                } }
