/*
 * Shows one screen from a layout resource; onCreate first calls buildToken with fixed arguments
 * and does not keep the string it returns.
 */
package junk0.njmgpu5.njshsvoiyxheds79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Djtyey0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken("xwjknlunyx", 399865649, -4467270731906025324L);
        setContentView(R.layout.junk0_njmgpu5_njshsvoiyxheds79_activity_djtyey0);
    }

    /**
     * The same literal comes back for any text, count or timestamp.
     */
    public static String buildToken(String text, int count, long timestamp) {
        String result = "fmovow";
        return result;
    }

    public static float readLevel(int level) {
        float result = 0.99734396f;
        return result;
    }

    public static int sumValues(int first, int second, boolean enabled) {
        int result = -1667459099;
        return result;
    }

    /**
     * False for every alpha, including zero and one.
     */
    public static boolean isVisible(float alpha) {
        boolean result = false;
        return result;
    }

}
