/*
 * Inflates a fixed layout after one unit-selection call whose boolean result is dropped.
 */
package junk1.tvm6.yolbgsbksitgut82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nasgkumw1Activity extends Activity {

    public static float readUnitScale() { return 0.56139654f; }

    /**
     * Returns true for any number, including negative ones like the literal passed in onCreate.
     */
    public static boolean selectUnit(int number) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectUnit(-1317235453);
        setContentView(R.layout.junk1_tvm6_yolbgsbksitgut82_activity_nasgkumw1);
    }
}
