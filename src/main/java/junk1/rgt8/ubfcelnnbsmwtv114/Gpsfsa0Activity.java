package junk1.rgt8.ubfcelnnbsmwtv114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gpsfsa0Activity extends Activity {

    /**
     * The value is fixed and negative, so it cannot serve as an array length.
     */
    public static int countRetries() {
        return -1738399014;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Runs before setContentView.
        countRetries();
        setContentView(R.layout.junk1_rgt8_ubfcelnnbsmwtv114_activity_gpsfsa0);
    }

}
