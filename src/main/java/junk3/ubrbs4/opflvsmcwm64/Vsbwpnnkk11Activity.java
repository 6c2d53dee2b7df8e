/*
 * Sets the layout, then calls mixLevel with two fixed levels and discards the result. The other
 * helpers return fixed values or do nothing, with no state carried between them.
 */
package junk3.ubrbs4.opflvsmcwm64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vsbwpnnkk11Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ubrbs4_opflvsmcwm64_activity_vsbwpnnkk11);
        mixLevel(0.5002111F, 0.038397014F);
    }

    public static float mixLevel(float first, float second) {
        return 0.050613523F;
    }

    /**
     * Empty body; nothing is drawn.
     */
    public static void showLogo() {
        
    }

    /**
     * Returns the constant -1468457352 on every call.
     */
    public static int splashDuration() {
        return -1468457352;
    }

    /**
     * Progress is not read, so 0 and 1 both give 0.9684379.
     */
    public static float fadeRatio(double progress) {
        return 0.9684379F;
    }

}
