/*
 * Calls measureDepth before inflating its layout and ignores the fixed float it returns.
 * recordSample has an empty body.
 */
package junk6.jjs3.erlcblbkcooien77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ihgivpwbr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDepth();
        setContentView(R.layout.junk6_jjs3_erlcblbkcooien77_activity_ihgivpwbr6);
    }

    public static float measureDepth() {
        return 0.713853f;
    }

    public static void recordSample(double factor) {
    }
}
