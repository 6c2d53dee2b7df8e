/*
 * Shows one screen from its layout resource; its two static helpers return fixed values, with
 * isReady always true and countItems a constant int.
 */
package junk6.kphfg5.drikmpn33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dcpqpyq3Activity extends Activity {

    public static boolean isReady(float value, boolean flag) {
        return true;
    }

    public static int countItems(double value, int count, long start, long end) {
        return -538196522;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These long and int arguments feed no arithmetic, so no overflow can occur.
        countItems(0.8312342915618286,2018871269,-3867123433427348441L,-8518675418929637231L);
        setContentView(R.layout.junk6_kphfg5_drikmpn33_activity_dcpqpyq3);
    }
}
