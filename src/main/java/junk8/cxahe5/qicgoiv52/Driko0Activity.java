/*
 * Sets its fixed layout on creation, then calls an offset helper that ignores all four arguments
 * and returns a constant int, which is discarded.
 */
package junk8.cxahe5.qicgoiv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Driko0Activity extends Activity {
    public static int computeOffset(float start, String label, long stamp, float end) {
        return -1992401304;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cxahe5_qicgoiv52_activity_driko0);
        computeOffset(0.3299588F, "psn", 4468389818693504049L, 0.30965698F);
    }
}
