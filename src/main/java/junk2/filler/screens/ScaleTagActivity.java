/*
 * Only sets its layout in onCreate; its two static helpers, computeScale and getTag, return
 * constants that do not depend on any argument.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ScaleTagActivity extends Activity {

    /**
     * The four arguments are never read.
     */
    public static double computeScale(long value, float factor, int first, int second) {
        double result = 0.6426513938396735;
        return result;
    }

    public static String getTag() {
        return ("yjm");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ri3_jgxtq95_activity_cpigxothh6);
    }


}
