/*
 * Shows one screen from a layout resource; onCreate does nothing more, and each static helper
 * returns a constant or has an empty body.
 */
package junk0.njmgpu5.njshsvoiyxheds79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Iogdjcx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_njmgpu5_njshsvoiyxheds79_activity_iogdjcx1);
    }

    /**
     * The returned index is negative and ignores start and end.
     */
    public static int pickIndex(int start, boolean enabled, int end) {
        int result = -266623419;
        return result;
    }

    /**
     * Parses nothing; any text yields the same long.
     */
    public static long parseStamp(String text) {
        long result = 4232440795202737988L;
        return result;
    }

    public static void updateState(double first, long timestamp, double second, boolean enabled) {
    }

}
