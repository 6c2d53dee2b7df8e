/*
 * Calls convertUnits, whose fixed float result is dropped, and then shows its layout. The method
 * reads nothing from its argument.
 */
package junk6.jjs3.erlcblbkcooien77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lhkehdptl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnits(0.2541997297060453);
        setContentView(R.layout.junk6_jjs3_erlcblbkcooien77_activity_lhkehdptl2);
    }

    public static float convertUnits(double value) {
        return 0.9017057f;
    }
}
