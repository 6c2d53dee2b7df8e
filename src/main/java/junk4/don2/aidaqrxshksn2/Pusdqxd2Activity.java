/*
 * Activity that calls isRegistered, which returns false for any input, and then inflates its
 * layout.
 */
package junk4.don2.aidaqrxshksn2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pusdqxd2Activity extends Activity {

    public static boolean isRegistered(boolean flag, boolean unused, String label) {
        return false;
    }

    public static String buildSummary(int count, double metric, float ratio, int depth) {
        // "qga" is compared with an Integer, which String.equals never matches, so the label is
        // returned and null never is.
        return "qga".equals(0) ? null : "qga";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRegistered(false, false, "omtdmxi");
        setContentView(R.layout.junk4_don2_aidaqrxshksn2_activity_pusdqxd2);
    }
}
