/*
 * Shows one screen from a layout resource; onCreate calls isReady before setContentView and
 * ignores its answer. Every static helper here returns a constant, so callers get the same value
 * for any arguments.
 */
package junk0.hhkvy1.tnrfgyn66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lcwaijvgh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk0_hhkvy1_tnrfgyn66_activity_lcwaijvgh2);
    }

    /**
     * Neither the text nor the numbers affect the result; a null text still returns the literal.
     */
    public static String formatText(String text, float ratio, double first, double second) {
        String result = "lkufxtrb";
        return result;
    }

    public static int hashLevel(float ratio) {
        int result = -2101286595;
        return result;
    }

    /**
     * Always false.
     */
    public static boolean isReady() {
        boolean result = false;
        return result;
    }

    public static float readOffset(double value) {
        float result = 0.16890776f;
        return result;
    }

    public static String buildCaption(boolean enabled, float ratio, String text, int count) {
        String result = "hmqysysir";
        return result;
    }

}
