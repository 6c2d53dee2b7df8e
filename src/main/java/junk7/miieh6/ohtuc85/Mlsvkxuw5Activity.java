/*
 * This activity calls getHeading for a fixed string, drops it, and then sets its layout.
 */
package junk7.miieh6.ohtuc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mlsvkxuw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHeading();
        setContentView(R.layout.junk7_miieh6_ohtuc85_activity_mlsvkxuw5);
    }

    /**
     * Empty body, like updateLayout, so none of the four arguments is used or stored.
     */
    public static void logEvent(boolean rank, String carPrice, boolean ordersLightsWeight, double orderListTypeWeight) {
    }

    public static String getHeading() {
        return "nirtyfmt";
    }

    /**
     * Returns one float literal; no field or argument is involved.
     */
    public static float getOpacity() {
        return 0.66683424f;
    }

    public static void updateLayout(double isDamaged, float carPricePrice) {
    }
}
