/*
 * Android screen that calls a no-argument long helper during creation and then shows its layout.
 * Both helpers return fixed long constants and ignore any count or value passed to them.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FillerTwoActivity extends Activity {

    public static long readStartTime() {
        return 2409306936025567057L;}

    public static long computeEndTime(int count,double value) {
        return 6001541492104640732L;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		FillerTwoActivity.readStartTime();

        setContentView(R.layout.junk6_xjwv9_nmaob45_activity_tmmoxt2);
    }
}
