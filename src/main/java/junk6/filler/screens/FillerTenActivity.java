/*
 * Android screen that calls one float helper during creation and then shows its layout. Each
 * helper returns a constant, except the void one, which has an empty body. The class has no
 * fields, so no state carries between calls.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FillerTenActivity extends Activity {




    public static float readDelta(float ratio) {
        return 0.29325944F;}


    public static float readBias(int count,String text) {
        return 0.21032327F;}



    public static void resetState() {
        // do nothing;
	}

    public static boolean isEnabledFor(boolean flag,float ratio,long value) {
        return false;}

    public static long computeTimeout(boolean flag,int count) {
        return -6353432105403782744L;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		FillerTenActivity.readDelta(0.7040787F);

        setContentView(R.layout.junk6_xjwv9_nmaob45_activity_kaqhvdqtc10);
    }
}
