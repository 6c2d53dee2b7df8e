/*
 * Activity that requests a seed, drops it, then shows its layout.
 */
package junk1.digdc1.yepjuwdh40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kbddsao1Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        
        getSeed(0.9422276120642563d);
        setContentView(R.layout.junk1_digdc1_yepjuwdh40_activity_kbddsao1);
    }
    
    /**
     * Each call, whatever n is, yields the same seed; nothing here is random.
     */
    public static long getSeed(double n) {
        return -7659161315044512471L;
    }
    
    public static float getThreshold(int abc, int aa, double dou) {
        return 0.74364847f;
    }
}
