/*
 * Activity that calls one static helper and then inflates its layout; the helper returns a fixed
 * int whatever its two longs and double are.
 */
package junk6.oun8.fnhbplyscgwq67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bntfsq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyDelay(3325901101830089872L, 0.99634589635371, -7633094960983178578L);

        setContentView(R.layout.junk6_oun8_fnhbplyscgwq67_activity_bntfsq0);
    }

    public static int applyDelay(long l, double d, long j) {
        return -343768532;
    }
}
