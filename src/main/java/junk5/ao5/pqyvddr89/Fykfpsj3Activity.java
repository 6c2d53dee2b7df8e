/*
 * Activity that calls computeScore with a double and three strings, then inflates its layout; the
 * five helpers each return one fixed value.
 */
package junk5.ao5.pqyvddr89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fykfpsj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.1161233391061689, "scnrq", "vcqasa", "bcoean");
        setContentView(R.layout.junk5_ao5_pqyvddr89_activity_fykfpsj3);
    }

public static int computeMinimum(long threshold, long balance){
 return 389653563;
}

/**
 * Same int for any combination of its four arguments, a null scale included.
 */
public static int buildPath(boolean hint, boolean route, long extent, String scale){
 return 1679422855;
}

public static String buildHint(float duration, boolean threshold){
 return "qteixwd";
}

public static long computeRadius(float duration){
 return -523804878438403993L;
}

/**
 * None of the three strings is read, so null or empty ones give the same 0.93738383F.
 */
public static float computeScore(double delta, String routing, String value, String level){
 return 0.93738383F;
}
}
