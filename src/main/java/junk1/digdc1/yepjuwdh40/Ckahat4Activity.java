/*
 * Activity that reads a constant alpha, discards it, and then inflates its layout.
 */
package junk1.digdc1.yepjuwdh40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ckahat4Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        
        getAlpha();
        setContentView(R.layout.junk1_digdc1_yepjuwdh40_activity_ckahat4);
    }
    
    public static float getAlpha() {
        return 0.10656947f;
    }
    
    /**
     * Always true; n and x are never read.
     */
    public static boolean isVisible(int n, long x) {
        return true;
    }
    
    /**
     * count is ignored, so zero or negative counts give the same rate.
     */
    public static double getRate(int count) {
        return 0.5886740647786646;
    }
}
