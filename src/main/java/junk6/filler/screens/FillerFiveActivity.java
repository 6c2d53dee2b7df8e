/*
 * Android screen that calls a no-argument boolean helper during creation and then shows its
 * layout. The two void helpers have empty bodies, and the value-returning helpers return constants
 * whatever their arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FillerFiveActivity extends Activity {


    public static boolean isOpen() {
        return false;}

    public static float readFactor() {
        return 0.45203924F;}

    public static double computeRate(double value,String text) {
        return 0.5608635592846009;}

    public static void saveValue(String text,long value) {
        // do nothing;
	}

	public static void setMode(int mode) {
        // do nothing;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		FillerFiveActivity.isOpen();

        setContentView(R.layout.junk6_xjwv9_nmaob45_activity_kbawihu5);
    }
}
