/*
 * On creation calls isEligible and then sets the layout. None of the static helpers reads its
 * parameters or any field: isEligible always answers true, clearSelection does nothing, and the
 * others return fixed values, so the order of calls among them has no effect.
 */
package junk3.vcucd9.pjbhbdcmhdob88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Npgbcmoy9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.26819825F, "juvdxb");
        setContentView(R.layout.junk3_vcucd9_pjbhbdcmhdob88_activity_npgbcmoy9);
    }

    public static boolean isEligible(float score, String label) {
        return true;
    }

    public static long getStamp(int count, int c) {
        return -6499729296337896487L;
    }

    public static void clearSelection(boolean ok) {

    }

    public static double getWeight(int priority, long id, int level, long millis) {
        return 0.35269254006502904;
    }

    public static String getTitle(boolean ok) {
        return "wcwpd";
    }
}
