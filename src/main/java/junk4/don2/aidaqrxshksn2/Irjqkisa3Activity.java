/*
 * Activity that sets its content view and then calls computeAdjustedLevel, which returns the same
 * double whatever the level, tag and rate; the result is dropped.
 */
package junk4.don2.aidaqrxshksn2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Irjqkisa3Activity extends Activity {

    public static double computeAdjustedLevel(int level, String tag, float rate) {
        return 0.8082973082775875d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_don2_aidaqrxshksn2_activity_irjqkisa3);
        computeAdjustedLevel(-1257725140, "lxhht", 0.32620013f);
    }
}
