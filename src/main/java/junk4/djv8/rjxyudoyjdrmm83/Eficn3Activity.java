/*
 * Activity showing one layout; before that, onCreate calls isWithinLimit, which returns false for
 * any value, limit and index, so nothing depends on its arguments.
 */
package junk4.djv8.rjxyudoyjdrmm83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Eficn3Activity extends Activity {

    public static boolean isWithinLimit(float value, long limit, int index) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinLimit(0.8839871f, -5294403371543880742L, 1046918834);
        setContentView(R.layout.junk4_djv8_rjxyudoyjdrmm83_activity_eficn3);
    }
}
