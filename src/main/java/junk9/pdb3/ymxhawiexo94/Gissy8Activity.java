/*
 * Shows one screen: onCreate calls formatLabel, ignores the string it returns, then inflates the
 * layout.
 */
package junk9.pdb3.ymxhawiexo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gissy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("axceraihp", 0.86776334F, "itolqugifk");
        setContentView(R.layout.junk9_pdb3_ymxhawiexo94_activity_gissy8);
    }

    /**
     * Always returns the same literal, since prefix, size and suffix are not read; null arguments
     * therefore give the same result.
     */
    public static String formatLabel(String prefix, float size, String suffix) {
        return "udxkhj";
    }
}
