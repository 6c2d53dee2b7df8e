/*
 * On creation calls a settings helper with literal values, then sets the content view; the helpers
 * hold no state.
 */
package junk1.tvm6.yolbgsbksitgut82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jjqsvvr0Activity extends Activity {

    /**
     * Empty body, so the call in onCreate has no effect.
     */
    public static void applyTapeSettings(long longValue, float ratio, boolean flag) {
    }

    public static long readTapeLength() { return 474806241410463744l; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTapeSettings(-810390727110181963l, 0.07002354f, false);
        setContentView(R.layout.junk1_tvm6_yolbgsbksitgut82_activity_jjqsvvr0);
    }
}
