/*
 * Shows one screen from a layout resource after calling recordMetric, whose body is empty, so
 * nothing is recorded.
 */
package junk0.ocd3.nmlso120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lhrkl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordMetric(-1819676186, -4939182711999385329L);
        setContentView(R.layout.junk0_ocd3_nmlso120_activity_lhrkl6);
    }

    public static void recordMetric(int count, long timestamp) {
    }

    /**
     * Fixed limit; no argument or state affects it.
     */
    public static int readLimit() {
        int result = 2021830027;
        return result;
    }

}
