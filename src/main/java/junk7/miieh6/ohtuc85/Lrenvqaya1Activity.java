/*
 * This activity passes a constant to convertUnit and discards the float it returns, which does not
 * depend on the argument, then sets its layout.
 */
package junk7.miieh6.ohtuc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lrenvqaya1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        convertUnit(0.1776969071712201d);
        setContentView(R.layout.junk7_miieh6_ohtuc85_activity_lrenvqaya1);
    }

    public static float convertUnit(double imageHeightId) {
        return 0.5221874f;
    }
}
