/*
 * Shows one screen from its layout resource; isReportReady always returns true, and countErrors
 * and reportDuration return negative constants whatever arguments are passed.
 */
package junk6.mxtv7.efnjdqnkqlhy65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mdfbco5Activity extends Activity {

    public static boolean isReportReady() {
        return true;
    }

    public static int countErrors(float factor, double first, double second) {
        int errorCount;
        errorCount = -28535693;
        return errorCount;
    }

    public static long reportDuration(float factor) {
        long duration;
        duration = -8552769617384401158L;
        return duration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mxtv7_efnjdqnkqlhy65_activity_mdfbco5);
        // Called after setContentView, but it reads nothing from the view, so its order relative
        // to the layout has no effect.
        isReportReady();
    }
}
