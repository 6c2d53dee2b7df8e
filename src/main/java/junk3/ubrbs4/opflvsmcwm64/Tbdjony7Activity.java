/*
 * onCreate calls cropRegion with two fixed strings and two numbers, ignores the int it returns,
 * and then sets the layout.
 */
package junk3.ubrbs4.opflvsmcwm64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tbdjony7Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropRegion("qnkviv", 0.07511323309990525, 0.42687553F, "warjbmdjup");
        setContentView(R.layout.junk3_ubrbs4_opflvsmcwm64_activity_tbdjony7);
    }

    /**
     * Returns -376809293 for any source, ratio, margin or target. The strings are never read, so
     * null strings cause no exception.
     */
    public static int cropRegion(java.lang.String source, double ratio, float margin, java.lang.String target) {
        return -376809293;
    }

}
