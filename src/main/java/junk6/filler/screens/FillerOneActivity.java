/*
 * Android screen that shows its layout on creation. Its single static helper returns one fixed
 * double for any text, ratio or flag.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FillerOneActivity extends Activity {

    public static double computeRadius(String text,float ratio,boolean flag) {
        return 0.9800941954818693;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_xjwv9_nmaob45_activity_tpmnienyr1);
    }
}
