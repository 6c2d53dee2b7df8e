/*
 * Sets the layout first and only then calls getSpeed, whose constant float is not kept. getMessage
 * likewise ignores every argument and returns the same string for any input, even when msg is
 * null.
 */
package junk3.vcucd9.pjbhbdcmhdob88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qhphbhh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vcucd9_pjbhbdcmhdob88_activity_qhphbhh4);
        getSpeed(2362510489486579316L, 0.11329165928088347, -419416539039072255L, true);
    }

    public static String getMessage(long id, String msg, long code, float rate) {
        return "dbeyvmhcqe";
    }

    public static float getSpeed(long time, double count, long offset, boolean ok) {
        return 0.73104393F;
    }
}
