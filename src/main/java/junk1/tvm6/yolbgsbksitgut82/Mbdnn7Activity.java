/*
 * Displays a fixed layout after one lookup call whose returned id is not kept; the three static
 * helpers neither read nor store anything.
 */
package junk1.tvm6.yolbgsbksitgut82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mbdnn7Activity extends Activity {

    /**
     * Same constant for every ratio and text, null included.
     */
    public static long lookupProbeId(float ratio, String text) { return 8887698120157585168l; }

    public static void resetProbe() {
    }

    public static long readProbeStatus() { return 8818383162686119618l; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupProbeId(0.30707413f, "bvphis");
        setContentView(R.layout.junk1_tvm6_yolbgsbksitgut82_activity_mbdnn7);
    }
}
