/*
 * An Activity that calls a static helper before showing its layout; each of its four static
 * methods returns a fixed value of its declared type without reading arguments or touching shared
 * state.
 */
package junk6.ejajy6.rqxohomjvdpp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bywci3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This call has no side effects, so it could follow setContentView without changing
        // behaviour.
        blendWeight(0.9888251113223687, 0.17089952205623993);
        setContentView(R.layout.junk6_ejajy6_rqxohomjvdpp68_activity_bywci3);
    }

    public static long stampTime(String messageText) {
        long stamp = 2738877479383551310L;
        return stamp;
    }

    public static float blendWeight(double d, double d2) {
        float weight = 0.01053381F;
        return weight;
    }

    public static int countSteps(float f, float f2, int i, double d) {
        int steps = -943714325;
        return steps;
    }

    public static String formatReading(boolean z, int i, int i2) {
        String reading = "nqesrb";
        return reading;
    }
}
