/*
 * onCreate calls measureGain with fixed inputs, drops the result, then sets its layout. The static
 * helpers share no fields; resetLevel does nothing and the others return constants.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class GainActivity extends Activity {

    public static void resetLevel(double scale, float ratio) {
    }

    /**
     * Returns one fixed float as the gain for any ratio, stamp or scale.
     */
    public static float measureGain(float ratio, long stamp, double scale) {
        return 0.61212355f;
    }

    /**
     * Returns the same long whatever the flag, ratio or count.
     */
    public static long timestampFor(boolean flag, float ratio, int count) {
        return 1106118194156161727L;
    }

    public static double nominalRate() {
        return 0.440997978675681d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGain(0.9124103f, -1368799561432253236L, 0.6834215084195107d);
        setContentView(R.layout.junk3_rrmr0_cbppfaqvuhgn70_activity_sgojg0);
    }

}
