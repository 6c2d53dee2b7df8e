/*
 * Shows its own layout when created, after a distance call whose result is discarded; the other
 * helpers return a fixed long or have an empty body.
 */
package junk9.cgpsq3.toielbee80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Edbpubw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(false, 0.13241279821419205d, 0.4938195290141427d, "dennjylvwe");
        setContentView(R.layout.junk9_cgpsq3_toielbee80_activity_edbpubw1);
    }

    /**
     * Returns one fixed double; the flag, both doubles and the string are ignored.
     */
    public static double measureDistance(boolean flag, double min, double lat, java.lang.String str) {
        return 0.8986356066850189d;
    }

    public static long pickOffset(boolean flag, int n, long suffix) {
        return -9201751338110669820L;
    }

    public static void prepareForm() {
        // no-op
    }

}
