/*
 * Creates an activity that calls a helper with fixed arguments and then shows its fixed layout.
 */
package junk4.ixfy3.hjabgaaqxi17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Joavemced1Activity extends Activity {


    /**
     * The body is empty, so calling it changes no state.
     */
    public static void applyOffset(float offset, double position) {
    }

    public static int pickColorCode(float offset, float value, float scale) {
        return 1785470456;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.5892646F, 0.08958150850373059);
        this.setContentView(R.layout.junk4_ixfy3_hjabgaaqxi17_activity_joavemced1);
    }
}
