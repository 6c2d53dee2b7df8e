/*
 * This activity calls a static method for its int result, drops it, and then sets its layout.
 * Every helper returns a constant and reads no argument.
 */
package junk7.kd8.jgqbhgcqsnalpy13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Njnttoc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRetryCount(true);
        setContentView(R.layout.junk7_kd8_jgqbhgcqsnalpy13_activity_njnttoc2);
    }

    public static long parseStamp(int sourceBrowserCode, boolean sourceBrowserName) {
        return -494762067314286110L;
    }

    public static String buildFileName(long filePath, String filePathFileName) {
        return "jatrpvpy";
    }

    /**
     * The parameter has no effect; the returned int is always the same negative literal.
     */
    public static int getRetryCount(boolean float_) {
        return -180974996;
    }
}
