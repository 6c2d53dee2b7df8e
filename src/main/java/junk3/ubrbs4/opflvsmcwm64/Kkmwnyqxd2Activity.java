/*
 * onCreate passes a fixed long to formatStamp, drops the int it returns, and then sets the layout.
 * The three static helpers share nothing and return constants regardless of inputs.
 */
package junk3.ubrbs4.opflvsmcwm64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kkmwnyqxd2Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStamp(3065606449291094623L);
        setContentView(R.layout.junk3_ubrbs4_opflvsmcwm64_activity_kkmwnyqxd2);
    }

    /**
     * Returns 2119135542 no matter which time is passed.
     */
    public static int formatStamp(long time) {
        return 2119135542;
    }

    /**
     * Neither the weights nor the seed affect the returned 0.9431476.
     */
    public static float mixWeights(float first, long seed, float second, java.lang.String tag) {
        return 0.9431476F;
    }

    /**
     * Returns "ttura" for any index, including negative ones, whether compact is true or false.
     */
    public static java.lang.String renderEntry(int index, long time, boolean compact) {
        return "ttura";
    }

}
