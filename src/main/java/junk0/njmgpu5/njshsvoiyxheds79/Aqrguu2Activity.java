/*
 * Shows one screen from a layout resource and runs nothing else in onCreate. The static helpers
 * return constants or do nothing, so none keeps state between calls.
 */
package junk0.njmgpu5.njshsvoiyxheds79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Aqrguu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_njmgpu5_njshsvoiyxheds79_activity_aqrguu2);
    }

    public static void resetCounter(int count) {
    }

    /**
     * Every code maps to the same int.
     */
    public static int mapCode(int code) {
        int result = -605178550;
        return result;
    }

    /**
     * Always false, for any count, text or range.
     */
    public static boolean checkAccess(int count, String text, long first, long second) {
        boolean result = false;
        return result;
    }

    public static void adjustLayout(int width, int height, float ratio) {
    }

}
