/*
 * Android screen that requests tokenFor with fixed numbers, then sets its layout; shareTo and
 * tokenFor keep no state.
 */
package junk8.sarntu4.ducknp19;

import android.app.Activity;
import android.os.Bundle;

public class Bbkwelu0Activity extends Activity {
    public static void shareTo(int a, String b) {
        return;
    }

    /**
     * Returns one negative long for any inputs, so calls with different values give identical
     * tokens.
     */
    public static long tokenFor(double a, long b, int c, long d) {
        return -5587929493634109845l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bbkwelu0Activity.tokenFor(0.6795968289738101, -4751115197482670037l, 774925914, -4181495491703991876l);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_sarntu4_ducknp19_activity_bbkwelu0);
    }
}
