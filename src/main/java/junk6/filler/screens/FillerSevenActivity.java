/*
 * Android screen that calls one static helper during creation and then shows its layout. Every
 * helper ignores its inputs: the void one does nothing and the rest return constants, so their
 * results never vary.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FillerSevenActivity extends Activity {




    public static int computeCode(String text,float ratio,boolean flag) {
        return -706171559;}

    public static void logMessage(String text,int count,long value,String otherText) {
        // do nothing;
	}



    public static boolean isRunning() {
        return true;}



    public static float readScore(boolean flag,boolean otherFlag,String text) {
        return 0.19910628F;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		FillerSevenActivity.readScore(true, false, "fhoxna");

        setContentView(R.layout.junk6_xjwv9_nmaob45_activity_smtdm7);
    }
}
