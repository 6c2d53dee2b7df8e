/*
 * Activity whose onCreate calls computeHash, discards the long, and sets its layout. The other
 * helpers are not called here; each returns a constant, and applyOffset has an empty body.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class HashActivity extends Activity {

    /**
     * The hash does not depend on weight, scale or label, so every input maps to one value.
     */
    public static long computeHash(float weight, double scale, String label) {
        return 1156279035405198850L;
    }

    public static String labelFor(boolean enabled, long seed) {
        return "klkfx";
    }

    public static void applyOffset(float offset, int count) {
    }

    public static float scaleFactor(float value) {
        return 0.3158595F;
    }

    public static long computeTotal(double amount, double scale, float weight) {
        return 5961361310887149006L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashActivity.computeHash(0.28023F, 0.7614457385477522, "midbpis");
        setContentView(R.layout.junk0_dnah8_gicbxfqhxkn74_activity_pgggi3);
    }
}
