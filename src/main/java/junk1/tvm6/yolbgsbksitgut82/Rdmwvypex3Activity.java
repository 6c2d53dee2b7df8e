/*
 * Sets its content view first and only then registers a sensor with literal values; all four
 * static helpers return fixed values and share no state, so the order has no visible effect.
 */
package junk1.tvm6.yolbgsbksitgut82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rdmwvypex3Activity extends Activity {

    public static boolean registerSensor(long longValue, String text, String otherText, String thirdText) { return true; }

    public static boolean isSensorReady() { return true; }

    public static String describeSensor(float ratio, int number, float otherRatio, float thirdRatio) { return "sifhre"; }

    /**
     * Returns one gain whatever number and amount are passed.
     */
    public static double readSensorGain(int number, double amount) { return 0.6674243378088137; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_tvm6_yolbgsbksitgut82_activity_rdmwvypex3);
        registerSensor(7938246056361013422l, "eurwmivu", "qaqcairvfn", "rauoqncu");
    }
}
