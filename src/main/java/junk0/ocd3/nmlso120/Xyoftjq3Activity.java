/*
 * Shows one screen from a layout resource; onCreate first calls readSource and keeps nothing from
 * it. The other helpers return literals or have empty bodies.
 */
package junk0.ocd3.nmlso120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xyoftjq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSource();
        setContentView(R.layout.junk0_ocd3_nmlso120_activity_xyoftjq3);
    }

    /**
     * Logs nothing; the body is empty.
     */
    public static void logSample(long timestamp, float ratio, boolean enabled) {
    }

    public static String readSource() {
        String result = "bcpdxtjsfk";
        return result;
    }

    public static float readMultiplier(double value) {
        float result = 0.15821624f;
        return result;
    }

    /**
     * Same summary for any ratio, flag or count.
     */
    public static String buildSummary(float ratio, boolean enabled, int count) {
        String result = "sum";
        return result;
    }

}
