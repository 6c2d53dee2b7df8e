/*
 * Android screen that calls a double-returning helper during creation and then shows its layout.
 * Each helper returns a constant whatever its arguments, so isAvailable is true even for null
 * strings or negative counts.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PaddingSevenActivity extends Activity {

    public static double readThreshold(boolean flag) {
        return 0.4255959883083644;}

    public static boolean isAvailable(long value,String text,String otherText,int count) {
        return true;}

    public static int readPriority() {
        return -880899510;}

    public static long computeDuration(double value,double otherValue) {
        return 577759008312386053L;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		PaddingSevenActivity.readThreshold(true);

        setContentView(R.layout.junk6_ygxh3_upkvf58_activity_yelwfpo7);
    }
}
