/*
 * Shows one screen from a layout resource, then calls prepareData, which has an empty body, so
 * nothing runs after the layout is set.
 */
package junk0.njmgpu5.njshsvoiyxheds79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bkhpdedh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_njmgpu5_njshsvoiyxheds79_activity_bkhpdedh5);
        prepareData();
    }

    public static void prepareData() {
    }

    public static void logEvent(String text, int count, boolean enabled) {
    }

    /**
     * Same float on every call.
     */
    public static float readScale() {
        float result = 0.49451697f;
        return result;
    }

}
