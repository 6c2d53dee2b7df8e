/*
 * Shows a fixed layout on creation, after calling a static check that always returns true and
 * whose result is discarded.
 */
package junk7.kd8.jgqbhgcqsnalpy13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Aqhqsst7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();
        setContentView(R.layout.junk7_kd8_jgqbhgcqsnalpy13_activity_aqhqsst7);
    }

    public static boolean isReady() {
        return true;
    }
}
