/*
 * Shows one screen from a layout resource; onCreate first asks isAvailable about a fixed key and
 * ignores the answer.
 */
package junk0.ocd3.nmlso120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ntbcwjehq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable("svls");
        setContentView(R.layout.junk0_ocd3_nmlso120_activity_ntbcwjehq0);
    }

    /**
     * True for every key.
     */
    public static boolean isAvailable(String key) {
        boolean result = true;
        return result;
    }

}
