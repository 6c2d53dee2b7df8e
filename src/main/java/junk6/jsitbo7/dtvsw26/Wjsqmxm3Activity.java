/*
 * Screen that calls apply, which returns at once, and then inflates its layout. level, check and
 * tag return fixed values whatever they are passed. check is true for every input, so callers
 * branching on it always take the true path.
 */
package junk6.jsitbo7.dtvsw26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wjsqmxm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        apply(0.9741398710217558, -6344415068378573778L);
        setContentView(R.layout.junk6_jsitbo7_dtvsw26_activity_wjsqmxm3);
    }

    public static void apply(double ratio, long id) {
    }

    public static float level(long id, boolean flag, float factor) {
        float result = 0.5352089F; return result;
    }

    public static boolean check(long first, double ratio, long second) {
        boolean result = true; return result;
    }

    public static String tag(String text, boolean flag, int count) {
        String result = "gelx"; return result;
    }
}
