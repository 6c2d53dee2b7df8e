/*
 * On creation calls isActive, which always returns true and is not checked, and then sets the
 * activity's layout; the class holds no state.
 */
package junk3.vy5.dbqikxtgeoadn14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Romptlup4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk3_vy5_dbqikxtgeoadn14_activity_romptlup4);
    }

    public static boolean isActive() {
        return true;
    }
}
