package junk1.rgt8.ubfcelnnbsmwtv114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ounyiuj1Activity extends Activity {

    /**
     * Returns one fixed int; no overflow can arise, since the inputs are never combined.
     */
    public static int computeTotal(long input, double base, float threshold, int limit) {
        return -2043483390;
    }

    public static long readPriority(double offset, boolean input) {
        return 624313297385372254L;
    }

    public static boolean isValidName(String input) {
        return false;
    }

    public static boolean validateInput(int limit, float offset, String input, boolean c) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        isValidName("exqwalpdc");
        setContentView(R.layout.junk1_rgt8_ubfcelnnbsmwtv114_activity_ounyiuj1);
    }

}
