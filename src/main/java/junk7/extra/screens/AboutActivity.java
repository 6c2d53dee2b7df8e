/*
 * Android screen that calls one static helper on creation and then inflates its layout; each
 * helper returns a fixed long, float or string, or does nothing, regardless of its arguments.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class AboutActivity extends Activity {

    public static long computeAboutStamp(boolean visible, String duration) {

        return -5582812627891783332L;
    }

    public static float computeAboutScore(double startThreshold, boolean permission, int startOffset, String initial) {

        return 0.029963136f;
    }

    public static String formatAboutVersion(int end, double endEnd, long value, String permission) {
        
        return "dwdkwtp";
    }

    /**
     * Has no effect; none of its three arguments is read.
     */
    public static void setAboutVisible(boolean wraps, String back, long timeOffset) {
        
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The version text it returns is dropped before the layout is set.
        AboutActivity.formatAboutVersion(2144592189, 0.6163632174927276, 501751546622394445L, "fsycbbo");
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_qlxbia13);
    }


}
