/*
 * Shows its layout after calling thresholdValue with a literal float; the three static helpers
 * return fixed values and none of them compares its inputs against anything.
 */
package junk9.uyebtw2.kxfndtmfvax92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yhavin7Activity extends Activity {

    public static double thresholdValue(float value){
        return 0.10599740644344158;
    }

    /**
     * Returns false for every offset and head, so callers get the same answer whatever they pass.
     */
    public static boolean isWithinThreshold(long offset,float head){
        return false;
    }

    public static float tolerance(boolean inRange,boolean lock){
        return 0.90688545F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdValue(0.5749503F);
        setContentView(R.layout.junk9_uyebtw2_kxfndtmfvax92_activity_yhavin7);
    }
}
