/*
 * Android screen that only shows its layout on creation and calls none of its static helpers. Each
 * helper returns a constant whatever its arguments, except the void one, which does nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FillerNineActivity extends Activity {


    public static boolean isVisible(long value,double amount) {
        return false;}

    public static void logEvent(long value,long otherValue,String text) {
        // do nothing;
	}

	public static float readRatio() {
        return 0.0733372F;}

    public static float readLevel(boolean flag,int count,double value) {
        return 0.82730997F;}

    public static String buildTitle(double value) {
        return "gwpyqxtiy";}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_xjwv9_nmaob45_activity_dmtgvjrd9);
    }
}
