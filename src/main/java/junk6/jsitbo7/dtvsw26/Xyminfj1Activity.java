/*
 * Screen that calls measure, which returns one fixed double for any factor, and then inflates its
 * layout.
 */
package junk6.jsitbo7.dtvsw26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xyminfj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measure(0.72157854F);
        setContentView(R.layout.junk6_jsitbo7_dtvsw26_activity_xyminfj1);
    }

    public static double measure(float factor) {
        double result = 0.9620628052103624; return result;
    }
}
