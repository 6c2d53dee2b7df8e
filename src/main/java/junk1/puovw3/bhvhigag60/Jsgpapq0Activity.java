/*
 * Opens one screen: onCreate calls computeToken with a fixed weight and text before setting the
 * layout.
 */
package junk1.puovw3.bhvhigag60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jsgpapq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.92361563f, "equpftea");
        setContentView(R.layout.junk1_puovw3_bhvhigag60_activity_jsgpapq0);
    }   public static long computeSpan(double length) {
        return 2784484932197725218L;
    }
    public static long computeToken(float weight, String text) {
        // Returns one fixed long for any weight or text; computeSpan likewise ignores length.
        return -1170162489828539273L;
    }
}
