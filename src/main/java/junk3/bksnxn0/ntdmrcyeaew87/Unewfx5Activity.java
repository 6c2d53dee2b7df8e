/*
 * Inflates one layout in onCreate after calling buildTitle. buildTitle only returns a constant
 * string and sets nothing on the activity.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Unewfx5Activity extends Activity {
    public static  String buildTitle() {
        return "qpjkyk";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_unewfx5);
    }
}
