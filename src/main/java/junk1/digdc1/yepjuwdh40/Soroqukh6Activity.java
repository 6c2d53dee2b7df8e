/*
 * Activity that sets its layout, then runs a match check whose result is not used.
 */
package junk1.digdc1.yepjuwdh40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Soroqukh6Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.junk1_digdc1_yepjuwdh40_activity_soroqukh6);
        
        isMatched("eheicgp", 3777369194413022172L, true, -4213548384759880978L);
    }
    
    /**
     * Every argument is ignored, so no input ever matches.
     */
    public static boolean isMatched(String abcde, long t, boolean f, long lg) {
        return false;
    }
}
