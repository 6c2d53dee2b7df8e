/*
 * onCreate calls baseRatio and ignores the value before inflating the layout. recordSample and
 * flushBuffer have empty bodies, so nothing is recorded or buffered between them.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class RatioActivity extends Activity {

    public static void recordSample(double scale, int count, double ratio, long stamp) {
    }

    public static void flushBuffer(double scale, long stamp, long seed) {
    }

    /**
     * Returns the same double on every call.
     */
    public static double baseRatio() {
        return 0.0777907740792051d;
    }

    /**
     * Returns the same float on every call.
     */
    public static float defaultWeight() {
        return 0.056104064f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk3_rrmr0_cbppfaqvuhgn70_activity_gntafdg3);
    }

}
