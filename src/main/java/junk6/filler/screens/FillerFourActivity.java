/*
 * Android screen that calls a void helper during creation and then shows its layout. That helper
 * has an empty body, so its four arguments set nothing, and the other helpers return constants.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FillerFourActivity extends Activity {



    public static void applySettings(boolean flag,long value,float ratio,boolean otherFlag) {
        // do nothing;
	}


    public static boolean isLocked(int count) {
        return false;}

    public static float readSpeed(boolean flag,float ratio,double value) {
        return 0.7996202F;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		FillerFourActivity.applySettings(true, 6684868859996258791L, 0.49878556F, false);

        setContentView(R.layout.junk6_xjwv9_nmaob45_activity_jkdxuwk4);
    }
}
