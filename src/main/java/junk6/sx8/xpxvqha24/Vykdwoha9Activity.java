/*
 * Activity that calls tagWeight before inflating its layout; tagWeight returns a fixed double, and
 * tagExists returns true for any string and long, so no tag is looked up.
 */
package junk6.sx8.xpxvqha24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vykdwoha9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tagWeight(0.22320680469044296, true, "ujmktwbtbr");

        setContentView(R.layout.junk6_sx8_xpxvqha24_activity_vykdwoha9);
    }

    public static boolean tagExists(String str, long l) {
        return true;
    }

    public static double tagWeight(double d, boolean z, String str) {
        return 0.10647921395481552;
    }
}
