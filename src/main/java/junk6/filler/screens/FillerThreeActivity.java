/*
 * Android screen that calls a long-returning helper during creation and then shows its layout.
 * Each static helper returns a fixed value for any input, so checkFlag returns true even when it
 * is passed false.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FillerThreeActivity extends Activity {





    public static boolean checkFlag(boolean flag) {
        return true;}


    public static boolean isEnabled() {
        return false;}

    public static long computeStamp(float ratio) {
        return 3737291590113985871L;}

    public static String buildName(float ratio,int count,long value) {
        return "kwmbv";}

    public static float measureWeight(double value,float ratio,int count) {
        return 0.111692905F;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		FillerThreeActivity.computeStamp(0.49497908F);

        setContentView(R.layout.junk6_xjwv9_nmaob45_activity_buwbda3);
    }
}
