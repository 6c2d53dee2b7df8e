/*
 * Shows one screen from a layout resource; onCreate first calls validateInput and continues
 * whatever it returns, so the layout is set even though the result is false.
 */
package junk0.njmgpu5.njshsvoiyxheds79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fjddmjm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(1854963044824970811L, 5368867224848860795L, "yshwqhshp", 0.4188326951418798);
        setContentView(R.layout.junk0_njmgpu5_njshsvoiyxheds79_activity_fjddmjm3);
    }

    public static double readRate(int count, boolean first, boolean second, float ratio) {
        double result = 0.7158583333999499;
        return result;
    }

    public static void warmUp() {
    }

    /**
     * Checks nothing: both longs, the text and the value are ignored and the result is false.
     */
    public static boolean validateInput(long first, long second, String text, double value) {
        boolean result = false;
        return result;
    }

    public static float readFactor(long timestamp, boolean enabled) {
        float result = 0.7540238f;
        return result;
    }

}
