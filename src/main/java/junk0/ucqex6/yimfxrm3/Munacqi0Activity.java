/*
 * Shows a fixed layout on creation, after one amount call whose result is not kept. The five
 * helpers return constants or have empty bodies, and they share no state.
 */
package junk0.ucqex6.yimfxrm3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Munacqi0Activity extends Activity {
    public static float computeAmount(int size, double factor, double threshold) { return 0.8191287F; }
    public static void trackEvent(long future, long delta) { }
    /**
     * Returns the same count for any expired flag, key, past and offset.
     */
    public static int countItems(boolean expired, String key, long past, long offset) { return 946482677; }
    public static int getMaxCount(String suffix, long base, boolean expired) { return 1940410; }
    public static String buildMessage(String salt, long token, long future) { return "fygwt"; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, and computeAmount ignores its arguments, so the large size value
        // has no effect.
        computeAmount(745484102, 0.21019080255120448D, 0.749211433078289D);
        setContentView(R.layout.junk0_ucqex6_yimfxrm3_activity_munacqi0);
    }

}
