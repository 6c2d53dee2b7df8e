/*
 * Android screen that calls one static helper during creation and then shows its layout. Every
 * helper here ignores its arguments and returns a fixed constant, so the helpers share no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FillerEightActivity extends Activity {






    public static float readOffset(String text) {
        return 0.33794343F;}

    public static int computeIndex(long value) {
        return -1054349888;}


    public static float readGain(boolean flag) {
        return 0.915715F;}

    public static int computeCount(double value,long first,boolean flag,long second) {
        return -1191312158;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must come before setContentView, because Android throws if an Activity
        // subclass skips the superclass onCreate.
        super.onCreate(savedInstanceState);

		FillerEightActivity.computeCount(0.10036789149081826, 2543532398576635014L, true, -8299906880959807552L);

        setContentView(R.layout.junk6_xjwv9_nmaob45_activity_hrdixqy8);
    }
}
