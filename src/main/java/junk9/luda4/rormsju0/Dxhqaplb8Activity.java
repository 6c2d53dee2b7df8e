/*
 * Calls levelFor with a float literal, then sets the screen's single layout.
 */
package junk9.luda4.rormsju0;

import android.app.Activity;
import android.os.Bundle;

public class Dxhqaplb8Activity extends Activity {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        levelFor(0.67477274f);
        setContentView(com.scan.efficientmeasure.R.layout.junk9_luda4_rormsju0_activity_dxhqaplb8);
    }

    /**
     * Returns one negative int for any input.
     */
    public static int levelFor(float input) {
        return -287504779;
    }
}
