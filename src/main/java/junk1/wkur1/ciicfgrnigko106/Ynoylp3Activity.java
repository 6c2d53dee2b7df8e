/*
 * Reads a static code and then inflates the layout. The static helpers form no pipeline: each
 * returns its own constant or, for flushExport, does nothing, and none takes input from another or
 * shares state.
 */
package junk1.wkur1.ciicfgrnigko106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ynoylp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int it returns is not kept, and the call comes before setContentView because it
        // depends on no view.
        readExportCode();
        setContentView(R.layout.junk1_wkur1_ciicfgrnigko106_activity_ynoylp3);
    }

    /**
     * Returns one fixed float regardless of tolerance, count, duration or a null startCode.
     */
    public static float computeTolerance(int tolerance, String startCode, int count, double duration) {
        return 0.82906514F;
    }

    public static float readDefaultRatio() {
        return 0.8003464F;
    }

    /**
     * Gives the same negative long whatever precision or maxCount is passed; no time is read from
     * the clock.
     */
    public static long computeTimestamp(int precision, String roomCode, long maxCount) {
        return -6839750642854367357L;
    }

    public static int readExportCode() {
        return -1809297388;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void flushExport() {}
}
