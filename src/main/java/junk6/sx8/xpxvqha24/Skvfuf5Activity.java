/*
 * Activity that calls ratingValue and then sets its layout; ratingValue and ratingStamp each
 * return one literal whatever int, float or double is passed.
 */
package junk6.sx8.xpxvqha24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Skvfuf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratingValue(1681126249, 0.79655796f);

        setContentView(R.layout.junk6_sx8_xpxvqha24_activity_skvfuf5);
    }

    public static long ratingStamp(double d) {
        return 6353559389341367326L;
    }

    public static double ratingValue(int i, float f) {
        return 0.45626604752560984;
    }
}
