/*
 * Shows one screen from a layout resource after calling readRatio, whose value onCreate discards.
 */
package junk0.hhkvy1.tnrfgyn66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jojsbsnr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk0_hhkvy1_tnrfgyn66_activity_jojsbsnr6);
    }

    /**
     * Reads no state; it returns the same float on every call.
     */
    public static float readRatio() {
        float result = 0.4825095f;
        return result;
    }

}
