/*
 * Activity that inflates its layout and then calls getGamma, discarding the float. The getters
 * return fixed constants, parseWeight ignores its text, and updateCache has an empty body, so it
 * stores nothing.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ValueActivity extends Activity {

    public static float getBeta() {
        return 0.6619606F;
    }

    public static void updateCache(long seed, boolean enabled) {
    }

    public static float getGamma() {
        return 0.28851306F;
    }

    public static double getAlpha() {
        return 0.9102717542109566;
    }

    /**
     * Null or unparseable text gives the same value as any other input.
     */
    public static double parseWeight(String text) {
        return 0.5328713442315521;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dnah8_gicbxfqhxkn74_activity_niarvntx2);
        ValueActivity.getGamma();
    }
}
