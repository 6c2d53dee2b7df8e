/*
 * Android screen that calls computeShareStamp on creation and then inflates its layout; the static
 * helpers return fixed values or, for setShareScale, do nothing, whatever they are passed.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ShareActivity extends Activity {

    public static long computeShareSize(int timeStart, long backwards, int timeOffset) {

        return 8056637305023834762L;
    }

    public static long computeShareStamp(boolean timeStart, int start) {

        return -9177518433664253133L;
    }

    public static void setShareScale(float timeOffset) {
        
    }

    public static String formatShareTarget(boolean end, boolean backwards) {

        return "utuliqjgy";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stamp returned is discarded, so the screen does not depend on it.
        ShareActivity.computeShareStamp(false, -1336250253);
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_opygwpntx12);
    }


}
