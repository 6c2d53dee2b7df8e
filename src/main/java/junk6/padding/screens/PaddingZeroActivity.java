/*
 * Android screen that calls a long helper with two doubles and a string during creation and then
 * shows its layout. That helper returns one fixed long whatever those inputs are.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PaddingZeroActivity extends Activity {

    public static boolean isRecorded(boolean flag,float ratio) {
        return false;}

    public static long computeTotal(double value,double otherValue,String text) {
        return 1757091518452048461L;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		PaddingZeroActivity.computeTotal(0.7154891872211693, 0.6002734795722747, "algrivgqc");

        setContentView(R.layout.junk6_ygxh3_upkvf58_activity_rkckta0);
    }
}
