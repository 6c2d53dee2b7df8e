/*
 * onCreate reads a weight with fixed arguments, ignores it, and sets its layout; the helper is
 * static and stateless.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class WeightActivity extends Activity {

    /**
     * Returns the same float for any flag, label or count, so a null label is accepted.
     */
    public static float readWeight(boolean flag, String label, int count) {
        return 0.15565377f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(true, "uiqlhxxvj", 3270960);
        setContentView(R.layout.junk3_qp5_xfcdhcmibhtscb91_activity_flrrqacld4);
    }
}
