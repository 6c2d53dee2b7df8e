/*
 * Android screen that shows its layout first and then calls a helper. Every helper returns a
 * constant, so swapping the two steps gives the same result, and isInRange is true for any pair of
 * values.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PaddingEightActivity extends Activity {

    public static float readScale(int count) {
        return 0.16674268F;}

    public static boolean isInRange(double value,double otherValue) {
        return true;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ygxh3_upkvf58_activity_yadfxme8);

		PaddingEightActivity.readScale(-1640990397);
    }
}
