package junk1.rgt8.ubfcelnnbsmwtv114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ikmywo7Activity extends Activity {

    public static void refreshView() {
    }

    /**
     * Returns false for every input string and flag, null included.
     */
    public static boolean checkFlag(String input, boolean offset) {
        return false;
    }

    /**
     * Like checkFlag, always false, with no argument read.
     */
    public static boolean isEnabled(double factor, long c, String base) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk1_rgt8_ubfcelnnbsmwtv114_activity_ikmywo7);
        isEnabled(0.9318587578830696, -7298852931007469737L, "vue");
    }

}
