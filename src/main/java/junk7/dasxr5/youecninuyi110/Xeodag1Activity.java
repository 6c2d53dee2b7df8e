/*
 * Inflates one layout, then calls getSensitivity with a literal threshold and discards the
 * constant double it returns.
 */
package junk7.dasxr5.youecninuyi110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xeodag1Activity extends Activity {

    /**
     * Never reads the threshold.
     */
    public static double getSensitivity(float threshold) {
        return 0.9458925821836062;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dasxr5_youecninuyi110_activity_xeodag1);
        getSensitivity(0.77280027f);
    }
}
