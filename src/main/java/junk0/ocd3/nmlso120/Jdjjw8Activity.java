/*
 * Shows one screen from a layout resource; onCreate first calls countRetries and drops its result.
 */
package junk0.ocd3.nmlso120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jdjjw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries(-8778500614462671608L);
        setContentView(R.layout.junk0_ocd3_nmlso120_activity_jdjjw8);
    }

    /**
     * Same negative int for any timeout.
     */
    public static int countRetries(long timeout) {
        int result = -364955597;
        return result;
    }

}
