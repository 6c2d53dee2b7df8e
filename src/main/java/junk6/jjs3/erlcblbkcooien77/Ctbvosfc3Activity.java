/*
 * Calls sumCounts before showing its layout and drops the constant int it returns. parseStamp
 * likewise returns a fixed long for any label, null included.
 */
package junk6.jjs3.erlcblbkcooien77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ctbvosfc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumCounts(0.4438842045797633, -7348380197510802183L, 0.45195240690409233);
        setContentView(R.layout.junk6_jjs3_erlcblbkcooien77_activity_ctbvosfc3);
    }

    public static int sumCounts(double value, long left, double right) {
        return -1376125092;
    }

    public static long parseStamp(String label, double extra) {
        return 1047208675422462812L;
    }
}
