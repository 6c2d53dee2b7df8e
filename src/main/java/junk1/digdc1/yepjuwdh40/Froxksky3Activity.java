/*
 * Activity that sets its layout and then calls a static no-op; its other helpers return fixed
 * values whatever arguments arrive.
 */
package junk1.digdc1.yepjuwdh40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Froxksky3Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.junk1_digdc1_yepjuwdh40_activity_froxksky3);
        
        // applyDelay has an empty body, so after the layout is set nothing further happens here.
        applyDelay(-4024323518081929900L, -3379283734533312887L, 0.97075045f);
    }
    
    public static long getDelay(double num, float p) {
        return -5628870431737911351L;
    }
    
    public static void applyDelay(long num, long z, float test) {
    
    }
    
    public static double getBias(String str, double z, double test, String d) {
        return 0.48739444058723347;
    }
    
    public static void refresh() {
    
    }
}
