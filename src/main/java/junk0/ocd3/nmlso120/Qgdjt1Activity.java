/*
 * Shows one screen from a layout resource after calling readRadius, whose float onCreate does not
 * keep.
 */
package junk0.ocd3.nmlso120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qgdjt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRadius(-1939387306, 5404967523621952336L);
        setContentView(R.layout.junk0_ocd3_nmlso120_activity_qgdjt1);
    }

    /**
     * Fixed radius; count and timestamp are not read.
     */
    public static float readRadius(int count, long timestamp) {
        float result = 0.79005575f;
        return result;
    }

}
