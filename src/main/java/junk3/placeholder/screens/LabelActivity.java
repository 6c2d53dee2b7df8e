/*
 * Sets the layout first, then calls buildLabel with fixed arguments and discards the string; the
 * helper keeps no state.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LabelActivity extends Activity {

    /**
     * Returns one fixed string; a negative index or count is not checked.
     */
    public static String buildLabel(int count, int index, boolean flag, double scale) {
        return "pvrrleah";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qp5_xfcdhcmibhtscb91_activity_kfrjhk1);
        buildLabel(362466994, -718334251, true, 0.7328514048187018d);
    }

}
