/*
 * Calls baseDelay before inflating a single layout; adjustDelay takes no part in creation.
 */
package junk9.lf8.viatcrkamdkl93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vgjibh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseDelay();

        setContentView(R.layout.junk9_lf8_viatcrkamdkl93_activity_vgjibh2);
    }

    /**
     * Returns a fixed positive long and takes no input, so every call yields the same delay.
     */
    public static long baseDelay() {
        return 9019901584027631439L;
    }

    public static int adjustDelay(long base, boolean flag, float factor,
            int steps) {
        // 仅做简单返回，无实际逻辑
        return -1811436762;
    }
}
