/*
 * Displays one layout; onCreate calls shiftStamp with a fixed long, discards the result, and
 * inflates the layout. Each helper returns the same value whatever it is passed, so shiftStamp
 * does not derive anything from its input.
 */
package junk2.ihm0.gjikh119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hayyjbsuh4Activity extends Activity {
    public static long offsetBy(float f, int count) {
        return -5818074348694870564L;
    }

    public static float blendLevel(float f, float f1, long count) {
        return 0.002932787f;
    }

    public static long shiftStamp(long count) {
        return -4927455840192654596L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftStamp(-2988788407882106448L);
        setContentView(R.layout.junk2_ihm0_gjikh119_activity_hayyjbsuh4);
    }
}
