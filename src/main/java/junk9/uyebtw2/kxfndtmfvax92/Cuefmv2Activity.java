/*
 * Calls scaleFactor with literal arguments during creation and then inflates its layout; all three
 * static helpers return fixed constants and share no state.
 */
package junk9.uyebtw2.kxfndtmfvax92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cuefmv2Activity extends Activity {

    /**
     * All four parameters are ignored; the result is the same float for any from, scale, steps or
     * ease.
     */
    public static float scaleFactor(final float from, double scale, int steps,boolean ease){
        return 0.68113774F;
    }

    public static boolean isReady(){
        return false;
    }

    public static int codeFor(boolean forward){
        return 568947094;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.2745477F,0.3113301464537128D,329096166,true);
        setContentView(R.layout.junk9_uyebtw2_kxfndtmfvax92_activity_cuefmv2);
    }
}
