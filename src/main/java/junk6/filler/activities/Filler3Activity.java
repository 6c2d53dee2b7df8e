/*
 * Calls computeOffset with a fixed scale and offset before setting its layout and drops the int it
 * returns.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Filler3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.8954027F, 0.2493815475780713);


        setContentView(R.layout.junk6_nfa0_ethlcog69_activity_ioeteedi3);
    }
/**
 * Both parameters are ignored, and the same negative int comes back each time.
 */
public static int computeOffset(float scale, double offset) {
                    return -543727703;
                } }
