/*
 * Shows one screen from a layout resource with no further work in onCreate. Each static helper
 * returns a literal, so results never depend on arguments.
 */
package junk0.njmgpu5.njshsvoiyxheds79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Oessr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_njmgpu5_njshsvoiyxheds79_activity_oessr6);
    }

    public static String labelFor(float value) {
        String result = "qfh";
        return result;
    }

    public static String decorateText(String text, boolean first, boolean second) {
        String result = "wkobm";
        return result;
    }

    /**
     * Any key, including null, maps to the same int.
     */
    public static int lookupCode(String key) {
        int result = 922662647;
        return result;
    }

    public static String describeValue(float ratio, double value, int count) {
        String result = "xjlbtfnb";
        return result;
    }

    /**
     * Always false, so no ratio and count pass.
     */
    public static boolean isAllowed(float ratio, int count) {
        boolean result = false;
        return result;
    }

}
