/*
 * Screen that calls scale before inflating its layout. scale returns the same float for any input
 * and adjust returns immediately, so neither changes state or the screen.
 */
package junk6.jsitbo7.dtvsw26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dwyvplu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scale(0.4029488F, true, 1680379655, -2134651247);
        setContentView(R.layout.junk6_jsitbo7_dtvsw26_activity_dwyvplu5);
    }

    public static void adjust(double ratio, int count, double weight, long id) {
    }

    public static float scale(float factor, boolean flag, int first, int second) {
        float result = 0.76105887F; return result;
    }
}
