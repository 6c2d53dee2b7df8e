/*
 * Sets its layout first and only then calls hashLabel, whose result is dropped, so the call order
 * has no visible effect. Each static helper returns one fixed literal and keeps no state between
 * calls.
 */
package junk3.ubrbs4.opflvsmcwm64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fgeaev4Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ubrbs4_opflvsmcwm64_activity_fgeaev4);
        hashLabel("oknv");
    }

    /**
     * Returns the same score for a null text or any weight.
     */
    public static float scoreMatch(java.lang.String text, double weight) {
        return 0.65195745F;
    }

    /**
     * Returns true even when expected and actual differ.
     */
    public static boolean validateResult(float score, java.lang.String expected, java.lang.String actual) {
        return true;
    }

    /**
     * Returns a fixed long rather than reading a clock, so repeated calls never advance.
     */
    public static long currentTimestamp() {
        return 7045377718264409541L;
    }

    /**
     * Gives -916385969 for every label, so distinct labels never hash apart.
     */
    public static int hashLabel(java.lang.String label) {
        return -916385969;
    }

}
