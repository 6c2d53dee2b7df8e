/*
 * Shows one layout and nothing else, since onCreate calls no helper. isReady answers true for any
 * arguments and buildCaption returns the same string every time.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pvdptun7Activity extends Activity {
    public static boolean isReady(int count, double l, float f) {
        return true;
    }

    public static String buildCaption(float f, String n, int count, double l) {
        return "eocqd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_pvdptun7);
    }
}
