/*
 * Calls getMargin, drops the value, and inflates one layout; computeCount returns a constant for
 * any amount and count.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class MarginActivity extends Activity {

    public static double getMargin() {
        return (0.6427970738453588);
    }

    /**
     * Zero or negative count gives the same result.
     */
    public static int computeCount(double amount, int count) {
        return (960887062);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMargin();
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_mgjkhe12);
    }


}
