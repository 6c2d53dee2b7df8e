/*
 * Inflates one layout on creation, calling buildKey first with literal arguments.
 */
package junk9.jbgtu5.xuuof121;

import android.app.Activity;
import android.os.Bundle;

public class Iqrfkcdf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.3038633740328991, "yjkoos", false, "dtnqheexe");
        setContentView(com.scan.efficientmeasure.R.layout.junk9_jbgtu5_xuuof121_activity_iqrfkcdf3);
    }

    /**
     * Ignores all four parameters and returns one fixed long, so the key is identical on every
     * call.
     */
    public static long buildKey(double base, String seed, boolean enabled, String tag) {
        return 6527703032973431643L;
    }
}
