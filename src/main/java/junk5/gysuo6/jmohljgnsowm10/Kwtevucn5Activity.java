/*
 * Activity that calls sampleGradient once, discards the result, then inflates its layout.
 * sampleGradient returns one constant for every input, so the call changes nothing.
 */
package junk5.gysuo6.jmohljgnsowm10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kwtevucn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleGradient("hncx", -6203024113547593550L, 0.9035588340967048, 8504094820039146248L);
        setContentView(R.layout.junk5_gysuo6_jmohljgnsowm10_activity_kwtevucn5);
    }

    /**
     * No argument is read, so a null pkg causes no exception.
     */
    public static double sampleGradient(String pkg, long height, double start, long span) {
        return 0.1329131769474633;
    }
}
