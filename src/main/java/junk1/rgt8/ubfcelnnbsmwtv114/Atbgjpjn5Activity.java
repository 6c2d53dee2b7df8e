package junk1.rgt8.ubfcelnnbsmwtv114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Atbgjpjn5Activity extends Activity {

    /**
     * The body is empty, so any offset or width, negative ones included, leaves state unchanged.
     */
    public static void adjustMargin(float base, int offset, int width) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Called before the layout is inflated.
        adjustMargin(0.18509966f, -375446611, 587695712);
        setContentView(R.layout.junk1_rgt8_ubfcelnnbsmwtv114_activity_atbgjpjn5);
    }

}
