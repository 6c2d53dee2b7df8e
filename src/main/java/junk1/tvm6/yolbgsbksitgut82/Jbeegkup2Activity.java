/*
 * Shows a fixed layout on creation after calling one static reader whose value is dropped; both
 * helpers return constants.
 */
package junk1.tvm6.yolbgsbksitgut82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jbeegkup2Activity extends Activity {

    /**
     * Never reads its three arguments; the result is a literal.
     */
    public static long resolveOffset(boolean flag, boolean otherFlag, long longValue) { return -4253350226379859370l; }

    public static long readBaseValue() { return -2317116522680212074l; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readBaseValue();
        setContentView(R.layout.junk1_tvm6_yolbgsbksitgut82_activity_jbeegkup2);
    }
}
