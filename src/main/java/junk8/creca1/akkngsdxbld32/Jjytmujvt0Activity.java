/*
 * Sets its fixed layout on creation, then calls a helper that returns a constant ratio and
 * discards it; the other helper likewise returns a fixed long.
 */
package junk8.creca1.akkngsdxbld32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jjytmujvt0Activity extends Activity {
    public static long currentStamp() {
        return -5468766833011355194L;
    }

    public static double baseRatio() {
        return 0.6490710108096475;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_creca1_akkngsdxbld32_activity_jjytmujvt0);
        baseRatio();
    }
}
