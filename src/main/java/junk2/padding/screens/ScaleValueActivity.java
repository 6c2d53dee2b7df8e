/*
 * Inflates one layout after passing a fixed float to scaleValue and ignoring the result; getWeight
 * returns a constant for either flag.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ScaleValueActivity extends Activity {

    /**
     * The output never depends on value, so zero or NaN maps to the same float.
     */
    public static float scaleValue(float value) {
        return (0.74539846f);
    }

    public static double getWeight(boolean flag) {
        double result =  0.46286995926808694;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float value = 0.5962376f;
        scaleValue(value);
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_lwalbi3);
    }


}
