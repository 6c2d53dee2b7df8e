/*
 * Android screen that, on creation, calls computeDetailWeight, drops the fixed float it returns,
 * and then inflates its layout; the helper reads none of its arguments.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class DetailActivity extends Activity {

    public static float computeDetailWeight(float threshold, boolean backwards, long threshold2) {

        return 0.4164759f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetailActivity.computeDetailWeight(0.020229638f, true, -3958800832287970576L);
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_yucvpkrd0);
    }


}
