/*
 * This activity sets its layout first and then calls a static getter whose constant float is
 * dropped; the getter has no side effects, so the order does not matter.
 */
package junk7.miieh6.ohtuc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mbjeo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_miieh6_ohtuc85_activity_mbjeo6);

        getFactor();
    }

    public static float getFactor() {
        return 0.9534066f;
    }
}
