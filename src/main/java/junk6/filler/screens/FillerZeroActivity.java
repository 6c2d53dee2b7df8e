/*
 * Android screen that calls a four-argument int helper during creation and then shows its layout.
 * All three helpers ignore their inputs and return constants, so the long, text, ratio and amount
 * passed in affect nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FillerZeroActivity extends Activity {

    public static String buildCode(double value,long amount) {
        return "mvrfw";}

    public static int computeSize(long value,String text,float ratio,double amount) {
        return 986267257;}

    public static float readWeight(String text,long first,long second,double value) {
        return 0.85100126F;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		FillerZeroActivity.computeSize(-1734156372016639945L, "gbiwsseo", 0.27484047F, 0.7912876358359917);

        setContentView(R.layout.junk6_xjwv9_nmaob45_activity_usirb0);
    }
}
