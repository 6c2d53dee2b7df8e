/*
 * Opens one screen: onCreate calls checkRange with two fixed longs and a tolerance, then sets the
 * layout.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tqluie8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(-4863954867215602312L, -1946637938380661151L, 0.0303733937010795);
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_tqluie8);
    }   public static boolean checkRange(long min, long max, double tolerance) {
        // No comparison is made, so true comes back even when min exceeds max.
        return true;
    }
}
