/*
 * Android screen that calls a string helper during creation and then shows its layout. The helpers
 * return constants, except the void one, which does nothing. The class has no fields, so no
 * counter or other state exists to change.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PaddingTenActivity extends Activity {

    public static String buildTag() {
        return "jtp";}

    public static boolean isPaused(float ratio) {
        return false;}





    public static float readAlpha(int count,int otherCount,double value,boolean flag) {
        return 0.7538832F;}

    public static void resetCounter(int count,double value) {
        // do nothing;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		PaddingTenActivity.buildTag();

        setContentView(R.layout.junk6_ygxh3_upkvf58_activity_iqnwy10);
    }
}
