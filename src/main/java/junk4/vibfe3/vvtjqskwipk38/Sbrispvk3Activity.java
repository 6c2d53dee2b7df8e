/*
 * Activity that calls computeBlend with fixed arguments, then inflates its layout.
 */
package junk4.vibfe3.vvtjqskwipk38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Sbrispvk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(0.5111134867616288, 4395233347104943459L, 0.11139542F, 0.4863751F);
        setContentView(R.layout.junk4_vibfe3_vvtjqskwipk38_activity_sbrispvk3);
    }

/**
 * Returns 0.3836890969305724 for every input; none of duration, hint, seed or shift enters the
 * result.
 */
public static double computeBlend(double duration, long hint, float seed, float shift){
 return 0.3836890969305724;
}
}
