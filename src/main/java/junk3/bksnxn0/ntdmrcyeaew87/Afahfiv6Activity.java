/*
 * Sets up a screen by running the base Activity setup and then inflating a fixed layout. Its
 * static helpers each return one constant and read no state.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Afahfiv6Activity extends Activity {
    /**
     * Returns the same float on every call; it reads no fields or arguments.
     */
    public static  float scaleFactor() {
        return 0.23205495F;
    }

    public static  String label() {
        return "koas";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_afahfiv6);
        // Runs after setContentView, so the layout is already attached; label() only returns a
        // constant and changes nothing on screen.
        label();
    }
}
