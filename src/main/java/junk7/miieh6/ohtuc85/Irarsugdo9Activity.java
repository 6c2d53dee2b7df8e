/*
 * This activity passes a constant to an empty static method and then sets its layout, so the call
 * has no visible effect.
 */
package junk7.miieh6.ohtuc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Irarsugdo9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBrightness(0.18725276f);
        setContentView(R.layout.junk7_miieh6_ohtuc85_activity_irarsugdo9);
    }

    public static void setBrightness(float brightLevel) {
    }
}
