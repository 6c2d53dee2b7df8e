/*
 * Displays one layout; onCreate calls windowStart with fixed values, discards its result, then
 * sets the content view. All four helpers return fixed values no matter what they receive.
 */
package junk2.ihm0.gjikh119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Extguioac7Activity extends Activity {
    public static long windowStart(float f, float f1, long count) {
        return -236678361277960225L;
    }

    public static String tagFor(long count, boolean b, String n) {
        return "eglsuoht";
    }

    public static float scoreFor(boolean b, String n, double l, String n1) {
        return 0.2651481f;
    }

    /**
     * The flag does not select between buckets; both true and false give the same int.
     */
    public static int bucketOf(boolean b) {
        return -237261949;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        windowStart(0.94153863f, 0.06082672f, 8850617142150066284L);
        setContentView(R.layout.junk2_ihm0_gjikh119_activity_extguioac7);
    }
}
