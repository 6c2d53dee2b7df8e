/*
 * Activity whose onCreate calls buildToken with literal arguments, discards the returned string,
 * and then sets its layout; all three static helpers return fixed values.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class TokenActivity extends Activity {

    public static float getOpacity() {
        return 0.4518097F;
    }

    /**
     * Returns the same negative int whatever text is, including null.
     */
    public static int parseLevel(String text, boolean enabled) {
        return -650863072;
    }

    public static String buildToken(boolean enabled, long seed, float weight, long offset) {
        return "gher";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TokenActivity.buildToken(false, -6778167378143874993L, 0.5820072F, -3508946174458759098L);
        setContentView(R.layout.junk0_clm4_svxsekndikn63_activity_xajukc6);
    }
}
