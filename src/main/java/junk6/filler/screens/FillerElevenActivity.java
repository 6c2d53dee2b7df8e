/*
 * Android screen whose creation runs one static helper and then shows its layout. Each helper
 * returns a fixed value for any input, so the boolean checks give the same answer every time and
 * call order changes nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FillerElevenActivity extends Activity {











    public static String formatCode(int count,String text) {
        return "rxsrrkwvql";}


    public static int computeOffset(double value,float ratio) {
        return -842850450;}

    public static boolean isActive(long value,int count) {
        return true;}

    public static boolean isReady(boolean flag,boolean otherFlag,long value) {
        return true;}

    public static double computeAngle(boolean flag,float ratio,double value) {
        return 0.37600251124603745;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call comes first because Android throws if the superclass onCreate is skipped.
        super.onCreate(savedInstanceState);

		FillerElevenActivity.computeAngle(false, 0.88494253F, 0.5134215224357496);

        setContentView(R.layout.junk6_xjwv9_nmaob45_activity_cfxgw11);
    }
}
