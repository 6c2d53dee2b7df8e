/*
 * Sets its layout on creation after calling getCode, which ignores all four arguments and returns
 * the same string every time, so the activity behaves the same whatever values are passed.
 */
package junk3.vcucd9.pjbhbdcmhdob88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dphlis2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(-700111952, -7845045260422101645L, 2416885997225107339L, false);
        setContentView(R.layout.junk3_vcucd9_pjbhbdcmhdob88_activity_dphlis2);
    }

    public static String getCode(int c, long io, long s, boolean result) {
        return "txrnvmf";
    }
}
