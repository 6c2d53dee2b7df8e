/*
 * Activity that inflates its layout and then calls archiveItems, whose body is empty, so no items
 * are archived and its four arguments have no effect.
 */
package junk6.sx8.xpxvqha24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xltvcd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_sx8_xpxvqha24_activity_xltvcd0);
        archiveItems(-1151636469, 1828928718813915884L, 0.6846884015846867, -5115701305688399473L);
    }

    public static void archiveItems(int i, long l, double d, long l2) {
    }
}
