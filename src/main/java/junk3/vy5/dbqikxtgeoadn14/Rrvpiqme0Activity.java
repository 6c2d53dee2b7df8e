/*
 * Calls isClosed with a fixed id before setting the layout. isClosed returns false for any id and
 * getRadius returns a constant double, so neither depends on input or state.
 */
package junk3.vy5.dbqikxtgeoadn14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rrvpiqme0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isClosed(-8791449930626096150L);
        setContentView(R.layout.junk3_vy5_dbqikxtgeoadn14_activity_rrvpiqme0);
    }

    public static boolean isClosed(long id) {
        return false;
    }

    public static double getRadius() {
        return 0.5429687210631878;
    }
}
